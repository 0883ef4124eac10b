/*
 * Reads and saves widget settings through the widget repository. The texts are loaded in the
 * language taken from the chat button data. Color and install code are passed straight through.
 * The preview address is built from the app config's widget page URL.
 */
package com.zenlalin.android.core.domain.widget

import com.zenlalin.android.common.data.WidgetTranslatesContract
import com.zenlalin.android.core.domain.chatbutton.ChatButtonUseCase
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.repository.settings.IWidgetRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class WidgetSettingsUseCase @Inject constructor(
    private val widgetRepository: IWidgetRepository,
    private val appConfigUseCase: AppConfigUseCase,
    private val chatButtonUseCase: ChatButtonUseCase
) {

    /**
     * Chat button data is fetched first because its lang decides which translations are loaded;
     * the lang is returned beside them so the caller knows which language the texts belong to.
     */
    fun fetchWidgetTexts(): Single<Pair<WidgetTranslatesContract, String>> =
        chatButtonUseCase.fetchChatButtonData().flatMap {
            widgetRepository.fetchWidgetTranslates(it.lang)
                .map { translates -> Pair(translates, it.lang) }
        }

    fun updateWidgetTexts(lang: String, widgetTranslatesContract: WidgetTranslatesContract): Completable =
        widgetRepository.updateWidgetTexts(lang, widgetTranslatesContract)

    fun fetchWidgetColor(): Single<Int> =
        widgetRepository.fetchWidgetColor()

    fun fetchInstallCode(): Single<String> =
        widgetRepository.fetchInstallCode()

    /**
     * The result is a template, not a ready URL, and an error from appConfig reaches the
     * subscriber unchanged through both maps.
     */
    fun getPreviewAffix(): Single<String> =
        appConfigUseCase.appConfig
            .map { it.widgetPageUrl }
            .map { widgetPageUrl ->
                // %s is filled in later with the bot to run in the preview
                "$widgetPageUrl?ss-bot-run=%s&reset=1&isPreviewMode=1"
            }
}
