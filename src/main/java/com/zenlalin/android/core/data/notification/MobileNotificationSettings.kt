/*
 * Holds on/off switches for several kinds of push notification plus a sound name for each, and
 * copies them across an Android Parcel by hand. writeToParcel writes six flags and then five
 * strings. CREATOR rebuilds the object by reading the same values in the same order, because a
 * Parcel keeps no field names. Adding or moving a field means changing both sides together.
 */
package com.zenlalin.android.core.data.notification

import android.os.Parcel
import android.os.Parcelable

data class MobileNotificationSettings(
    val incomingMessagePushNotificationEnabled: Boolean,
    val incomingVisitorPushNotificationEnabled: Boolean,
    val incomingRatingPushNotificationEnabled: Boolean,
    val incomingAgentAssignPushNotificationEnabled: Boolean,
    val incomingNewContactPushNotificationEnabled: Boolean,
    val enableOfflinePushNotifications: Boolean,
    val incomingMessageSound: String,
    val incomingVisitorSound: String,
    val incomingRatingSound: String,
    val incomingAgentAssignSound: String,
    val incomingNewContactSound: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MobileNotificationSettings> {

            // Any nonzero int reads back as true. A null string throws a NullPointerException
            // through !!, so the Parcel is expected to come from writeToParcel.
            override fun createFromParcel(parcel: Parcel) = MobileNotificationSettings(
                incomingMessagePushNotificationEnabled = parcel.readInt() != 0,
                incomingVisitorPushNotificationEnabled = parcel.readInt() != 0,
                incomingRatingPushNotificationEnabled = parcel.readInt() != 0,
                incomingAgentAssignPushNotificationEnabled = parcel.readInt() != 0,
                incomingNewContactPushNotificationEnabled = parcel.readInt() != 0,
                enableOfflinePushNotifications = parcel.readInt() != 0,
                incomingMessageSound = parcel.readString()!!,
                incomingVisitorSound = parcel.readString()!!,
                incomingRatingSound = parcel.readString()!!,
                incomingAgentAssignSound = parcel.readString()!!,
                incomingNewContactSound = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<MobileNotificationSettings>(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Flags are stored as ints in declaration order, true as 1 and false as 0.
        dest.writeInt(if (incomingMessagePushNotificationEnabled) 1 else 0)
        dest.writeInt(if (incomingVisitorPushNotificationEnabled) 1 else 0)
        dest.writeInt(if (incomingRatingPushNotificationEnabled) 1 else 0)
        dest.writeInt(if (incomingAgentAssignPushNotificationEnabled) 1 else 0)
        dest.writeInt(if (incomingNewContactPushNotificationEnabled) 1 else 0)
        dest.writeInt(if (enableOfflinePushNotifications) 1 else 0)
        // The five sound strings follow the six flags, matching the read order in
        // createFromParcel.
        dest.writeString(incomingMessageSound)
        dest.writeString(incomingVisitorSound)
        dest.writeString(incomingRatingSound)
        dest.writeString(incomingAgentAssignSound)
        dest.writeString(incomingNewContactSound)
    }
}
