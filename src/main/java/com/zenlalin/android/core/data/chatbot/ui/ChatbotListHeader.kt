/*
 * Marks a list section with a title string resource so it can sit among PresentableChatbot items.
 */
package com.zenlalin.android.core.data.chatbot.ui

import androidx.annotation.StringRes
import com.zenlalin.android.common.ui.view.listheader.GenericHeader

data class ChatbotListHeader(@StringRes override val titleRes: Int) : PresentableChatbot, GenericHeader
