/*
 * Holds what the handover add/edit screen shows: whether it is for the online case, the handover
 * types offered, the chosen type, and the handover being edited.
 */
package com.zenlalin.android.feature.chatbot.builder.handover.addedit

import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode.Data.Handover.Type

/**
 * The defaults form a complete state with no input: every Type entry is offered, AGENT is
 * selected, and both HandoverData hold AGENT with empty strings.
 */
data class ChatbotHandoverAddEditUiState(
  val isForOnline: Boolean = true,
  val types: List<Type> = Type.entries.toList(),
  val selectedType: Type = Type.AGENT,
  val handover: ChatbotNode.Data.Handover = ChatbotNode.Data.Handover(
    ChatbotNode.Data.Handover.HandoverData(Type.AGENT, "", ""),
    ChatbotNode.Data.Handover.HandoverData(Type.AGENT, "", ""),
    null
  )
) : UiState
