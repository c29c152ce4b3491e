package app.status.ui;

/**
 * Folders of WhatsApp's statuses that the cleaner lists.
 */
public class StatusPaths {
    public static String CACHE_PATH;
    public static String DOWNLOAD_PATH;
}
