package app.model;

public class AdUnitInfo {
    public String title;
    public String url;
    public String imageUrl;
    public String linkUrl;

    public AdUnitInfo() {}

    /**
     * The ad_url argument is stored in url, and the other fields keep their names.
     */
    public AdUnitInfo(String title, String ad_url, String imageUrl, String linkUrl) {
        this.title = title;
        this.url = ad_url;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
    }
}
