/*
 * Holds a comment and an optional first reply, and sends both through an Android Parcel.
 * CommentBean.writeToParcel writes its fields in a fixed order and writes the nested
 * FirstReplyBean inline when there is one. CommentBean.Creator reads the fields back in the same
 * order and passes the same Parcel to FirstReplyBean.CREATOR. Nullable ints and the nested object
 * are preceded by a 0/1 presence flag, while strings rely on Parcel's own null handling. A change
 * to the order on one side must be made on the other side too, or every later read shifts.
 */
package fennonex.network.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 评论
 */
data class CommentBean(
        val id: Int,
        val u_uid: Int = 0,
        val u_name: String?,
        val u_level: String? = null,
        val u_photo: String? = null,
        val is_vip: Int? = null,
        val addtime: String? = null,
        var hits: Int = 0,
        /**
         * 是否点赞
         */
        var is_hit: Int = 0,
        val content: String?,
        val parent_nick: String? = null,
        val total_reply: Int = 0,
        val first_reply: FirstReplyBean? = null,
        /**
         * 是否是热门推荐
         */
        val is_hot_recommand: Boolean = false,
        /**
         * 回复的哪个昵称
         */
        val reply_nickname: String? = null
):Parcelable{
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeInt(u_uid)
            writeString(u_name)
            writeString(u_level)
            writeString(u_photo)
            // Writes a presence flag, then the value only when there is one. For example, is_vip =
            // 3 writes 1 then 3, and null writes a single 0.
            if (is_vip!=null) {
                writeInt(1)
                writeInt(is_vip)
            } else {
                writeInt(0)
            }
            writeString(addtime)
            writeInt(hits)
            writeInt(is_hit)
            writeString(content)
            writeString(parent_nick)
            writeInt(total_reply)
            if (first_reply!=null) {
                writeInt(1)
                // The reply's fields go straight into the same parcel with no length prefix. The
                // reader must therefore read exactly FirstReplyBean's fields before it reaches
                // is_hot_recommand.
                first_reply.writeToParcel(parcel, 0)
            } else {
                writeInt(0)
            }
            // The Boolean is stored as an int, 1 or 0. The reader treats any nonzero value as
            // true.
            writeInt(if (is_hot_recommand) 1 else 0)
            writeString(reply_nickname)
        }
    }

    class Creator : Parcelable.Creator<CommentBean> {
        override fun createFromParcel(input: Parcel): CommentBean {
            // Parcel reads by position, so each read here must match writeToParcel's order and
            // types one for one.
            return input.run {
                val id = readInt()
                val u_uid = readInt()
                val u_name = readString()
                val u_level = readString()
                val u_photo = readString()
                // A nonzero flag means an int value follows; 0 means nothing was written and
                // is_vip becomes null.
                val is_vip :Int? = if (readInt()!=0) {
                    readInt()
                } else { null }
                val addtime = readString()
                val hits = readInt()
                val is_hit = readInt()
                val content = readString()
                val parent_nick: String? = readString()
                val total_reply = readInt()
                val first_reply: FirstReplyBean? =
                        if (readInt() != 0)
                            // Passes the same input so the nested creator carries on from the
                            // current read position.
                            FirstReplyBean.CREATOR.createFromParcel(input)
                        else
                            null
                val is_hot_recommand: Boolean = readInt() != 0
                val reply_nickname: String? = readString()
                // The constructor arguments are positional, so their order must follow the data
                // class's parameter order.
                CommentBean(id, u_uid, u_name, u_level, u_photo, is_vip, addtime, hits, is_hit, content,
                        parent_nick, total_reply, first_reply, is_hot_recommand, reply_nickname)
            }
        }

        /**
         * Returns a null-filled array of the requested size for Parcelable's array support.
         */
        override fun newArray(size: Int): Array<CommentBean?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField val CREATOR = Creator()
    }



    /**
     * 评论回复
     */
    data class FirstReplyBean(
            val id: Int,
            val u_uid: Int?,
            val u_name: String?,
            val u_photo: String?,
            val content: String?,
            val is_vip: Int?,
            val parent_nick: String?,
            val addtime: String?,
            var is_hit: Int,
            var hits: Int,
            val reply_nickname: String?
    ):Parcelable{

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeInt(id)
                // Here u_uid is nullable, unlike in CommentBean, so it also gets a presence flag.
                if (u_uid!=null) {
                    writeInt(1)
                    writeInt(u_uid)
                } else {
                    writeInt(0)
                }
                writeString(u_name)
                writeString(u_photo)
                writeString(content)
                if (is_vip!=null) {
                    writeInt(1)
                    writeInt(is_vip)
                } else {
                    writeInt(0)
                }
                writeString(parent_nick)
                writeString(addtime)
                writeInt(is_hit)
                writeInt(hits)
                writeString(reply_nickname)
            }
        }

        class Creator : Parcelable.Creator<FirstReplyBean> {
            override fun createFromParcel(input: Parcel): FirstReplyBean {
                return input.run {
                    val id = readInt()
                    // A flag of 0 gives null; otherwise the next int is the uid.
                    val u_uid: Int? = if (readInt() == 0) null else readInt()
                    val u_name = readString()
                    val u_photo = readString()
                    val content = readString()
                    val is_vip = if (readInt() == 0) null else readInt()
                    val parent_nick = readString()
                    val addtime = readString()
                    // is_hit comes before hits here, the reverse of CommentBean's order, and it
                    // must match the writes above.
                    val is_hit = readInt()
                    val hits = readInt()
                    val reply_nickname: String? = readString()
                    FirstReplyBean(id, u_uid, u_name, u_photo, content, is_vip, parent_nick, addtime, is_hit, hits, reply_nickname)
                }
            }

            override fun newArray(size: Int): Array<FirstReplyBean?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * CommentBean.Creator calls this CREATOR directly to decode the nested reply.
             */
            @JvmField val CREATOR = Creator()
        }
    }
}
