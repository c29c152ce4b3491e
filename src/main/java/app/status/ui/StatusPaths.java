package app.status.ui;

/**
 * Folders of the cleaner's status section, under external storage: WhatsApp's status cache and
 * the statuses the app saved.
 */
public class StatusPaths {
    public static String CACHE_PATH = "/WhatsApp/Media/.Statuses";
    public static String DOWNLOAD_PATH = "/Attitude Status WP/WSDownloader";
}
