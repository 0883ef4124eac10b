/*
 * Holds what the chat button editor shows, keeping the loaded style and greeting beside the edited
 * ones so that unsaved changes can be detected.
 */
package com.zenlalin.android.feature.chatbutton

import com.zenlalin.android.common.data.WidgetTranslatesContract
import com.zenlalin.android.core.data.chatbutton.ChatButtonStyle

data class ChatButtonViewState(
        val color: Int,
        val originalButtonGreetingText: String?,
        val translates: WidgetTranslatesContract,
        val style: ChatButtonStyle,
        val originalStyle: ChatButtonStyle,
        val language: String
) {
    fun isChanged(): Boolean {
        return style != originalStyle || originalButtonGreetingText != translates.buttonGreeting
    }
}
