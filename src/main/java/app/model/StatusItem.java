/*
 * Pairs a numeric id with a status text and, through Parcelable, can travel in a Bundle or Intent.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StatusItem implements Parcelable {
    public int id;
    public String text;

    public StatusItem() {}

    public StatusItem(int id, String text) {
        this.id = id;
        this.text = text;
    }

    /**
     * Must read in the same order writeToParcel writes: id first, then text.
     */
    public StatusItem(Parcel in) {
        id = in.readInt();
        text = in.readString();
    }

    public static final Creator<StatusItem> CREATOR = new Creator<StatusItem>() {
        @Override
        public StatusItem createFromParcel(Parcel in) {
            return new StatusItem(in);
        }

        @Override
        public StatusItem[] newArray(int size) {
            return new StatusItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor, or the fields are read back into the wrong
        // places.
        dest.writeInt(id);
        dest.writeString(text);
    }
}
