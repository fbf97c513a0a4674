/*
 * Carries string metadata and an optional integer play_type, and implements Parcelable by hand.
 * writeToParcel writes the fields in declaration order, and Creator, exposed as CREATOR, reads
 * them back in that same order, so both sides must change together.
 */
package fennonex.network.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field defaults to an empty string or 0, but each is nullable, so null can still be passed
 * explicitly and survives a parcel round trip.
 */
data class ToggleBean(
        val id:String?="",
        val cd_id: String?="",
        val source: String?="",
        val album: String?="",
        val artist: String?="",
        val composer: String?="",
        val icon: String?="",
        val title: String?="",
        val uploader: String?="",
        val play_type: Int?=0,
        val play_json: String?="",
        val pdfFile: String?="")
    : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(cd_id)
        parcel.writeString(source)
        parcel.writeString(album)
        parcel.writeString(artist)
        parcel.writeString(composer)
        parcel.writeString(icon)
        parcel.writeString(title)
        parcel.writeString(uploader)
        // Presence flag first, then the value when play_type is set
        val playType = play_type
        if (playType != null) {
            parcel.writeInt(1)
            parcel.writeInt(playType)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(play_json)
        parcel.writeString(pdfFile)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ToggleBean> {
        override fun createFromParcel(parcel: Parcel): ToggleBean {
            // For play_type, the presence flag is read first and the value is read only when the
            // flag is non-zero, so a null play_type comes back as null rather than 0.
            return ToggleBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<ToggleBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ToggleBean> = Creator()
    }

}
