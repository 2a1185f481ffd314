/*
 * Turns a formatted time string into epoch milliseconds.
 */
package app.cricket.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtils {

    // A time that doesn't match the pattern counts as 0, that is, long started
    public static long parseToMillis(String pattern, String value) {
        try {
            // Locale.US keeps parsing independent of the device language. A null value is not
            // caught and throws.
            return new SimpleDateFormat(pattern, Locale.US).parse(value).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
