/*
 * Describes a file picked for sending: its Uri, MIME type, name, image flags and byte size. It is
 * made Parcelable by hand. Parcel reads values by position, so writeToParcel and createFromParcel
 * must keep the same field order.
 */
package com.zenlalin.android.core.data.chat

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class FileDefinition(
    val uri: Uri,
    val mime: String?,
    val fileName: String?,
    val isImageFromCamera: Boolean,
    val isImage: Boolean,
    val size: Long,
) :
    Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, flags)
        dest.writeString(mime)
        dest.writeString(fileName)
        // Booleans are written as ints 1 or 0, and the reader treats any non-zero value as true.
        dest.writeInt(if (isImageFromCamera) 1 else 0)
        dest.writeInt(if (isImage) 1 else 0)
        dest.writeLong(size)
    }

    class Creator : Parcelable.Creator<FileDefinition> {
        override fun createFromParcel(parcel: Parcel): FileDefinition {
            // The Uri is read with this class's class loader and asserted non-null, so a parcel
            // holding a null Uri throws here.
            return FileDefinition(
                parcel.readParcelable<Uri>(FileDefinition::class.java.classLoader)!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<FileDefinition?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileDefinition> = Creator()
    }
}
