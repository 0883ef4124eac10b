/*
 * Carries a report push notification as a Parcelable, made up of a report id, a version and an
 * interval type. writeToParcel writes the report id, version, interval type name, payload and
 * channel id in that order. CREATOR reads them back in exactly that order, so any field added to
 * one must be added at the same position in the other.
 */
package com.zenlalin.android.core.data.notification.push.report

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.zenlalin.android.core.R
import com.zenlalin.android.core.data.notification.NotificationConstants
import com.zenlalin.android.core.data.notification.push.NotificationPayload
import com.zenlalin.android.core.data.notification.push.PushNotification
import com.zenlalin.android.core.data.report.ReportIntervalType

data class ReportPushNotification(
        val reportId: String,
        val version: Int,
        val intervalType: ReportIntervalType,
        override val payload: NotificationPayload,
        override val channelId: Int = R.string.NOTIFICATION_CHANNEL_REPORT) :
        PushNotification(payload, channelId) {

    /**
     * This is a fixed constant, so every instance has the same id whatever its reportId or
     * version.
     */
    override val id: Int = NotificationConstants.DEFAULT_REPORT_NOTIFICATION_ID

    companion object {
        const val REPORT_ID = "reportId"
        const val VERSION = "reportVersion"
        const val REPORT_TYPE = "reportType"

        @JvmField
        val CREATOR: Parcelable.Creator<ReportPushNotification> = object : Parcelable.Creator<ReportPushNotification> {
            override fun createFromParcel(parcel: Parcel): ReportPushNotification = ReportPushNotification(
                    parcel.readString()!!,
                    parcel.readInt(),
                    ReportIntervalType.valueOf(parcel.readString()!!),
                    parcelableCreator<NotificationPayload>().createFromParcel(parcel),
                    parcel.readInt()
            )

            override fun newArray(size: Int): Array<ReportPushNotification?> = arrayOfNulls(size)
        }
    }

    override final fun describeContents(): Int = 0

    override final fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(reportId)
        dest.writeInt(version)
        dest.writeString(intervalType.name)
        payload.writeToParcel(dest, flags)
        dest.writeInt(channelId)
    }
}
