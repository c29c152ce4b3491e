/*
 * Stores favorite status texts in a SQLite table FAVORITE_LIST with an auto-increment id and a
 * status text. getFavorites returns every row as a StatusItem. addFavorite inserts a row and
 * removeFavorite deletes rows by text, each showing a Toast in the given context.
 */
package app.ads;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import app.model.StatusItem;

import java.util.ArrayList;

public class FavoriteDbHelper extends SQLiteOpenHelper {
    public static String TAG = FavoriteDbHelper.class.getSimpleName();
    public FavoriteDbHelper(Context context) {
        super(context, "favorites.db", null, 1);
        Log.e(TAG,"Database Created");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS FAVORITE_LIST(id INTEGER PRIMARY KEY AUTOINCREMENT,status TEXT NOT NULL);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A schema version bump drops the table, so all stored favorites are lost.
        db.execSQL("DROP TABLE IF EXISTS FAVORITE_LIST");
        onCreate(db);
    }

    public ArrayList<StatusItem> getFavorites() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<StatusItem> list = new ArrayList<>();

        Cursor cursor = db.rawQuery("SELECT * FROM FAVORITE_LIST", null);
        if (cursor.moveToFirst()) {
            do {
                // Columns are read by index, relying on the CREATE TABLE order of id then status.
                // An empty table skips the loop and returns an empty list.
                String id = cursor.getString(0);
                String status = cursor.getString(1);
                list.add(new StatusItem(Integer.parseInt(id), status));
            } while (cursor.moveToNext());
        }

        cursor.close();
        return list;
    }
    public void addFavorite(String statusText, Context context) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("status", statusText);
        // There is no duplicate check, so the same text can be stored twice.
        db.insert("FAVORITE_LIST", null, values);
        db.close();
        Toast.makeText(context, "Add to Favorite",Toast.LENGTH_SHORT).show();
    }

    public void removeFavorite(String statusText, Context context) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes every row whose text matches exactly, so duplicates added earlier all go at
        // once.
        db.delete("FAVORITE_LIST", "status=?", new String[] {statusText});
        Toast.makeText(context, "Remove to Favorite",Toast.LENGTH_SHORT).show();
    }

}
