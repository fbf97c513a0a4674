/*
 * Packages a purchase order and its line items so they can travel through an Android Parcel. Each
 * class writes its fields in a fixed order and its CREATOR reads them back in exactly that order,
 * so the two sides must change together. Items are written inline after their count, and reading
 * rebuilds them by running the item creator on the same parcel.
 */
package fennonex.network.bean

import android.os.Parcel
import android.os.Parcelable

data class OrderBean(
    val order_id: String,
    val order_id_format: String,
    val uid: Int,
    val username: String,
    val user_photo: String,
    val teacher_uid: String?,
    val payment: Float,
    val total_fee: Float,
    val state: Int,
    val state_desc: String,
    val need_post: Int,
    val creatime: String?,
    val paytime: String,
    val order_type: Int,
    val order_item: List<OrderBean.ItemBean>,
    val has_comment: Int,
    val expire_time: String?
) : Parcelable {
    data class ItemBean(
        val item_type: String?,
        val item_name: String,
        val item_id: Int,
        val item_photo: String,
        val item_num: Int,
        val desc: String,
        val block_id: String?,
        val owner_name: String?,
        val user_photo: String?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the nine fields in declaration order, which createFromParcel must mirror;
         * nullable strings go in as null and come back as null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeString(item_type)
                writeString(item_name)
                writeInt(item_id)
                writeString(item_photo)
                writeInt(item_num)
                writeString(desc)
                writeString(block_id)
                writeString(owner_name)
                writeString(user_photo)
            }
        }

        companion object CREATOR : Parcelable.Creator<ItemBean> {
            /**
             * Reads values in the order writeToParcel wrote them; the second, fourth and sixth
             * strings are asserted non-null with !!, so a null there throws.
             */
            override fun createFromParcel(parcel: Parcel): ItemBean {
                return parcel.run {
                    ItemBean(
                        readString(),
                        readString()!!,
                        readInt(),
                        readString()!!,
                        readInt(),
                        readString()!!,
                        readString(),
                        readString(),
                        readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<ItemBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(order_id)
            writeString(order_id_format)
            writeInt(uid)
            writeString(username)
            writeString(user_photo)
            writeString(teacher_uid)
            writeFloat(payment)
            writeFloat(total_fee)
            writeInt(state)
            writeString(state_desc)
            writeInt(need_post)
            writeString(creatime)
            writeString(paytime)
            writeInt(order_type)
            // item count first, then each item
            writeInt(order_item.size)
            for (item in order_item) {
                // Each item appends its own nine values right after the count, with no per-item
                // header, so the reader must know the item layout exactly.
                item.writeToParcel(dest, 0)
            }
            writeInt(has_comment)
            writeString(expire_time)
        }
    }

    companion object CREATOR : Parcelable.Creator<OrderBean> {
        /**
         * Mirrors writeToParcel field by field; swapping two reads of the same type would silently
         * put values into the wrong properties.
         */
        override fun createFromParcel(parcel: Parcel): OrderBean {
            return parcel.run {
                // The list argument reads the count, then runs the item creator that many times;
                // with a count of 2, eighteen item values are consumed before has_comment.
                OrderBean(
                    readString()!!,
                    readString()!!,
                    readInt(),
                    readString()!!,
                    readString()!!,
                    readString(),
                    readFloat(),
                    readFloat(),
                    readInt(),
                    readString()!!,
                    readInt(),
                    readString(),
                    readString()!!,
                    readInt(),
                    List(readInt()) { ItemBean.CREATOR.createFromParcel(parcel) },
                    readInt(),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<OrderBean?> {
            return arrayOfNulls(size)
        }
    }
}
