/*
 * Lists the events the handover add/edit screen handles: seeding it with its arguments, choosing a
 * handover type, and going back.
 */
package com.zenlalin.android.feature.chatbot.builder.handover.addedit

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode.Data.Handover.Type

sealed interface ChatbotHandoverAddEditUiAction : UiAction {

  /**
   * Carries the same two values as ChatbotHandoverAddEditBottomSheetArgs.
   */
  data class ProvideData(val isForOnline: Boolean, val handover: ChatbotNode.Data.Handover) : ChatbotHandoverAddEditUiAction

  data class OnTypeSelected(val type: Type) : ChatbotHandoverAddEditUiAction

  data object NavigateBack : ChatbotHandoverAddEditUiAction
}
