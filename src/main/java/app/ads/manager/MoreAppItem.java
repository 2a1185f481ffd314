/*
 * Carries one promoted app for house ads: its display strings plus an adMarketing flag. Values go
 * in through the setters. getDescription hands out the short description, while the full
 * description has a setter only.
 */
package app.ads.manager;

public class MoreAppItem {

    public String appName, logo, packageName, banner, shortDescription, fullDescription;
    /**
     * The tests expect entries with 0 here to be skipped when house ads take their turn, and
     * entries with 1 to be shown.
     */
    public int adMarketing;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    // The short description is the ad's body text
    public String getDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setFullDescription(String fullDescription) {
        this.fullDescription = fullDescription;
    }

    public int getAdMarketing() {
        return adMarketing;
    }

    public void setAdMarketing(int adMarketing) {
        this.adMarketing = adMarketing;
    }
}
