/*
 * Defines the two inputs the transcript view model handles: loading the conversation's data, then
 * validating and sending the typed email.
 */
package com.zenlalin.android.feature.transcript

import com.zenlalin.android.common.ui.viewmodel.UiAction

sealed class EmailTranscriptUiAction : UiAction {
  object ValidateAndSendTranscript : EmailTranscriptUiAction()

  data class ProvideData(
    val conversationId: String,
    val visitorEmail: String?,
  ) : EmailTranscriptUiAction()
}
