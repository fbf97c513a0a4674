/*
 * Carries one short-video entry so Android can pass it between components through a Parcel.
 * writeToParcel writes every field in a fixed order, and the Parcel constructor reads them back in
 * that same order, so the two must always change together. Nullable members are preceded by an int
 * presence flag (1 present, 0 absent), and Booleans travel as ints. The nested OpernBean uses the
 * same scheme and is written inline in the parent's stream.
 */
package fennonex.network.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Fields declared var, such as the counters and the is_follow_author and is_hits flags, can be
 * changed on an existing instance; the others are fixed at construction.
 */
data class ShortVideoBean(
        val content_type: Int,                //内容类型 1:评论，2:短视频
        val shortvideo_id: Int,
        var poster_color_value: String,//海报主色调
        val video_height: Int,
        val video_width: Int,
        val desc: String,
        val poster: String,
        var video_url: String,
        var comment_number: Int,
        var hits_number: Int,
        var watch_num: Int,
        val is_select_opern: Int,
        val opern: OpernBean?,
        val sort_in_opern: Int,
        val uid: Int,
        val author_icon: String,
        val author_name: String,
        val created: String,
        var is_follow_author: Boolean,
        var is_hits: Boolean,
        val process: Int,//0 正常 1 审核中，2 审核未通过
        val process_desc: String?,
        val topic: List<TopicBean>?,
        val is_can_delete: Boolean?,
        var vote_num: Int
) : Parcelable {

    data class OpernBean(val id: Int?, val desc: String?, val image_address: String?) : Parcelable {
        /**
         * Reads the presence flag first and only then the id, matching writeToParcel; the two
         * strings may come back null.
         */
        constructor(parcel: Parcel) : this(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // presence flag followed by the value, or a single 0 when absent
            if (id != null) {
                parcel.writeInt(1)
                parcel.writeInt(id)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(desc)
            parcel.writeString(image_address)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so the companion is exposed as the static CREATOR field that Android's
         * Parcelable lookup expects.
         */
        companion object CREATOR : Parcelable.Creator<OpernBean> {
            override fun createFromParcel(parcel: Parcel): OpernBean {
                return OpernBean(parcel)
            }

            override fun newArray(size: Int): Array<OpernBean?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Rebuilds the bean by reading values strictly in the order writeToParcel wrote them; reading
     * one out of turn shifts every later value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() != 0) OpernBean.CREATOR.createFromParcel(parcel) else null,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() != 0) {
                // The count comes after the list's presence flag; an absent list is a single 0
                // with no count.
                val size = parcel.readInt()
                val list = ArrayList<TopicBean?>(size)
                repeat(size) {
                    // Each element carries its own 1/0 flag before its data.
                    list.add(if (parcel.readInt() != 0) TopicBean.CREATOR.createFromParcel(parcel) else null)
                }
                // The ArrayList<TopicBean?> is cast to the non-null List<TopicBean> that the
                // property declares.
                @Suppress("UNCHECKED_CAST")
                (list as List<TopicBean>)
            } else {
                null
            },
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(content_type)
        parcel.writeInt(shortvideo_id)
        parcel.writeString(poster_color_value)
        parcel.writeInt(video_height)
        parcel.writeInt(video_width)
        parcel.writeString(desc)
        parcel.writeString(poster)
        parcel.writeString(video_url)
        parcel.writeInt(comment_number)
        parcel.writeInt(hits_number)
        parcel.writeInt(watch_num)
        parcel.writeInt(is_select_opern)
        // Example: an opern with id 5 writes 1, then 1, 5, desc, image_address; a null opern
        // writes only 0.
        if (opern != null) {
            parcel.writeInt(1)
            opern.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(sort_in_opern)
        parcel.writeInt(uid)
        parcel.writeString(author_icon)
        parcel.writeString(author_name)
        parcel.writeString(created)
        // Booleans become 1 or 0 and are read back with != 0.
        parcel.writeInt(if (is_follow_author) 1 else 0)
        parcel.writeInt(if (is_hits) 1 else 0)
        parcel.writeInt(process)
        parcel.writeString(process_desc)
        // For two topics the stream is 1, 2, then for each topic 1 followed by its own fields.
        if (topic != null) {
            parcel.writeInt(1)
            parcel.writeInt(topic.size)
            for (item: TopicBean? in topic) {
                if (item != null) {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        // Three states are kept apart: null writes 0, true writes 1, 1, and false writes 1, 0.
        if (is_can_delete != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (is_can_delete) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // This is the last value written and the last one the Parcel constructor reads.
        parcel.writeInt(vote_num)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to size arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<ShortVideoBean> {
        override fun createFromParcel(parcel: Parcel): ShortVideoBean {
            return ShortVideoBean(parcel)
        }

        override fun newArray(size: Int): Array<ShortVideoBean?> {
            return arrayOfNulls(size)
        }
    }
}
