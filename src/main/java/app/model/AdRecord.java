package app.model;

/**
 * Holds an image's link, its URL or file path, and its name. The empty constructor leaves both
 * null.
 */
public class AdRecord {
    public String link;
    public String name;

    public AdRecord() {}

    public AdRecord(int id, String link, String name) {
        this.link = link;
        this.name = name;
    }
}
