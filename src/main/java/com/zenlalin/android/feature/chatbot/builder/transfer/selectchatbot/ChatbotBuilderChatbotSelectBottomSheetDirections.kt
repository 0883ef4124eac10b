/*
 * Builds the navigation directions for leaving the chatbot-select bottom sheet. One local action
 * goes to the template bottom sheet and carries a ChatbotType argument. Three global actions pass
 * straight through to ChatbotBuilderNavigationDirections. Because the constructor is private,
 * callers use only the companion factories, which hand back the private data class typed as
 * NavDirections.
 */
package com.zenlalin.android.feature.chatbot.builder.transfer.selectchatbot

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.feature.ChatbotBuilderNavigationDirections
import com.zenlalin.android.feature.R
import java.io.Serializable

class ChatbotBuilderChatbotSelectBottomSheetDirections private constructor() {
    private data class ActionChatbotBuilderChatbotSelectBottomSheetToChatbotTemplateBottomSheet(val chatbotType: ChatbotType) :
        NavDirections {
        override val actionId: Int = R.id.action_chatbotBuilderChatbotSelectBottomSheet_to_chatbotTemplateBottomSheet

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built each time arguments is read, so nothing is cached between
                // reads.
                val result = Bundle()
                // The checks look at the declared ChatbotType class, not at the runtime value.
                // Parcelable is tested first, so a type that implements both interfaces is stored
                // as a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(ChatbotType::class.java)) {
                    result.putParcelable("chatbotType", this.chatbotType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ChatbotType::class.java)) {
                    result.putSerializable("chatbotType", this.chatbotType as Serializable)
                } else {
                    // When ChatbotType is neither Parcelable nor Serializable, the error is thrown
                    // only when arguments is read, not when the action is created.
                    throw UnsupportedOperationException(ChatbotType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionChatbotBuilderChatbotSelectBottomSheetToChatbotTemplateBottomSheet(chatbotType: ChatbotType):
                NavDirections =
            ActionChatbotBuilderChatbotSelectBottomSheetToChatbotTemplateBottomSheet(chatbotType)

        /**
         * Both chatbotId and forceOpenStatistics are passed unchanged to the graph-level action.
         */
        fun globalActionToChatbotBuilderRootFragment(chatbotId: String, forceOpenStatistics: Boolean):
                NavDirections = ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderRootFragment(chatbotId,
                forceOpenStatistics)

        fun globalActionToChatbotBuilderStatisticsFragment(): NavDirections =
            ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderStatisticsFragment()

        fun globalActionToChatbotBuilderSettingsFragment(): NavDirections =
            ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderSettingsFragment()
    }
}
