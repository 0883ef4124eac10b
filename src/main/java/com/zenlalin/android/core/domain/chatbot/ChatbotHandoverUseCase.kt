/*
 * Validates handover form input and picks the default online and offline messages for agent and
 * email handovers, read from string resources through the application context.
 * getNewTextWhenPreviousWasDefault relies on getDefaultText to tell whether the user kept a
 * default message.
 */
package com.zenlalin.android.core.domain.chatbot

import android.content.Context
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import com.zenlalin.android.core.util.extensions.isValidEmail
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ChatbotHandoverUseCase @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Each flag is true when its field has non-blank text, in name, online, offline order.
     */
    fun isHandoverInteractionValid(nameText: String, onlineText: String, offlineText: String): Triple<Boolean, Boolean, Boolean> {
        return Triple(!nameText.isBlank(), !onlineText.isBlank(), !offlineText.isBlank())
    }

    fun isForwardEmailValid(emailText: String): Boolean {
        return emailText.isValidEmail()
    }

    fun getNewTextWhenPreviousWasDefault(
        isForOnline: Boolean,
        currentType: ChatbotNode.Data.Handover.Type,
        newType: ChatbotNode.Data.Handover.Type,
        currentMessage: String
    ): String {
        // A message is kept if the type is unchanged or if it differs from the current type's
        // default; for example, switching from AGENT to EMAIL while the online text still equals
        // the online inbox default yields the online email default.
        return if (currentType == newType || currentMessage != getDefaultText(isForOnline, currentType)) currentMessage
        else getDefaultText(isForOnline, newType)
    }

    /**
     * Any type other than AGENT or EMAIL throws IllegalStateException.
     */
    private fun getDefaultText(isForOnline: Boolean, type: ChatbotNode.Data.Handover.Type) = when {
        type == ChatbotNode.Data.Handover.Type.AGENT && isForOnline -> context.getString(R.string.chatbot_builder_handover_online_inbox_default)
        type == ChatbotNode.Data.Handover.Type.AGENT && !isForOnline -> context.getString(R.string.chatbot_builder_handover_offline_inbox_default)
        type == ChatbotNode.Data.Handover.Type.EMAIL && isForOnline -> context.getString(R.string.chatbot_builder_handover_online_email_default)
        type == ChatbotNode.Data.Handover.Type.EMAIL && !isForOnline -> context.getString(R.string.chatbot_builder_handover_offline_email_default)
        else -> throw IllegalStateException("Unexpected state isForOline: $isForOnline, type: ${type.name}")
    }
}
