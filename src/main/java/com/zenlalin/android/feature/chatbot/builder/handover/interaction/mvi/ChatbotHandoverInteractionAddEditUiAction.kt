/*
 * Defines the closed set of actions that the handover interaction add/edit screen can emit. They
 * cover leaving the screen, opening help, seeding the form, changing the name, online and offline
 * texts, and saving. Because the interface is sealed, a `when` over it can be exhaustive.
 */
package com.zenlalin.android.feature.chatbot.builder.handover.interaction.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode

sealed interface ChatbotHandoverInteractionAddEditUiAction : UiAction {

  data object NavigateBack : ChatbotHandoverInteractionAddEditUiAction {

    override fun toString(): String = "NavigateBack"
  }

  data object OpenHelp : ChatbotHandoverInteractionAddEditUiAction {

    override fun toString(): String = "OpenHelp"
  }

  /**
   * Every field is nullable. In the state, `isEdit` is true only for a non-empty id, so a null or
   * empty id means adding rather than editing.
   */
  data class ProvideData(
    val id: String?,
    val buttonText: String?,
    val handover: ChatbotNode.Data.Handover?
  ) : ChatbotHandoverInteractionAddEditUiAction

  data class NameTextChanged(
    val text: String,
  ) : ChatbotHandoverInteractionAddEditUiAction

  data class OnlineTextChanged(
    val text: String,
  ) : ChatbotHandoverInteractionAddEditUiAction

  data class OfflineTextChanged(
    val text: String,
  ) : ChatbotHandoverInteractionAddEditUiAction

  data object Save : ChatbotHandoverInteractionAddEditUiAction {

    override fun toString(): String = "Save"
  }

}
