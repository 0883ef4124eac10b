/*
 * Turns add-options screen intents into one-off UI effects and, on Start, into screen state. Start
 * loads the state from the use case, then marks the screen ready or fatally failed. Most add
 * choices at once emit an OpenAddInteractionUiEffect holding a new default node. The leadgen and
 * action choices first ask the use case whether they are allowed. If the action check fails with
 * an upsell exception, it becomes a subscription upsell whose context is read from the last loaded
 * state, so that context depends on an earlier successful Start.
 */
package com.zenlalin.android.feature.chatbot.builder.add.mvi

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.core.data.chatbot.ChatbotBuilderAddOptionsUiState
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import com.zenlalin.android.core.data.exception.OutOfPackageRangeUpsellException
import com.zenlalin.android.core.data.subscription.uiffect.SubscriptionUpSell
import com.zenlalin.android.core.data.upsell.UpsellContext
import com.zenlalin.android.core.domain.chatbot.ChatbotBuilderAddOptionsUseCase

import io.reactivex.Completable

import javax.inject.Inject

class ChatbotBuilderAddOptionsViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val chatbotBuilderAddOptionsUseCase: ChatbotBuilderAddOptionsUseCase
) : BaseMviViewModel<ChatbotBuilderAddOptionsUiState, ChatbotBuilderAddOptionsUiAction>(
    analyticsCollector
) {

    override fun handleAction(action: ChatbotBuilderAddOptionsUiAction) {
        when (action) {
            is ChatbotBuilderAddOptionsUiAction.Start -> {
                // Ready is emitted before the state is set. On failure no state is stored, so
                // later upsell contexts fall back to AUTO_MESSAGE_BUILDER.
                listen(
                    chatbotBuilderAddOptionsUseCase.getState(action.canAddChild, action.chatbotType),
                        onSuccess = {
                            setUiEffect(UiEffect.Ready)
                            setUiState(it)
                        },
                        onFailure = {
                            setUiEffect(UiEffect.ErrorFatal)
                        }
                    )
            }

            // A message node needs no check or setup, so the reply editor opens without a use-case
            // call.
            ChatbotBuilderAddOptionsUiAction.AddReply -> {
                setUiEffect(OpenAddInteractionUiEffect(ChatbotNode.Data.Message))
            }

            is ChatbotBuilderAddOptionsUiAction.AddAddon -> {
                setUiEffect(
                    OpenAddInteractionUiEffect(
                        ChatbotNode.Data.Addon(
                            action = action.action,
                            isValid = true,
                        )
                    )
                )
            }

            // The online and offline handover data both start as AGENT with an empty message and
            // no email, and no group is set.
            ChatbotBuilderAddOptionsUiAction.AddHandover -> {
                setUiEffect(
                    OpenAddInteractionUiEffect(
                        ChatbotNode.Data.Handover(
                            online = ChatbotNode.Data.Handover.HandoverData(
                                type = ChatbotNode.Data.Handover.Type.AGENT,
                                message = "",
                                email = null
                            ),
                            offline = ChatbotNode.Data.Handover.HandoverData(
                                type = ChatbotNode.Data.Handover.Type.AGENT,
                                message = "",
                                email = null
                            ),
                            group = null
                        )
                    )
                )
            }


            ChatbotBuilderAddOptionsUiAction.AddLeadgen -> {
                // An error here opens no editor and shows a general toast. The contact field is enabled
                // only when the use case reports false.
                listen(chatbotBuilderAddOptionsUseCase.canAddLeadgenNode(),
                    onFailure = {
                        setUiEffect(UiEffect.ErrorToast.general())
                    },
                    onSuccess = {
                        setUiEffect(
                            OpenAddInteractionUiEffect(
                                ChatbotNode.Data.Leadgen(
                                    isValid = true,
                                    isUnderUpsell = !it
                                )
                            )
                        )
                    }
                )
            }

            // No target chatbot is set yet, although the node is already flagged valid.
            ChatbotBuilderAddOptionsUiAction.AddTransferChatbot -> {
                setUiEffect(
                    OpenAddInteractionUiEffect(
                        ChatbotNode.Data.ChatbotTransfer(
                            chatbotId = null,
                            isValid = true
                        )
                    )
                )
            }

            // Unlike leadgen, a refused check arrives here as an error rather than a flag on the
            // node, so processPossibleUpsell can turn it into an upsell.
            ChatbotBuilderAddOptionsUiAction.AddAction -> {
                chatbotBuilderAddOptionsUseCase.canAddChatbotAction()
                    .processPossibleUpsell(OpenAddActionUiEffect)
            }
        }
    }

    /**
     * Subscribes to a permission check. Completion emits the given effect, an
     * OutOfPackageRangeUpsellException emits an upsell, and any other error emits a general toast.
     */
    private fun Completable.processPossibleUpsell(successUiEffect: UiEffect) =
        listen(this,
            onFailure = { error ->
                when (error) {
                    is OutOfPackageRangeUpsellException -> {
                        setUiEffect(
                            SubscriptionUpSell(
                                type = error.upsellType,
                                context = uiState.value?.let {
                                    // Example: a loaded state of type CHATBOT_MULTI_LEVEL gives
                                    // CHATBOT_BUILDER. Any other type, or no state loaded yet,
                                    // gives AUTO_MESSAGE_BUILDER.
                                    if (it.type == ChatbotType.CHATBOT_MULTI_LEVEL) {
                                        UpsellContext.CHATBOT_BUILDER
                                    } else {
                                        UpsellContext.AUTO_MESSAGE_BUILDER
                                    }
                                } ?: UpsellContext.AUTO_MESSAGE_BUILDER
                            )
                        )
                    }

                    else -> {
                        setUiEffect(UiEffect.ErrorToast.general())
                    }
                }
            },
            onSuccess = {
                setUiEffect(successUiEffect)
            }
        )

    /**
     * Carries the default node data that the add-interaction editor opens with.
     */
    data class OpenAddInteractionUiEffect(val data: ChatbotNode.Data) : UiEffect()

    /**
     * Carries no data and is emitted only after canAddChatbotAction completes.
     */
    object OpenAddActionUiEffect : UiEffect()
}
