package com.taldadex.attitudestatus;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.google.firebase.database.FirebaseDatabase;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

/** A database file of the test's own: the sample database with the given changes. */
final class TestDb {
    private TestDb() {
    }

    /**
     * Changes are pairs of a path such as "ADS/MainBanner/BannerONOFF" and its new value (null
     * removes it). The user has also granted the storage access that the app asks for, so no
     * permission request stays open from one test to the next; and as in a new process, the
     * file provider knows no folders of an earlier test.
     */
    static void use(Object... changes) throws Exception {
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WAKE_LOCK);
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        write(new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/database.json")), StandardCharsets.UTF_8)), file, changes);
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, file.getPath());
    }

    /** A change on the server: the given changes to the database file in use. */
    static void change(Object... changes) throws Exception {
        File file = new File(System.getProperty(FirebaseDatabase.FILE_PROPERTY));
        write(new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)), file, changes);
    }

    private static void write(JSONObject root, File file, Object... changes) throws Exception {
        for (int i = 0; i < changes.length; i += 2) {
            String[] parts = ((String) changes[i]).split("/");
            JSONObject node = root;
            for (int p = 0; p < parts.length - 1; p++) {
                if (node.optJSONObject(parts[p]) == null) {
                    node.put(parts[p], new JSONObject());
                }
                node = node.getJSONObject(parts[p]);
            }
            if (changes[i + 1] == null) {
                node.remove(parts[parts.length - 1]);
            } else {
                node.put(parts[parts.length - 1], changes[i + 1]);
            }
        }
        Files.write(file.toPath(), root.toString().getBytes(StandardCharsets.UTF_8));
    }
}
