/*
 * A team with a name and an image string, filled by Gson from the detail response.
 */
package app.cricket.model;

public class Team {

    public String name, image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
