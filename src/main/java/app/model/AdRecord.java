package app.model;

/**
 * Holds a name and a text. The empty constructor leaves both null.
 */
public class AdRecord {
    public String name;
    public String text;

    public AdRecord() {}

    public AdRecord(int id, String name, String text) {
        this.name = name;
        this.text = text;
    }
}
