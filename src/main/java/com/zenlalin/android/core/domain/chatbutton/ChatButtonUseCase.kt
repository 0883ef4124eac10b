/*
 * Supplies the chat button's translations and style, and saves changes only after checking them.
 * Reading goes straight to the repository. An update is validated first, and the repository is
 * called only when the data passes. If the data fails, the returned Completable ends with an
 * IllegalArgumentException.
 */
package com.zenlalin.android.core.domain.chatbutton

import com.zenlalin.android.common.data.WidgetTranslatesContract
import com.zenlalin.android.core.data.chatbutton.ChatButtonData
import com.zenlalin.android.core.data.chatbutton.ChatButtonStyle
import com.zenlalin.android.core.repository.settings.IWidgetRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Chat Button
 */
class ChatButtonUseCase @Inject constructor(
        private val widgetRepository: IWidgetRepository
) {

    /**
     * Fetch translates and styles for chat button
     */
    fun fetchChatButtonData(): Single<ChatButtonData> {
        return widgetRepository.fetchChatButtonData()
    }

    /**
     * Update translates and styles for chat button
     */
    fun updateChatButton(translates: WidgetTranslatesContract, language: String,
                         style: ChatButtonStyle): Completable {

        // Single.just takes a value that is already computed, so validation runs as soon as
        // updateChatButton is called, not when the Completable is subscribed.
        return Single.just(validateChatButton(translates, style))
                .flatMapCompletable { isValid ->
                    if (isValid) {
                        // The repository is reached only for valid input. For example, style
                        // BUTTON with greeting "  " is rejected, while any other style passes
                        // whatever the greeting.
                        widgetRepository.updateChatButton(translates, language, style)
                    } else {
                        // RxJava catches exceptions thrown in the mapper, so callers get this as
                        // an onError signal, not a throw at the call site.
                        throw IllegalArgumentException()
                    }
                }
    }

    /**
     * Validate entered data for chat button
     */
    private fun validateChatButton(translates: WidgetTranslatesContract, style: ChatButtonStyle): Boolean {

        // Button style requires a non-blank greeting
        return (style != ChatButtonStyle.BUTTON || translates.buttonGreeting != null && !translates.buttonGreeting.isNullOrBlank())
    }

}
