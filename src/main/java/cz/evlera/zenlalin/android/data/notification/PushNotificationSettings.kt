/*
 * Combines mobile and email settings into one Parcelable by writing both parts back to back into
 * the same Parcel, with no separator or length between them; createFromParcel rebuilds them in the
 * same order.
 */
package cz.evlera.zenlalin.android.data.notification

import android.os.Parcel
import android.os.Parcelable

data class PushNotificationSettings(val mobile: MobileNotificationSettings, val email: EmailNotificationSettings): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Mobile goes first because CREATOR reads it first; swapping the order would misalign
        // every later read.
        mobile.writeToParcel(parcel, flags)
        email.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<PushNotificationSettings> {
        override fun createFromParcel(parcel: Parcel): PushNotificationSettings {
            return PushNotificationSettings(
                    MobileNotificationSettings.CREATOR.createFromParcel(parcel),
                    EmailNotificationSettings.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PushNotificationSettings?> {
            return arrayOfNulls(size)
        }
    }
}
