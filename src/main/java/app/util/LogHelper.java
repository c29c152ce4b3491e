package app.util;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Small helpers shared by the screens and their ad listeners: config reads from the database and
 * the log lines they write.
 */
public class LogHelper {

    /** The String value of a config field, or null when the field is absent. */
    public static String getConfigValue(DataSnapshot data, String key) {
        return data.child(key).getValue(String.class);
    }

    /** The database node parent/child, for example ("ADS", "MainBanner"). */
    public static DatabaseReference adsReference(String parent, String child) {
        return FirebaseDatabase.getInstance().getReference(parent).child(child);
    }

    public static StringBuilder newLogBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder concatToBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static StringBuilder startMessage(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static void logInfo(StringBuilder builder, String value, String tag) {
        Log.e(tag, builder.append(value).toString());
    }

    public static void appendAndLog(StringBuilder builder, String a, String b, String c, String tag) {
        Log.e(tag, builder.append(a).append(b).append(c).toString());
    }

    public static void logError(com.facebook.ads.AdError error, StringBuilder builder, String tag) {
        Log.e(tag, builder.append(error.getErrorMessage()).toString());
    }

    /** Gives the banner its size and starts its request. */
    public static AdRequest.Builder prepareAdRequest(AdView adView, AdSize size) {
        adView.setAdSize(size);
        return new AdRequest.Builder();
    }
}
