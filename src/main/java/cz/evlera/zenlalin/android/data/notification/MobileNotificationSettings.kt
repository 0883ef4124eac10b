/*
 * Holds the mobile push-notification switches and sound names for four kinds of event, and
 * flattens them to and from an Android Parcel. writeToParcel writes the five flags and then the
 * four sounds, and CREATOR reads them back by position in that same order, so the two methods must
 * change together.
 */
package cz.evlera.zenlalin.android.data.notification

import android.os.Parcel
import android.os.Parcelable

data class MobileNotificationSettings(val incomingMessagePushNotificationEnabled: Boolean, val incomingVisitorPushNotificationEnabled: Boolean, val incomingRatingPushNotificationEnabled: Boolean, val incomingAgentAssignPushNotificationEnabled: Boolean, val enableOfflinePushNotifications: Boolean, val incomingMessageSound: String, val incomingVisitorSound: String, val incomingRatingSound: String, val incomingAgentAssignSound: String): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each Boolean is written as 1 or 0; createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (incomingMessagePushNotificationEnabled) 1 else 0)
        parcel.writeInt(if (incomingVisitorPushNotificationEnabled) 1 else 0)
        parcel.writeInt(if (incomingRatingPushNotificationEnabled) 1 else 0)
        parcel.writeInt(if (incomingAgentAssignPushNotificationEnabled) 1 else 0)
        parcel.writeInt(if (enableOfflinePushNotifications) 1 else 0)
        // The strings come after all five ints, matching the positional reads in createFromParcel.
        parcel.writeString(incomingMessageSound)
        parcel.writeString(incomingVisitorSound)
        parcel.writeString(incomingRatingSound)
        parcel.writeString(incomingAgentAssignSound)
    }

    companion object CREATOR : Parcelable.Creator<MobileNotificationSettings> {
        override fun createFromParcel(parcel: Parcel): MobileNotificationSettings {
            return MobileNotificationSettings(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        /**
         * Returns an all-null array of the requested size for the Parcelable machinery to fill.
         */
        override fun newArray(size: Int): Array<MobileNotificationSettings?> {
            return arrayOfNulls(size)
        }
    }
}
