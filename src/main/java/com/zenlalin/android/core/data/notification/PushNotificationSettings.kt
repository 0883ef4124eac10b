/*
 * Combines mobile and email settings into one Parcelable by writing the mobile fields and then the
 * email fields into the same Parcel. It reads them back in that order, getting the email creator
 * from kotlinx.parcelize's parcelableCreator.
 */
package com.zenlalin.android.core.data.notification

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class PushNotificationSettings(
    val mobile: MobileNotificationSettings,
    val email: EmailNotificationSettings
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PushNotificationSettings> {

            override fun createFromParcel(parcel: Parcel): PushNotificationSettings {
                // Mobile must be read first because writeToParcel writes it first, and any other
                // order would misalign every field.
                val mobile = MobileNotificationSettings.CREATOR.createFromParcel(parcel)
                val email = parcelableCreator<EmailNotificationSettings>().createFromParcel(parcel)
                return PushNotificationSettings(mobile, email)
            }

            override fun newArray(size: Int) = arrayOfNulls<PushNotificationSettings>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        mobile.writeToParcel(dest, flags)
        email.writeToParcel(dest, flags)
    }
}
