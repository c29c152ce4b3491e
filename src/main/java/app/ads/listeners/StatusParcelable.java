/*
 * Holds one status entry as a type code and a File, with Parcelable support that writes and reads
 * only the type.
 */
package app.ads.listeners;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class StatusParcelable implements Parcelable {

    // view type of the item: 0 for video, 1 for image
    public int type;
    public File file;

    public static final Creator<StatusParcelable>
            CREATOR = new Creator<StatusParcelable>() {

        public StatusParcelable
        createFromParcel(Parcel source) {

            return new StatusParcelable(source);
        }

        public StatusParcelable[]
        newArray(int size) {

            return new StatusParcelable[size];
        }
    };

    public StatusParcelable() {

    }

    /**
     * The file is not in the parcel, so an entry rebuilt here has a null file; reads must follow
     * the order used in writeToParcel.
     */
    public StatusParcelable(Parcel in) {

        type = in.readInt();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Only the type is written, matching the single readInt in the Parcel constructor.
        dest.writeInt(type);

    }
}
