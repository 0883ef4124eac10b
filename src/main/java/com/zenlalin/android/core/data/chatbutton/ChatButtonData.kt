/*
 * Groups the color, language, translated texts and style used to render the chat widget button.
 */
package com.zenlalin.android.core.data.chatbutton

import com.zenlalin.android.common.data.WidgetTranslatesContract

class ChatButtonData(
    val color: Int,
    val lang: String,
    val translates: WidgetTranslatesContract,
    val type: ChatButtonStyle,
)
