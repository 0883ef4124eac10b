/*
 * Helpers that pick an avatar for a possibly null contact and hide help bot prompts once an email
 * is known.
 */
package com.zenlalin.android.core.domain.chat

import com.zenlalin.android.core.data.avatar.AvatarSource
import com.zenlalin.android.core.data.avatar.SimpleAvatar
import com.zenlalin.android.core.data.chat.LiveContact
import com.zenlalin.android.core.data.chat.message.DisplayMessage
import com.zenlalin.android.core.data.chat.message.helpbot.HelpBotMessage

fun LiveContact?.avatar(): AvatarSource {
    // Visitor reference wins over contact reference; a null receiver or both null gives an empty
    // avatar.
    return this?.visitorReference ?: this?.contactReference ?: SimpleAvatar.empty()
}

/**
 * With a null email nothing is removed; with any non-null email, Email and Resolve help bot
 * messages are dropped.
 */
fun List<DisplayMessage>.filterHelpBotMessages(visitorEmail: String?): List<DisplayMessage> {
    return filterNot { message ->
        val isEmailAlreadySet = visitorEmail != null

        (message is HelpBotMessage.Email || message is HelpBotMessage.Resolve) && isEmailAlreadySet
    }
}
