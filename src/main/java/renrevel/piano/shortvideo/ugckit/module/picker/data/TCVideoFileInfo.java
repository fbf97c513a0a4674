/*
 * Carries a picked video's file path and thumbnail URL between components as a Parcelable.
 */
package renrevel.piano.shortvideo.ugckit.module.picker.data;

import android.os.Parcel;
import android.os.Parcelable;

/** A video file on the device, as the clip picker lists it. */
public class TCVideoFileInfo implements Parcelable {
    public String filePath;
    public String thumbnailUrl;

    public TCVideoFileInfo() {
    }

    protected TCVideoFileInfo(Parcel in) {
        // Fields are read in the order writeToParcel writes them; a new field must go at the same
        // position in both.
        filePath = in.readString();
        thumbnailUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filePath);
        dest.writeString(thumbnailUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field the Parcelable framework looks up to rebuild instances and
     * arrays.
     */
    public static final Creator<TCVideoFileInfo> CREATOR = new Creator<TCVideoFileInfo>() {
        @Override
        public TCVideoFileInfo createFromParcel(Parcel in) {
            return new TCVideoFileInfo(in);
        }

        @Override
        public TCVideoFileInfo[] newArray(int size) {
            return new TCVideoFileInfo[size];
        }
    };
}
