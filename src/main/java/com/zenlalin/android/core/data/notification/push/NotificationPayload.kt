/*
 * Parcelable holder for the title, type, message, notification id and agent id of one push
 * notification.
 */
package com.zenlalin.android.core.data.notification.push

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationPayload(
    val title: String,
    val type: String,
    val message: String,
    val notificationId: String,
    val agentId: String
) :
    Parcelable
