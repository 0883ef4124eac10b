/*
 * Describes a chosen file and carries it between Android components as a Parcelable. The parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, and CREATOR
 * rebuilds each instance through that constructor.
 */
package cz.evlera.zenlalin.android.data.chat

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class FileDefinition(val uri: Uri,
                          val mime: String?,
                          val fileName: String?,
                          val isImageFromCamera: Boolean,
                          val isImage: Boolean): Parcelable {

    /**
     * Returns the text after the last slash, so image/png gives png. A mime with no slash comes
     * back whole, and a null mime gives null.
     */
    fun getDisplayFileType(): String? {
        return mime?.substringAfterLast("/")
    }

    /**
     * Booleans travel as ints, so only 1 reads as true. The uri must be present, or the !! throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Uri::class.java.classLoader)!!,
        parcel.readString(),
        parcel.readString(),
        1 == parcel.readInt(),
        1 == parcel.readInt())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, 0)
        dest.writeString(mime)
        dest.writeString(fileName)
        dest.writeInt(if (isImageFromCamera) 1 else 0)
        dest.writeInt(if (isImage) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileDefinition> = object : Parcelable.Creator<FileDefinition> {
            override fun createFromParcel(source: Parcel): FileDefinition {
                return FileDefinition(source)
            }

            override fun newArray(size: Int): Array<FileDefinition?> {
                return arrayOfNulls(size)
            }
        }
    }
}
