/*
 * Holds the add/edit form for a handover interaction: the three editable texts, the values they
 * started from, per-field error flags and the handover data. The handover data defaults to AGENT
 * type with empty messages for both online and offline.
 */
package com.zenlalin.android.feature.chatbot.builder.handover.interaction.mvi

import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode

data class ChatbotHandoverInteractionAddEditUiState(
  val id: String? = null,
  val nameText: String = "",
  val originalNameText: String = nameText,
  val nameTextError: Boolean = false,
  val onlineText: String = "",
  val originalOnlineText: String = onlineText,
  val onlineTextError: Boolean = false,
  val offlineText: String = "",
  val originalOfflineText: String = offlineText,
  val offlineTextError: Boolean = false,
  val data: ChatbotNode.Data.Handover = ChatbotNode.Data.Handover(
    online = ChatbotNode.Data.Handover.HandoverData(
      type = ChatbotNode.Data.Handover.Type.AGENT,
      message = "",
      null,
    ),
    offline = ChatbotNode.Data.Handover.HandoverData(
      type = ChatbotNode.Data.Handover.Type.AGENT,
      message = "",
      null,
    ),
    null,
  ),
) : UiState {

  /**
   * A null id and an empty id both count as adding.
   */
  val isEdit: Boolean
    get() = !id.isNullOrEmpty()

  /**
   * Example: `nameText` "A" with `originalNameText` "" makes this true, even if the online and
   * offline texts match their originals.
   */
  val wasEdited: Boolean
    get() = nameText != originalNameText || onlineText != originalOnlineText || offlineText != originalOfflineText

}
