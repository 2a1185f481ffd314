/*
 * Waits for the dashboard's pager adapter, then selects each tab in turn and lets two seconds of
 * main-looper time pass so the page can fill. It prints the tab title followed by the page's
 * visible texts, and the banner's texts come last.
 */
package com.dream.team.cricket.predition.today.score.match;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dream.team.cricket.predition.today.score.match.activity.DreamCricket_MainHomeDashboadActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The start, left out of the test run: launches the dashboard against the running backend replacement
// and prints what each tab and the banner show on a tall screen. Run by the README's start command.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class StartExample {

    @Test
    public void start() throws InterruptedException {
        DreamCricket_MainHomeDashboadActivity activity = Robolectric.buildActivity(DreamCricket_MainHomeDashboadActivity.class).setup().get();
        ViewPager viewPager = activity.findViewById(R.id.viewPager);
        // Up to 100 rounds, about five seconds in all. Each round sleeps 50 ms of real time so
        // work off the main thread can progress, then idles the looper to run what that work
        // posted.
        for (int i = 0; i < 100 && viewPager.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int tab = 0; tab < viewPager.getAdapter().getCount(); tab++) {
            viewPager.setCurrentItem(tab);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // instantiateItem gives the fragment of the selected tab.
            Fragment fragment = (Fragment) viewPager.getAdapter().instantiateItem(viewPager, tab);
            System.out.println("== Tab " + viewPager.getAdapter().getPageTitle(tab));
            printTexts(fragment.getView());
        }
        System.out.println("== Banner");
        printTexts(activity.findViewById(R.id.banner_container));
    }

    /**
     * Prints depth first, one indented line per non-empty TextView; a view that is not VISIBLE is
     * skipped along with all its children.
     */
    static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
