package app.model;

/**
 * Key and value strings. The empty constructor leaves both null. category is the value: the title
 * that a category's statuses are stored under.
 */
public class AdKeyPair {
    public String key;
    public String value;
    public String category;

    public AdKeyPair() {}

    public AdKeyPair(String key, String value) {
        this.key = key;
        this.value = value;
        this.category = value;
    }

}
