/*
 * Lets a visitor's ids, name, ban flag and status travel between Android components by flattening
 * them into a Parcel, which holds values without names. So writeToParcel and the CREATOR's
 * createFromParcel must handle the fields in the same order.
 */
package cz.evlera.zenlalin.android.data.visitor

import android.os.Parcel
import android.os.Parcelable

data class VisitorOptionsDto(
    val visitorId: String,
    val contactId: String?,
    val conversationId: String?,
    val visitorName : String,
    val isBanned: Boolean,
    val status: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(visitorId)
        out.writeString(contactId)
        out.writeString(conversationId)
        out.writeString(visitorName)
        // The flag is stored as an Int, 1 for true and 0 for false, and read back with a nonzero
        // check.
        out.writeInt(if (isBanned) 1 else 0)
        out.writeString(status)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VisitorOptionsDto> =
            object : Parcelable.Creator<VisitorOptionsDto> {
                override fun createFromParcel(source: Parcel): VisitorOptionsDto {
                    // The values are read with !!, so a parcel holding null for visitorId,
                    // visitorName or status throws instead of building an object.
                    return VisitorOptionsDto(
                        source.readString()!!,
                        source.readString(),
                        source.readString(),
                        source.readString()!!,
                        source.readInt() != 0,
                        source.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<VisitorOptionsDto?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
