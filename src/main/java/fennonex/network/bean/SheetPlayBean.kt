/*
 * Packs one sheet's play data into a data class and makes it Parcelable so it can be passed
 * between Android components. The write and read order must match field for field. Each nullable
 * Int is stored as a presence flag followed by its value, while strings go straight through
 * writeString.
 */
package fennonex.network.bean

import android.os.Parcel
import android.os.Parcelable

data class SheetPlayBean(
    val id: Int,
    val opern_id: String?,
    var is_collection: Int = 0,
    var collect_num: Int? = 0,
    val sale_price: Float = 0f,
    val has_buy: Int? = 0,
    val name: String?,
    val type_tonality: String = "",
    val type_typename: String = "",
    val typename: String = "",
    val old_id: String,
    var play_json: String? = null,
    var play_type: Int? = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(opern_id)
        parcel.writeInt(is_collection)
        // A nullable Int is written as 1 followed by the value, or as a lone 0 when it is null.
        // For example, collect_num = null writes only 0, so the reader knows no value follows.
        if (collect_num != null) {
            parcel.writeInt(1)
            parcel.writeInt(collect_num!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeFloat(sale_price)
        if (has_buy != null) {
            parcel.writeInt(1)
            parcel.writeInt(has_buy)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        parcel.writeString(type_tonality)
        parcel.writeString(type_typename)
        parcel.writeString(typename)
        parcel.writeString(old_id)
        parcel.writeString(play_json)
        if (play_type != null) {
            parcel.writeInt(1)
            parcel.writeInt(play_type!!)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * The constructor arguments are positional and must follow the write order above. Reordering
     * either side shifts every later field read.
     */
    class Creator : Parcelable.Creator<SheetPlayBean> {
        override fun createFromParcel(parcel: Parcel): SheetPlayBean {
            return SheetPlayBean(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
                parcel.readFloat(),
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<SheetPlayBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
