/*
 * Holds one product news item and makes it Parcelable so it can travel in Intents or Bundles. The
 * Parcel constructor must read the fields in exactly the order writeToParcel writes them.
 */
package cz.evlera.zenlalin.android.data.productnews

import android.os.Parcel
import android.os.Parcelable

data class ProductNews(
    val id: Long,
    val title: String,
    val content: String,
    val imageUrl: String?,
    val publishedAt: String,
    val isUnread: Boolean,
    val isAvailable: Boolean,
    val feature: ProductNewsFeature
) : Parcelable {

    /**
     * Non-null strings are unwrapped with !!, so a Parcel lacking them throws. Each boolean comes
     * back true for any nonzero int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        ProductNewsFeature.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(imageUrl)
        parcel.writeString(publishedAt)
        parcel.writeInt(if (isUnread) 1 else 0)
        parcel.writeInt(if (isAvailable) 1 else 0)
        // The feature is stored by name and restored with valueOf, which throws for a name that
        // matches no constant.
        parcel.writeString(feature.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductNews> {
        override fun createFromParcel(parcel: Parcel): ProductNews = ProductNews(parcel)

        override fun newArray(size: Int): Array<ProductNews?> = arrayOfNulls(size)
    }
}
