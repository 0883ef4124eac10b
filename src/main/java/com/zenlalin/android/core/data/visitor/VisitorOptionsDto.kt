/*
 * Carries a visitor's IDs, name, email, avatar, ban flag and status between Android components as
 * a hand-written Parcelable. writeToParcel and Creator.createFromParcel must keep the same field
 * order, because a Parcel is read back by position.
 */
package com.zenlalin.android.core.data.visitor

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.zenlalin.android.core.data.avatar.SimpleAvatar

data class VisitorOptionsDto(val visitorId: String,
                             val contactId: String?,
                             val conversationId: String?,
                             val visitorName: String,
                             val visitorEmail: String?,
                             val visitorAvatar: SimpleAvatar,
                             val isBanned: Boolean,
                             val status: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(visitorId)
        dest.writeString(contactId)
        dest.writeString(conversationId)
        dest.writeString(visitorName)
        dest.writeString(visitorEmail)
        // The avatar is written inline rather than as a nested Parcelable, so the reader must
        // decode it at exactly this position through SimpleAvatar's creator.
        visitorAvatar.writeToParcel(dest, flags)
        // Stored as 1 or 0; the reader treats any nonzero int as true.
        dest.writeInt(if (isBanned) 1 else 0)
        dest.writeString(status)
    }

    class Creator : Parcelable.Creator<VisitorOptionsDto> {
        override fun createFromParcel(parcel: Parcel): VisitorOptionsDto {
            // Each !! read throws a NullPointerException if a non-null field arrives as null.
            return VisitorOptionsDto(parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString()!!, parcel.readString(), parcelableCreator<SimpleAvatar>().createFromParcel(parcel), parcel.readInt() != 0, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<VisitorOptionsDto?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VisitorOptionsDto> = Creator()
    }

}
