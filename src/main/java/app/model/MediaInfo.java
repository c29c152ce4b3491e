/*
 * Holds display data for one media entry: title, size text, MIME type, and int values for icon and
 * color.
 */
package app.model;

public class MediaInfo {


    public MediaInfo(String title, String size, String mimeType, int icon, int color) {
        this.title = title;
        this.size = size;
        this.icon = icon;
        this.color = color;
        this.mimeType = mimeType;
    }

    public String title;
    public String size;
    public int icon;
    public int color;
    public String mimeType;
}
