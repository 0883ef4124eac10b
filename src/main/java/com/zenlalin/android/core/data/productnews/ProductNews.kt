/*
 * Holds one product news entry and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the fields in a fixed order and the CREATOR reads them back in that same
 * order, so both sides must change together.
 */
package com.zenlalin.android.core.data.productnews

import android.os.Parcel
import android.os.Parcelable

data class ProductNews(
    val id: Long,
    val title: String,
    val description: String,
    val content: String,
    val imageUrl: String?,
    val publishedAt: String,
    val isUnread: Boolean,
    val isAvailable: Boolean,
    val feature: ProductNewsFeature,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans go out as 1 or 0 and the feature as its enum constant name; imageUrl is the only
     * field that may be written as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(id)
            writeString(title)
            writeString(description)
            writeString(content)
            writeString(imageUrl)
            writeString(publishedAt)
            writeInt(if (isUnread) 1 else 0)
            writeInt(if (isAvailable) 1 else 0)
            writeString(feature.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductNews> {
        /**
         * Any string read back as null, except imageUrl, throws, and valueOf throws if the stored
         * name matches no ProductNewsFeature constant.
         */
        override fun createFromParcel(parcel: Parcel): ProductNews {
            with(parcel) {
                return ProductNews(
                    id = readLong(),
                    title = readString()!!,
                    description = readString()!!,
                    content = readString()!!,
                    imageUrl = readString(),
                    publishedAt = readString()!!,
                    isUnread = readInt() != 0,
                    isAvailable = readInt() != 0,
                    feature = ProductNewsFeature.valueOf(readString()!!)
                )
            }
        }

        override fun newArray(size: Int): Array<ProductNews?> {
            return arrayOfNulls(size)
        }
    }
}
