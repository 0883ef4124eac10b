/*
 * Reads feature flags from the app config to decide which node types the chatbot builder may add.
 * Every method maps the single app config emission, so results follow the current plan's flags.
 */
package com.zenlalin.android.core.domain.chatbot

import com.zenlalin.android.core.data.chatbot.ChatbotBuilderAddOptionsUiState
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.exception.OutOfPackageRangeUpsellException
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.domain.user.AppConfigUseCase

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class ChatbotBuilderAddOptionsUseCase @Inject constructor(
    private val appConfigUseCase: AppConfigUseCase
) {

    /**
     * Combines the leadgen and actions flags with the caller's canAddChild and type into the
     * options screen state.
     */
    fun getState(
        canAddChild: Boolean,
        type: ChatbotType
    ): Single<ChatbotBuilderAddOptionsUiState> {
        return appConfigUseCase.appConfig
            .map {
                ChatbotBuilderAddOptionsUiState(
                    isLeadgenEnabled = it.feature.isChatbotLeadgenEnabled,
                    isActionEnabled = it.feature.areChatbotActionsEnabled,
                    canAddChild = canAddChild,
                    type = type
                )
            }
    }

    /**
     * Completes when actions are enabled; otherwise errors with an upsell exception for chatbot
     * actions, so callers can show an upgrade prompt.
     */
    fun canAddChatbotAction(): Completable {
        return appConfigUseCase.appConfig
            .flatMapCompletable {
                when {
                    it.feature.areChatbotActionsEnabled -> Completable.complete()
                    else -> Completable.error(OutOfPackageRangeUpsellException(UpSellType.CHATBOT_ACTIONS))
                }
            }
    }

    /**
     * Emits the leadgen flag as a plain boolean instead of an error, unlike the action check.
     */
    fun canAddLeadgenNode(): Single<Boolean> {
        return appConfigUseCase.appConfig.map { it.feature.isChatbotLeadgenEnabled }
    }
}
