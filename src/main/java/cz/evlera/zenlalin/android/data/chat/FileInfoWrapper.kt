/*
 * Carries a file's url, name, type, typeImageRes and size across Parcel boundaries. writeToParcel
 * and createFromParcel must keep the same field order, or values land in the wrong fields.
 */
package cz.evlera.zenlalin.android.data.chat

import android.os.Parcel
import android.os.Parcelable

data class FileInfoWrapper(val url: String?,
                           val name: String?,
                           val type: String?,
                           val typeImageRes: Int,
                           val size: Long?): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(url)
            writeString(name)
            writeString(type)
            writeInt(typeImageRes)
            // A nullable Long has no direct parcel form, so a 0/1 flag goes before it. A null size
            // writes only 0, while a size of 512 writes 1 and then 512.
            if(size==null){
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileInfoWrapper> = object : Parcelable.Creator<FileInfoWrapper> {
            override fun createFromParcel(parcel: Parcel): FileInfoWrapper {
                return parcel.run {
                    FileInfoWrapper(readString(),
                            readString(),
                            readString(),
                            readInt(),
                            if(readInt()==0)null else readLong())
                }
            }

            override fun newArray(size: Int): Array<FileInfoWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }
}
