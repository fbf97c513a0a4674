/*
 * Holds one comment record and lets Android pass it between components through a Parcel.
 * writeToParcel writes every field in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. The nullable Int fields are written as a presence
 * flag followed by the value.
 */
package fennonex.network.bean

import android.os.Parcel
import android.os.Parcelable

data class DetailPopCommentBean( var id: String, var learning_id: String? = null, var uid: Int? = null,
                                 var uname: String? = null, var comment_content: String? = null,
                                 var comment_identifier: String? = null, var score_num: String? = null,
                                 var score_weight: String? = null, var comment_ids: String? = null,
                                 var is_score: Int = 0, var addtime: String? = null,
                                 var user_image: String? = null, var reply_user_name:String? = null ,
                                 val is_vip: Int? = null) : Parcelable {
    /**
     * Reads must match writeToParcel field for field, because reordering either side shifts every
     * later value; id uses !!, so a null string read here throws.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(learning_id)
        // A uid of 42 is written as 1 then 42, and null as a single 0, which the flag check in the
        // constructor turns back into null.
        uid?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(uname)
        parcel.writeString(comment_content)
        parcel.writeString(comment_identifier)
        parcel.writeString(score_num)
        parcel.writeString(score_weight)
        parcel.writeString(comment_ids)
        // is_score is non-null, so it is written bare with no presence flag.
        parcel.writeInt(is_score)
        parcel.writeString(addtime)
        parcel.writeString(user_image)
        parcel.writeString(reply_user_name)
        is_vip?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DetailPopCommentBean> {
            override fun createFromParcel(parcel: Parcel): DetailPopCommentBean {
                return DetailPopCommentBean(parcel)
            }

            override fun newArray(size: Int): Array<DetailPopCommentBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
