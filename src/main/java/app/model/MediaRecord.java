/*
 * Mutable record of one media file: path, name, size, dimensions, date, checksum and selection
 * flag.
 */
package app.model;

public class MediaRecord {
    public String path;
    public String name;
    public int height;
    public int width;
    public String mimeType;
    public Long size;
    public Long dateAdded;
    public String checksum;
    public boolean selected = false;
}
