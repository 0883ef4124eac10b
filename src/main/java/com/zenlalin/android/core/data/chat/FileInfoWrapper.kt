/*
 * Describes a file for display: URL, name, type, an image resource id and an optional size. It is
 * parcelled by hand, and createFromParcel reads the fields in exactly the order writeToParcel
 * writes them.
 */
package com.zenlalin.android.core.data.chat

import android.os.Parcel
import android.os.Parcelable

data class FileInfoWrapper(
    val url: String?,
    val name: String?,
    val type: String?,
    val typeImageRes: Int,
    val size: Long?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(name)
        dest.writeString(type)
        dest.writeInt(typeImageRes)
        // A nullable long needs a marker int first: 0 for null, otherwise 1 followed by the value.
        // For example, a size of 2048 is written as 1 then 2048.
        if (size == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(size)
        }
    }

    class Creator : Parcelable.Creator<FileInfoWrapper> {
        override fun createFromParcel(parcel: Parcel): FileInfoWrapper {
            return FileInfoWrapper(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                when (parcel.readInt()) {
                    // A marker of 0 means no long follows. Any other marker reads the next long,
                    // which keeps the reader aligned with the writer.
                    0 -> null
                    else -> parcel.readLong()
                }
            )
        }

        override fun newArray(size: Int): Array<FileInfoWrapper?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileInfoWrapper> = Creator()
    }
}
