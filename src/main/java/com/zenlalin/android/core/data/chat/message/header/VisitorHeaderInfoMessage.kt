/*
 * Holds the visitor details shown as a header item in a chat; the contact, avatar, group and
 * platform fields are var and can change after construction, while id, page and location stay
 * fixed.
 */
package com.zenlalin.android.core.data.chat.message.header

import com.zenlalin.android.core.data.avatar.AvatarSource
import com.zenlalin.android.core.data.chat.message.DisplayMessage
import com.zenlalin.android.core.data.visitor.VisitedPage

/**
 * sentTimestamp is the creation time in epoch milliseconds unless the caller passes a value,
 * including null.
 */
data class VisitorHeaderInfoMessage(
        val id: String?,
        var avatar: AvatarSource?,
        var name: String?,
        var email: String?,
        var phone: String?,
        var groupName: String?,
        var platform: String?,
        val visitedPage: VisitedPage?,
        val location: String?,
        val sentTimestamp: Long? = System.currentTimeMillis()
) : DisplayMessage
