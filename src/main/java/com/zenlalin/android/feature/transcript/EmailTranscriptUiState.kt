/*
 * Holds the transcript dialog's data. email starts empty and follows the typed text.
 */
package com.zenlalin.android.feature.transcript

import com.zenlalin.android.common.ui.viewmodel.UiState

data class EmailTranscriptUiState(
  val conversationId: String,
  val visitorEmail: String?,
  val userEmail: String,
  val email: String = "",
) : UiState
