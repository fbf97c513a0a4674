/*
 * Carries a response whose single `list` field holds one detail record, and lets that record be
 * written into and rebuilt from an Android Parcel. `writeToParcel` emits every field in a fixed
 * order, and `CREATOR.createFromParcel` reads them back in exactly that order. Parcel data has no
 * field names, so the two methods must change together: adding, removing or reordering a field on
 * one side only makes every later read return the wrong value. Nested comment and score items are
 * handled by their own writers and creators, called inline within this stream.
 */
package fennonex.network.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Wrapper around one `DetailBean`, kept under the key `list`, and extending `BaseBean`.
 */
data class DetailNewPopBean(
    val list: DetailBean
) : BaseBean() {
    /**
     * Detail record. Its fields declared `var` can be reassigned after construction, while the
     * `val` fields stay fixed. Nullable Int fields default to 0 when omitted in a constructor
     * call, but `createFromParcel` always passes every argument explicitly.
     */
    data class DetailBean(
        val audition_urtext: String?,
        val author: String,
        val author_photo: String,
        val author_uid: Int,
        var collect_num: Int? = 0,
        var is_followed_by: Int,
        val comment_list: Array<DetailPopCommentBean>,
        var comment_num: Int? = 0,
        val course_id: String,
        val course_name: String,
        val course_photo: String,
        val course_teacher_uid: String,
        val course_url: String,
        val create_time: String,
        val desc: String,
        val difficulty: String,
        val difficulty_desc: String,
        var download_num: Int? = 0,
        val first_word: String,
        val has_buy: Int? = 0,
        var has_collect: Int,
        var has_voted: Int,
        var hit_num: Int,
        val id: Int,
        val image_list: Array<String>?,
        val instrument: String,
        val instrument_desc: String,
        val instrument_fc: String,
        var is_collection: Int,
        val is_support: Int,
        val jump_url_for_relative_more: String?,
        val keywords: String,
        val name: String?,
        val old_id: String,
        val opern_type: String,
        val opern_id: String?,
        val opern_type_desc: String,
        val photo_address: String?,
        val puid: String,
        val relative_list: List<ScoreBean2>?,
        val sale_count: Int,
        val score_avg: String,
        val sale_price: Float,
        val score_num: Int,
        val second_name: String,
        val show_flag: String,
        val song_type: String,
        val state: String,
        var support_num: Int,
        val total_image_num: Int,
        val type_format: String,
        val type_from: String,
        val type_from_desc: String,
        val type_id: String,
        val type_id_2_album_id: Int,
        val type_tonality: String,
        val type_typeid: String,
        val type_typename: String,
        val typename: String,
        val up_channel: String,
        var vote_num: Int? = 0,
        var play_type: Int? = 0,
        var play_json: String? = null
    ) : Parcelable {
        // Returns 0 because no field holds a file descriptor.
        override fun describeContents() = 0

        // Writes the fields in declaration order, and that order is the contract
        // `createFromParcel` relies on. The `flags` argument is not consulted, and nested items
        // are always written with flags 0.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(audition_urtext)
                writeString(author)
                writeString(author_photo)
                writeInt(author_uid)
                // Nullable Int encoding: a presence int (0 = null, 1 = present), followed by the
                // value only when present. For example, `collect_num = 5` writes 1 then 5, while
                // null writes just 0. The reader at `col_num` consumes one or two ints to match.
                collect_num.let {
                    if (it == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeInt(it)
                    }
                }
                writeInt(is_followed_by)
                // The comment array is non-null, so no presence flag is written. The stream gets
                // its size, then each element's own parcel body back to back. For example, two
                // comments give 2, then body A, then body B.
                comment_list.let {
                    val length = it.size
                    writeInt(length)
                    for (i in 0 until length) {
                        it[i].writeToParcel(parcel, 0)
                    }
                }
                // Same presence-flag encoding as `collect_num`.
                comment_num.let {
                    if (it == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeInt(it)
                    }
                }
                writeString(course_id)
                writeString(course_name)
                writeString(course_photo)
                writeString(course_teacher_uid)
                writeString(course_url)
                writeString(create_time)
                writeString(desc)
                writeString(difficulty)
                writeString(difficulty_desc)
                // Same presence-flag encoding as `collect_num`.
                download_num.let {
                    if (it == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeInt(it)
                    }
                }
                writeString(first_word)
                // Same presence-flag encoding, so a null `has_buy` reads back as null rather than
                // as the constructor default of 0.
                has_buy.let {
                    if (it == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeInt(it)
                    }
                }
                writeInt(has_collect)
                writeInt(has_voted)
                writeInt(hit_num)
                writeInt(id)
                // `writeStringArray` records a null array on its own, and `createStringArray`
                // returns null for it when reading. That is why this field has no separate
                // presence flag, unlike `relative_list`.
                writeStringArray(image_list)
                writeString(instrument)
                writeString(instrument_desc)
                writeString(instrument_fc)
                writeInt(is_collection)
                writeInt(is_support)
                // `writeString` accepts null and `readString` returns it, so nullable String
                // fields round-trip without a flag.
                writeString(jump_url_for_relative_more)
                writeString(keywords)
                writeString(name)
                writeString(old_id)
                writeString(opern_type)
                writeString(opern_id)
                writeString(opern_type_desc)
                writeString(photo_address)
                writeString(puid)
                // A nullable list uses a presence flag, then a size, then the element bodies. Null
                // writes 0. An empty list writes 1, 0. A list of three writes 1, 3 and three
                // bodies. This keeps an empty list distinct from null.
                relative_list.let {
                    if (it == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeInt(it.size)
                        for (j in 0 until it.size) {
                            it[j].writeToParcel(parcel, 0)
                        }
                    }
                }
                writeInt(sale_count)
                writeString(score_avg)
                // The only Float in the stream. It must stay paired with `readFloat`, because a
                // type mismatch on either side shifts every later read.
                writeFloat(sale_price)
                writeInt(score_num)
                writeString(second_name)
                writeString(show_flag)
                writeString(song_type)
                writeString(state)
                writeInt(support_num)
                writeInt(total_image_num)
                writeString(type_format)
                writeString(type_from)
                writeString(type_from_desc)
                writeString(type_id)
                writeInt(type_id_2_album_id)
                writeString(type_tonality)
                writeString(type_typeid)
                writeString(type_typename)
                writeString(typename)
                writeString(up_channel)
                // Same presence-flag encoding as `collect_num`.
                vote_num.let {
                    if (it == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeInt(it)
                    }
                }
                // Same presence-flag encoding as `collect_num`.
                play_type.let {
                    if (it == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeInt(it)
                    }
                }
                // Last item in the stream. It is nullable, written as a plain string.
                writeString(play_json)
            }
        }

        // Naming the companion `CREATOR` gives the class the static `CREATOR` field that Android
        // looks up when recreating Parcelable objects.
        companion object CREATOR : Parcelable.Creator<DetailBean> {
            /**
             * Reads fields in the same order `writeToParcel` wrote them, collects them into
             * locals, and then builds the record in one constructor call.
             */
            override fun createFromParcel(parcel: Parcel): DetailBean {
                with(parcel) {
                    val audition_urtext = readString()
                    // `!!` throws NullPointerException if the string read at this position is
                    // null. That can happen when the write order and read order disagree.
                    val author = readString()!!
                    val author_photo = readString()!!
                    val author_uid = readInt()
                    // The `if` condition consumes the presence int, and only the else branch
                    // consumes the value int. With 1, 5 in the stream, this yields 5. With 0, it
                    // yields null and the next int belongs to `is_followed_by`.
                    val col_num = if (readInt() == 0) null else readInt()
                    val is_followed_by = readInt()

                    // The size is read first, and the `Array` constructor then calls the lambda
                    // once per index in order. Each call advances the parcel past one comment
                    // body.
                    val comment_list_size = readInt()
                    val comment_list = Array(comment_list_size) {
                        DetailPopCommentBean.CREATOR.createFromParcel(this)
                    }

                    val comment_num = if (readInt() == 0) null else readInt()
                    val course_id = readString()!!
                    val course_name = readString()!!
                    val course_photo = readString()!!
                    val course_teacher_uid = readString()!!
                    val course_url = readString()!!
                    val create_time = readString()!!
                    val desc = readString()!!
                    val difficulty = readString()!!
                    val difficulty_desc = readString()!!
                    val download_num = if (readInt() == 0) null else readInt()
                    val first_word = readString()!!
                    val has_buy = if (readInt() == 0) null else readInt()
                    val has_collect = readInt()
                    val has_voted = readInt()
                    val hit_num = readInt()
                    val id = readInt()
                    // Returns null when a null array was written, otherwise a new array of the
                    // stored strings.
                    val image_list = createStringArray()
                    val instrument = readString()!!
                    val instrument_desc = readString()!!
                    val instrument_fc = readString()!!
                    val is_collection = readInt()
                    val is_support = readInt()
                    val jump_url_for_relative_more = readString()
                    val keywords = readString()!!
                    val name = readString()
                    val old_id = readString()!!
                    val opern_type = readString()!!
                    val opern_id = readString()
                    val opern_type_desc = readString()!!
                    val photo_address = readString()
                    val puid = readString()!!
                    // A presence int of 0 gives null. Otherwise the size sizes the ArrayList, and
                    // the loop reads that many items. A size of 0 skips the loop and returns an
                    // empty list, so empty and null stay distinct after the round trip.
                    val relative_list = if (readInt() == 0) {
                        null
                    } else {
                        val size = readInt()
                        val tag = ArrayList<ScoreBean2>(size)
                        var i = size
                        // Counts down from `size` to 0, so exactly `size` items are read before
                        // `sale_count`.
                        while (i != 0) {
                            tag.add(ScoreBean2.CREATOR.createFromParcel(this))
                            i--
                        }
                        tag
                    }
                    val sale_count = readInt()
                    val score_avg = readString()!!
                    // Matches `writeFloat(sale_price)`. A float occupies its own slot in the
                    // stream.
                    val sale_price = readFloat()
                    val score_num = readInt()
                    val second_name = readString()!!
                    val show_flag = readString()!!
                    val song_type = readString()!!
                    val state = readString()!!
                    val support_num = readInt()
                    val total_image_num = readInt()
                    val type_format = readString()!!
                    val type_from = readString()!!
                    val type_from_desc = readString()!!
                    val type_id = readString()!!
                    val type_id_2_album_id = readInt()
                    val type_tonality = readString()!!
                    val type_typeid = readString()!!
                    val type_typename = readString()!!
                    val typename = readString()!!
                    val up_channel = readString()!!
                    // These two flagged ints mirror the last two flagged writes, and `play_json`
                    // then takes the final string.
                    val vote_num = if (readInt() == 0) null else readInt()
                    val play_type = if (readInt() == 0) null else readInt()
                    val play_json = readString()

                    // Arguments are positional in declaration order. Swapping two neighbors of the
                    // same type, such as two Strings, still compiles but assigns values to the
                    // wrong fields.
                    return DetailBean(
                        audition_urtext,
                        author,
                        author_photo,
                        author_uid,
                        col_num,
                        is_followed_by,
                        comment_list,
                        comment_num,
                        course_id,
                        course_name,
                        course_photo,
                        course_teacher_uid,
                        course_url,
                        create_time,
                        desc,
                        difficulty,
                        difficulty_desc,
                        download_num,
                        first_word,
                        has_buy,
                        has_collect,
                        has_voted,
                        hit_num,
                        id,
                        image_list,
                        instrument,
                        instrument_desc,
                        instrument_fc,
                        is_collection,
                        is_support,
                        jump_url_for_relative_more,
                        keywords,
                        name,
                        old_id,
                        opern_type,
                        opern_id,
                        opern_type_desc,
                        photo_address,
                        puid,
                        relative_list,
                        sale_count,
                        score_avg,
                        sale_price,
                        score_num,
                        second_name,
                        show_flag,
                        song_type,
                        state,
                        support_num,
                        total_image_num,
                        type_format,
                        type_from,
                        type_from_desc,
                        type_id,
                        type_id_2_album_id,
                        type_tonality,
                        type_typeid,
                        type_typename,
                        typename,
                        up_channel,
                        vote_num,
                        play_type,
                        play_json
                    )
                }
            }

            /**
             * Supplies a typed array of nulls of the requested size for Parcel code that reads
             * arrays of this record.
             */
            override fun newArray(size: Int): Array<DetailBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
