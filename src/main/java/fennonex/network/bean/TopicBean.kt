/*
 * Holds a topic's id, texts, counters, image paths and enabled flag, and implements Parcelable by
 * hand. writeToParcel writes the fields in declaration order, and Creator, exposed through
 * CREATOR, reads them back in that order, so any field that is added or moved must change in both
 * places.
 */
package fennonex.network.bean

import android.os.Parcel
import android.os.Parcelable

data class TopicBean(
        val topic_id: Int,
        val title: String?,
        val intro: String?,
        val join_num: Int,
        val watch_num: Int,
        val poster: String?,
        val background_image: String?,
        val enable: Boolean
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(topic_id)
        parcel.writeString(title)
        parcel.writeString(intro)
        parcel.writeInt(join_num)
        parcel.writeInt(watch_num)
        parcel.writeString(poster)
        parcel.writeString(background_image)
        // enable is stored as 1 or 0, and Creator treats any non-zero int as true.
        parcel.writeInt(if (enable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TopicBean> {
        override fun createFromParcel(parcel: Parcel): TopicBean {
            // Ints and nullable strings are read in the writer's exact order, and one mismatch
            // shifts every later field.
            return TopicBean(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<TopicBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicBean> = Creator()
    }
}
