/*
 * Holds the colour, usage text and string resource ids for the chatbot list's alert box.
 */
package com.zenlalin.android.core.data.chatbot

import androidx.annotation.StringRes
import com.zenlalin.android.common.ui.view.AlertBoxView

data class ChatbotListAlertBoxUiState(
    val color: AlertBoxView.ColorEnum,
    val usedText: String,
    @StringRes val title: Int,
    @StringRes val description: Int,
)
