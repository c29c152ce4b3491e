/*
 * Plain holder of four strings (image, title, appUrl and buttonText), all set by the full
 * constructor. The empty constructor leaves them null.
 */
package app.model;

public class AdUnitInfo {
    public String image;
    public String title;
    public String appUrl;
    public String buttonText;

    public AdUnitInfo() {}

    public AdUnitInfo(String image, String title, String appUrl, String buttonText) {
        this.image = image;
        this.title = title;
        this.appUrl = appUrl;
        this.buttonText = buttonText;
    }
}
