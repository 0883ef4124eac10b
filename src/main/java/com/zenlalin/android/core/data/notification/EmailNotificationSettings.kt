/*
 * A Parcelable set of four email notification toggles; Parcelize generates the code that lets it
 * be passed in bundles or intents.
 */
package com.zenlalin.android.core.data.notification

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class EmailNotificationSettings(
    val offlineMessage: Boolean,
    val missedConversation: Boolean,
    val newContact: Boolean,
    val whatsApp: Boolean
) : Parcelable
