package app.model;

/**
 * Key and value strings. The empty constructor leaves both null.
 */
public class AdKeyPair {
    public String key;
    public String value;

    public AdKeyPair() {}

    public AdKeyPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

}
