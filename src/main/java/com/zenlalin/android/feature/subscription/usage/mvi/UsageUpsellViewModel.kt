/*
 * Drives the usage upsell screen by turning user actions into screen state and one-shot effects. A
 * ProvideData action looks up the upsell type for a usage together with the app config, builds
 * every text of the state through UsageUpsellUseCase and logs an open event. The click actions
 * then read that stored state, so until ProvideData has succeeded they act on the default state.
 * ForceFetchUsage refreshes the usage and goes back through ProvideData, and billing result codes
 * switch the screen between loading and idle.
 */
package com.zenlalin.android.feature.subscription.usage.mvi

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviStateFlowViewModel
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.core.data.chat.ChatStartConfig
import com.zenlalin.android.core.data.subscription.BillingWebFlowDto
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.data.upsell.UpsellContext
import com.zenlalin.android.core.data.usage.UsageType
import com.zenlalin.android.core.domain.subscription.upsell.UpsellUseCase
import com.zenlalin.android.core.domain.usage.UsageDataUseCase
import com.zenlalin.android.core.domain.usage.UsageUpsellUseCase
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

/**
 * Starts from an empty UsageUpsellUiState; the analytics collector is passed only to the base
 * class, which the event call below goes through.
 */
class UsageUpsellViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val appConfigUseCase: AppConfigUseCase,
    private val usageUpsellUseCase: UsageUpsellUseCase,
    private val upsellUseCase: UpsellUseCase,
    private val usageDataUseCase: UsageDataUseCase
) : BaseMviStateFlowViewModel<UsageUpsellUiState, UsageUpsellUiAction>(
    analyticsCollector,
    defaultState = UsageUpsellUiState()
) {

    override fun handleAction(action: UsageUpsellUiAction) {
        when (action) {
            is UsageUpsellUiAction.ProvideData -> {
                // Zipping waits for both the upsell lookup and the app config, so the state is
                // built only when both succeed, and a failure of either shows a general error
                // toast. The analytics lookup is nested and its failure is ignored, so it never
                // blocks the state. Whether an upsell type exists is also passed on to choose the
                // button texts.
                listen(
                    usageUpsellUseCase.getUpsellForUsage(action.usage).zipWith(appConfigUseCase.appConfig),
                    onSuccess = { (upsellUiType, appConfig) ->
                        val upsellType = upsellUiType.toNullable()
                        upsellType?.let { type ->
                            listen(
                                usageDataUseCase.getConversationUsedAnalyticsParam(),
                                onSuccess = { param ->
                                    midTermEventOccurred(
                                        "usage.open",
                                        "type" to type.analyticsKey,
                                        "context" to action.upsellContext.analyticsKey,
                                        // the conversation parameter is only reported for the conversation limit
                                        if (type == UpSellType.CONVERSATION_LIMIT) param else (null to "")
                                    )
                                },
                                onFailure = {}
                            )
                        }
                        val (primaryButtonText, secondaryButtonText) = usageUpsellUseCase.getButtonConfiguration(
                            action.usage,
                            action.chatStartConfig,
                            upsellType != null,
                            action.isFromConversation
                        )
                        setUiState(
                            UsageUpsellUiState(
                                usage = action.usage,
                                screenState = ScreenState.Idle,
                                chatStartConfig = action.chatStartConfig,
                                upsellContext = action.upsellContext,
                                upsellType = upsellType,

                                titleText = usageUpsellUseCase.getTitleText(action.usage),
                                bannerText = usageUpsellUseCase.getBannerText(action.usage, action.isFromConversation),
                                primaryButtonText = primaryButtonText,
                                secondaryButtonText = secondaryButtonText,
                                descriptionText = usageUpsellUseCase.getDescriptionText(
                                    action.usage,
                                    upsellType,
                                    action.isFromConversation,
                                    appConfig.subscriptionPackage.subscriptionPackage
                                )
                            )
                        )
                    },
                    onFailure = { setUiEffect(UiEffect.ErrorToast.general()) }
                )
            }

            is UsageUpsellUiAction.OnPrimaryClicked -> {
                // The checks run in order. A VisitorEngagement usage with a chat config opens the
                // conversation even when an upsell type is set. Otherwise an upsell type asks
                // UpsellUseCase for its effect, and errors are dropped silently. With neither, the
                // screen closes. For example, VisitorEngagement with no chat config but an upsell
                // type of CONVERSATION_LIMIT takes the upsell branch.
                provideUiState {
                    if (it.usage is UsageType.VisitorEngagement && it.chatStartConfig != null) {
                        setUiEffect(OpenConversationUiEffect(it.chatStartConfig!!))
                    } else if (it.upsellType != null) {
                        listen(
                            upsellUseCase.getUpsellUiEffectForUsageBasedFeatures(it.upsellType!!, it.upsellContext),
                            onSuccess = ::setUiEffect,
                            onFailure = {}
                        )
                    } else {
                        setUiEffect(UiEffect.NavigateBackUiEffect)
                    }
                }
            }
            is UsageUpsellUiAction.OnCloseClicked -> {
                setUiEffect(UiEffect.NavigateBackUiEffect)
            }

            is UsageUpsellUiAction.ForceFetchUsage -> {
                // The usage from the current state is refetched and dispatched again as
                // ProvideData with no chat config, isFromConversation set to false and context
                // NONE. Those values from the earlier ProvideData are therefore replaced, so the
                // open-conversation branch of a primary click no longer applies afterwards.
                provideUiState {
                    listen(
                        usageUpsellUseCase.getUpdatedUsage(it.usage),
                        onSuccess = { usage ->
                            dispatch(UsageUpsellUiAction.ProvideData(usage, null, false, UpsellContext.NONE))
                        },
                        onFailure = {}
                    )
                }
            }

            is UsageUpsellUiAction.BillingClosed -> {
                val resultCode = action.resultCode
                // Only codes 100 and 101 change the state: 100 sets Loading and 101 sets Idle, and
                // copy keeps all other fields. Any other code leaves the state as it is.
                when (resultCode) {
                    100 -> setUiStateScoped {
                        copy(
                            screenState = ScreenState.Loading
                        )
                    }
                    101 -> setUiStateScoped {
                        copy(
                            screenState = ScreenState.Idle
                        )
                    }
                }
            }
        }
    }

    /**
     * Carries the chat config held in the state, and only the primary click for a
     * VisitorEngagement usage emits it.
     */
    class OpenConversationUiEffect(val chatStartConfig: ChatStartConfig) : UiEffect()
    data class OpenBillingUiEffect(val billingFlowDto: BillingWebFlowDto) : UiEffect()
}
