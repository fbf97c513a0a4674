/*
 * Carries one score record with its uploader, category, instrument, counter and price fields, plus
 * a mutable is_check selection flag, and lets it pass between Android components as a Parcelable.
 * writeToParcel writes the fields in declaration order, and Creator.createFromParcel reads them
 * back by position in that same order, so adding, removing or reordering a field means changing
 * both. Each nullable Int is written as a 1/0 presence flag, followed by the value only when it is
 * present. Because is_check is a var that takes part in equals and hashCode, toggling it changes
 * both results.
 */
package fennonex.network.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Parameters from old_id onward have defaults, so callers may omit them; Creator still passes
 * every argument by position, so the constructor order is part of the parcel format.
 */
data class ScoreBean2(
    var is_check: Boolean = false,
    val id: Int,
    val learning_id: Int,
    val learning_name: String?,
    val name: String?,  // 曲谱name
    val author_uid: Int?, // 上传人id
    val upload_user_name: String?,//上传人姓名
    val upload_user_img: String?,  // 上传人图片
    val hit_num: Int,//浏览次数
    val category_name: String?,//分类名
    val parent_category_name: String?,//分类名称 第一层
    val photo_address: String?,
    val second_category_id: Int,
    val image_address: String?,//曲谱图片
    val tonality: String?,//调性
    val comment_num: Int,//评论
    val collect_num: Int,//收藏
    val course_url: String?,//教程的网页地址
    val instrument: Int?,
    val instrument_desc: String?,//乐器描述
    val instrument_fc: String?,//乐器简介
    val second_name: String?,//二级标签名称
    val sale_price: Float,
    val price: Float,

    val old_id: Int? = null,     //旧平台id
    val audition_urtext: String? = null,
    val state: Int? = 1,
    val type_typename: String? = null,
    val typename: String? = null,
    val author: String? = null,     //作词作曲名字
    val play_type: Int? = 0,
) : Parcelable {

    // Equality and hash cover the fields up to state only
    override fun equals(other: Any?): Boolean {
        // When both references point to the same instance, the field-by-field comparison is
        // skipped.
        if (this === other) return true
        // Rejects null and any object of a different runtime class before the cast below.
        if (javaClass != other?.javaClass) return false

        other as ScoreBean2

        if (is_check != other.is_check) return false
        if (id != other.id) return false
        if (learning_id != other.learning_id) return false
        if (learning_name != other.learning_name) return false
        if (name != other.name) return false
        if (author_uid != other.author_uid) return false
        if (upload_user_name != other.upload_user_name) return false
        if (upload_user_img != other.upload_user_img) return false
        if (hit_num != other.hit_num) return false
        if (category_name != other.category_name) return false
        if (parent_category_name != other.parent_category_name) return false
        if (photo_address != other.photo_address) return false
        if (second_category_id != other.second_category_id) return false
        if (image_address != other.image_address) return false
        if (tonality != other.tonality) return false
        if (comment_num != other.comment_num) return false
        if (collect_num != other.collect_num) return false
        if (course_url != other.course_url) return false
        if (instrument != other.instrument) return false
        if (instrument_desc != other.instrument_desc) return false
        if (instrument_fc != other.instrument_fc) return false
        if (second_name != other.second_name) return false
        if (sale_price != other.sale_price) return false
        if (price != other.price) return false
        if (old_id != other.old_id) return false
        if (audition_urtext != other.audition_urtext) return false
        // Example: two beans that differ only in play_type (0 versus 2) or only in typename
        // compare equal here.
        return state == other.state
    }

    /**
     * Folds each compared field into an accumulator that is multiplied by 31 each step, using
     * wrapping Int arithmetic. Null Strings and null Ints add 0, so a null author_uid hashes the
     * same as 0, even though equals tells them apart. Example: is_check false gives 1237, then id
     * 5 gives 31 * 1237 + 5 = 38352.
     */
    override fun hashCode(): Int {
        var result = is_check.hashCode()
        result = 31 * result + id
        result = 31 * result + learning_id
        result = 31 * result + (learning_name?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (author_uid ?: 0)
        result = 31 * result + (upload_user_name?.hashCode() ?: 0)
        result = 31 * result + (upload_user_img?.hashCode() ?: 0)
        result = 31 * result + hit_num
        result = 31 * result + (category_name?.hashCode() ?: 0)
        result = 31 * result + (parent_category_name?.hashCode() ?: 0)
        result = 31 * result + (photo_address?.hashCode() ?: 0)
        result = 31 * result + second_category_id
        result = 31 * result + (image_address?.hashCode() ?: 0)
        result = 31 * result + (tonality?.hashCode() ?: 0)
        result = 31 * result + comment_num
        result = 31 * result + collect_num
        result = 31 * result + (course_url?.hashCode() ?: 0)
        result = 31 * result + (instrument ?: 0)
        result = 31 * result + (instrument_desc?.hashCode() ?: 0)
        result = 31 * result + (instrument_fc?.hashCode() ?: 0)
        result = 31 * result + (second_name?.hashCode() ?: 0)
        result = 31 * result + sale_price.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + (old_id ?: 0)
        result = 31 * result + (audition_urtext?.hashCode() ?: 0)
        // Hashing stops at state, the same as equals, so the fields that decide equality are the
        // ones that feed the hash.
        result = 31 * result + (state ?: 0)
        return result
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the parcel format: createFromParcel must read exactly these values in
     * exactly this sequence, or every later field shifts and is read wrongly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is stored as the Int 1 or 0; the reader treats any nonzero value as true.
        dest.writeInt(if (is_check) 1 else 0)
        dest.writeInt(id)
        dest.writeInt(learning_id)
        dest.writeString(learning_name)
        dest.writeString(name)
        // Presence flag: 1 followed by the value, or a lone 0 for null, so the reader knows
        // whether a second Int follows.
        author_uid?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(upload_user_name)
        dest.writeString(upload_user_img)
        dest.writeInt(hit_num)
        dest.writeString(category_name)
        dest.writeString(parent_category_name)
        dest.writeString(photo_address)
        dest.writeInt(second_category_id)
        dest.writeString(image_address)
        dest.writeString(tonality)
        dest.writeInt(comment_num)
        dest.writeInt(collect_num)
        dest.writeString(course_url)
        instrument?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(instrument_desc)
        dest.writeString(instrument_fc)
        dest.writeString(second_name)
        dest.writeFloat(sale_price)
        dest.writeFloat(price)
        old_id?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(audition_urtext)
        // A null state is written as flag 0 and read back as null, not as the constructor default
        // of 1, because Creator passes the value explicitly.
        state?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }
        // These last four fields go through the parcel even though equals and hashCode ignore
        // them.
        dest.writeString(type_typename)
        dest.writeString(typename)
        dest.writeString(author)
        play_type?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }
    }

    /**
     * Rebuilds the bean by using the read calls, evaluated left to right, as constructor
     * arguments; each read must sit at the same position as its write in writeToParcel.
     */
    class Creator : Parcelable.Creator<ScoreBean2> {
        /**
         * Each parcel.run block reads the presence flag, then reads the value only when the flag
         * is nonzero; otherwise it yields null.
         */
        override fun createFromParcel(parcel: Parcel): ScoreBean2 =
            ScoreBean2(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(), parcel.readString(),
                parcel.run { if (readInt() != 0) readInt() else null },
                parcel.readString(), parcel.readString(), parcel.readInt(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readInt(),
                parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(),
                parcel.readString(),
                parcel.run { if (readInt() != 0) readInt() else null },
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readFloat(), parcel.readFloat(),
                parcel.run { if (readInt() != 0) readInt() else null },
                parcel.readString(),
                parcel.run { if (readInt() != 0) readInt() else null },
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.run { if (readInt() != 0) readInt() else null }
            )

        /**
         * Returns a null-filled array of the requested size for Parcel's array reading.
         */
        override fun newArray(size: Int): Array<ScoreBean2?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        /**
         * JvmField exposes CREATOR as a public static field on ScoreBean2, and Android's Parcel
         * finds the creator by that exact name when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ScoreBean2> = Creator()
    }
}
