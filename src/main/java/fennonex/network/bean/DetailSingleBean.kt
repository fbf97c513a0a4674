/*
 * Holds the detail record of a single score, wrapped in a response bean, and lets the Android
 * Parcel mechanism copy it between components. Detail writes its fields in a fixed order in
 * writeToParcel, and its private Parcel constructor reads them back in exactly that order. The
 * public CREATOR calls that constructor. Nullable lists and nullable integers are preceded by an
 * int presence marker (1 or 0), because Parcel has no direct null form for them.
 */
package fennonex.network.bean

import android.os.Parcel
import android.os.Parcelable

data class DetailSingleBean(val list: Detail) : BaseBean() {

  data class Detail(
    val id: Int,
    val old_id: String,
    val photo_address: String?,
    val name: String?,
    val searchkey: String?,
    val second_name: String?,
    val difficulty_desc: String?,
    val song_type: String?,
    val desc: String?,//简介
    val comment_num: Int,
    val hit_num: Int,
    var collect_num: Int,
    val author: String?,//上传方
    val author_uid: Int,
    val create_time: String?,
    val type_typeid: Int,
    val type_typename: String?,
    val typename: String?,
    val type_id: Int,
    val type_tonality: String?,//音调
    val type_format: String?,//pdf,gtp
    val type_from: Int,
    val type_from_desc: String?,
    val image_list: Array<String>?,
    val author_photo: String?,
    var has_collect: Int,
    var vote_num: Int,
    val pdf: String?,
    val relative_list: List<ScoreBean2>?,
    val gtp: String?,
    val audition_urtext: String?,
    val instrument: Int? = 1,
    val instrument_desc: String?,
    val instrument_fc: String?,
    val jump_url_for_relative_more: String?,
    val jump_url: String?,
    val sale_price: Float,
    val has_buy: Int,
    var support_num: Int,
    val score_avg: String?,
    var download_num: String?,
    val type_id_2_album_id: Int?
  ) : Parcelable {
    /**
     * Each read must match the write at the same position in writeToParcel, so adding, removing or
     * reordering a field means changing both methods together. old_id is non-null, so its
     * readString result is asserted with !!.
     */
    private constructor(source: Parcel) : this(
      source.readInt(),
      source.readString()!!,
      source.readString(),
      source.readString(),
      source.readString(),
      source.readString(),
      source.readString(),
      source.readString(),
      source.readString(),
      source.readInt(),
      source.readInt(),
      source.readInt(),
      source.readString(),
      source.readInt(),
      source.readString(),
      source.readInt(),
      source.readString(),
      source.readString(),
      source.readInt(),
      source.readString(),
      source.readString(),
      source.readInt(),
      source.readString(),
      source.createStringArray(),
      source.readString(),
      source.readInt(),
      source.readInt(),
      source.readString(),
      // a non-zero marker is followed by the list size and its items
      source.readInt().let {
        // The marker tells null apart from empty. A list of two items was written as 1, 2, item,
        // item, and is rebuilt here as a two-element list. A null list was written as a lone 0 and
        // comes back as null.
        if (it != 0) {
          var size = source.readInt()
          val list = ArrayList<ScoreBean2>(size)
          // The loop counts size down to zero. When the stored size is 0, no item is read and an
          // empty, non-null list results.
          while (size != 0) {
            list.add(ScoreBean2.CREATOR.createFromParcel(source) as ScoreBean2)
            size--
          }
          list
        } else {
          null
        }
      },
      source.readString(),
      source.readString(),
      source.readInt().let {
        // When the marker is 0 the result is null, not the constructor default of 1, because an
        // explicit argument overrides that default.
        if (it != 0) {
          source.readInt()
        } else {
          null
        }
      },
      source.readString(),
      source.readString(),
      source.readString(),
      source.readString(),
      source.readFloat(),
      source.readInt(),
      source.readInt(),
      source.readString(),
      source.readString(),
      source.readInt().let {
        // Mirrors the marker written last in writeToParcel. It must stay the final read, or every
        // later value in the parcel would shift.
        if (it != 0) {
          source.readInt()
        } else {
          null
        }
      }
    )

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(id)
      dest.writeString(old_id)
      dest.writeString(photo_address)
      dest.writeString(name)
      dest.writeString(searchkey)
      dest.writeString(second_name)
      dest.writeString(difficulty_desc)
      dest.writeString(song_type)
      dest.writeString(desc)
      dest.writeInt(comment_num)
      dest.writeInt(hit_num)
      dest.writeInt(collect_num)
      dest.writeString(author)
      dest.writeInt(author_uid)
      dest.writeString(create_time)
      dest.writeInt(type_typeid)
      dest.writeString(type_typename)
      dest.writeString(typename)
      dest.writeInt(type_id)
      dest.writeString(type_tonality)
      dest.writeString(type_format)
      dest.writeInt(type_from)
      dest.writeString(type_from_desc)
      // writeStringArray accepts a null array, and createStringArray in the reader then returns
      // null.
      dest.writeStringArray(image_list)
      dest.writeString(author_photo)
      dest.writeInt(has_collect)
      dest.writeInt(vote_num)
      dest.writeString(pdf)
      // Each item is written with its own writeToParcel and flag 0, and read back through
      // ScoreBean2.CREATOR in the same sequence.
      dest.let {
        if (relative_list != null) {
          it.writeInt(1)
          it.writeInt(relative_list.size)
          for (bean in relative_list) {
            bean.writeToParcel(it, 0)
          }
        } else {
          it.writeInt(0)
        }
      }

      dest.writeString(gtp)
      dest.writeString(audition_urtext)
      dest.let {
        if (instrument != null) {
          it.writeInt(1)
          it.writeInt(instrument)
        } else {
          it.writeInt(0)
        }
      }
      dest.writeString(instrument_desc)
      dest.writeString(instrument_fc)
      dest.writeString(jump_url_for_relative_more)
      dest.writeString(jump_url)
      dest.writeFloat(sale_price)
      dest.writeInt(has_buy)
      dest.writeInt(support_num)
      dest.writeString(score_avg)
      dest.writeString(download_num)
      dest.let {
        if (type_id_2_album_id != null) {
          it.writeInt(1)
          it.writeInt(type_id_2_album_id)
        } else {
          it.writeInt(0)
        }
      }
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Detail> = object : Parcelable.Creator<Detail> {
        override fun createFromParcel(source: Parcel): Detail = Detail(source)
        // Android uses this to allocate typed arrays when unparcelling arrays of Detail. Their
        // slots start as null.
        override fun newArray(size: Int): Array<Detail?> = arrayOfNulls(size)
      }
    }
  }

}
