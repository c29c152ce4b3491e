package app.model2;

public class MediaInfo {


    /**
     * The parameter order puts mimeType third, unlike the field order.
     */
    public MediaInfo(String path, String name, String mimeType, int width, int height) {
        this.path = path;
        this.name = name;
        this.width = width;
        this.height = height;
        this.mimeType = mimeType;
    }

    public String path;
    public String name;
    public int width;
    public int height;
    public String mimeType;
}
