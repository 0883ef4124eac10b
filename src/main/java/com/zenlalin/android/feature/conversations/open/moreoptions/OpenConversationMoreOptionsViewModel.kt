package com.zenlalin.android.feature.conversations.open.moreoptions

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.core.data.chat.ChatStartConfig
import com.zenlalin.android.core.data.conversation.ConversationType
import com.zenlalin.android.core.data.conversation.EmailTranscriptOneMinuteLimitException
import com.zenlalin.android.core.data.exception.OutOfPackageRangeException
import com.zenlalin.android.core.data.subscription.uiffect.SubscriptionUpSell
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.domain.conversation.EmailTranscriptUseCase
import com.zenlalin.android.core.domain.conversation.open.OpenConversationsUseCase
import com.zenlalin.android.core.domain.user.UserUseCase
import io.reactivex.Completable
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

class OpenConversationMoreOptionsViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val openConversationsUseCase: OpenConversationsUseCase,
    private val userUseCase: UserUseCase,
    private val emailTranscriptUseCase: EmailTranscriptUseCase
) : BaseMviViewModel<OpenConversationMoreOptionsUiState, OpenConversationMoreOptionsUiAction>(analyticsCollector) {

    override fun handleAction(action: OpenConversationMoreOptionsUiAction) = when (action) {
        is OpenConversationMoreOptionsUiAction.ProvideData -> {
            listen(userUseCase.getUser(), { user ->
                val isAssignedToOtherAgents = !action.conversationDto.currentlyAssignedIds.contains(user.id)
                        && action.conversationDto.currentlyAssignedIds.isNotEmpty()

                setUiState(
                    OpenConversationMoreOptionsUiState(
                        conversationOptionsDto = action.conversationDto.copy(
                            enabledMarkAsUnread = !isAssignedToOtherAgents
                        ),
                        canResolveConversation = openConversationsUseCase.canResolveConversation(
                            isInBoard = true,
                            action.conversationDto.currentlyAssignedIds,
                            user.id,
                            user.isAdminAtLeast
                        )
                    )
                )
            }, { })
        }

        OpenConversationMoreOptionsUiAction.ResolveConversation -> provideUiState { currentState ->
            setUiEffect(UiEffect.Loading)

            listen(openConversationsUseCase.resolveConversation(currentState.conversationOptionsDto.conversationId), {
                // The call reports success as a boolean, so a false result shows the same error
                // toast as a thrown error.
                if (it) setUiEffect(UiEffect.Success.empty()) else setUiEffect(UiEffect.ErrorToast.general())
            }, {
                setUiEffect(UiEffect.ErrorToast.general())
            })
        }

        OpenConversationMoreOptionsUiAction.MarkConversation -> provideUiState { currentState ->
            setUiEffect(UiEffect.Loading)

            val conversationOptionsDto = currentState.conversationOptionsDto

            // An unread conversation is marked read. Otherwise marking it unread needs the last
            // message id.
            val call: Completable = if (conversationOptionsDto.isUnread) {
                openConversationsUseCase.conversationRead(conversationOptionsDto.conversationId)
            } else {
                conversationOptionsDto.lastMessageId?.let {
                    openConversationsUseCase.conversationUnread(conversationOptionsDto.conversationId, it)
                } ?: Completable.error(IllegalStateException("Unvalid conversation state"))
            }

            listen(call, {
                setUiEffect(UiEffect.Success.empty())
            }, {
                // Only an HTTP 400 shows the mark-as-unread message. Every other failure,
                // including the missing-message-id error, shows the connection message.
                val msgId = if (it is HttpException && it.code() == 400)
                    R.string.conversations_item_more_mark_as_unread_error else R.string.error_please_check_internet
                setUiEffect(UiEffect.ErrorToast(msgId))
            })
        }

        OpenConversationMoreOptionsUiAction.OpenTranscriptDialog -> {
            // Availability is checked before the dialog opens. The state is read in the success
            // callback, so the dialog gets the values current at that time.
            listen(emailTranscriptUseCase.checkTranscriptSendAvailability(), {
                provideUiState { currentState ->
                    setUiEffect(
                        OpenTranscriptDialogUiEffect(
                            currentState.conversationOptionsDto.conversationId,
                            currentState.conversationOptionsDto.visitorEmail
                        )
                    )
                }
            }, {
                // Plan limits lead to an upsell and the rate limit leads to its own effect. Only
                // other errors are logged and shown as a general toast.
                if (it is OutOfPackageRangeException) {
                    setUiEffect(SubscriptionUpSell(UpSellType.CONVERSATION_TRANSCRIPT))
                } else if (it is EmailTranscriptOneMinuteLimitException) {
                    setUiEffect(EmailTranscriptOneMinuteLimitUiEffect)
                } else {
                    Timber.e(it)
                    setUiEffect(UiEffect.ErrorToast.general())
                }
            })
        }

        OpenConversationMoreOptionsUiAction.OpenAgentTransfer -> provideUiState { currentState ->
            setUiEffect(
                OpenAgentTransferUiEffect(
                    currentState.conversationOptionsDto.conversationId,
                    currentState.conversationOptionsDto.currentlyAssignedIds.toTypedArray()
                )
            )
        }

        OpenConversationMoreOptionsUiAction.OpenConversation -> provideUiState { currentState ->
            val conversationOptionsDto = currentState.conversationOptionsDto
            setUiEffect(
                OpenConversationUiEffect(
                    ChatStartConfig(
                        conversationId = conversationOptionsDto.conversationId,
                        visitorId = conversationOptionsDto.visitorId,
                        contactId = conversationOptionsDto.contactId,
                        visitorName = conversationOptionsDto.visitorName,
                        visitorEmail = conversationOptionsDto.visitorEmail,
                        visitorAvatar = conversationOptionsDto.avatar,
                        conversationType = ConversationType.AGENT
                    )
                )
            )
        }

        OpenConversationMoreOptionsUiAction.OpenTagSelect -> provideUiState { currentState ->
            setUiEffect(
                OpenTagSelectUiEffect(
                    conversationId = currentState.conversationOptionsDto.conversationId,
                    tags = currentState.conversationOptionsDto.tags.map { it.key }.toTypedArray()
                )
            )
        }

        is OpenConversationMoreOptionsUiAction.UpdateSelectedTags -> provideUiState { currentState ->
            setUiStateScoped {
                // Only the tags change; the other fields of the current options are kept.
                copy(conversationOptionsDto = currentState.conversationOptionsDto.copy(tags = action.tags))
            }
        }
    }

    class OpenTranscriptDialogUiEffect(val conversationId: String, val visitorEmail: String?) : UiEffect()

    class OpenAgentTransferUiEffect(val conversationId: String, val agentIds: Array<String>) : UiEffect()

    /**
     * This is a single object because the effect carries no data.
     */
    object EmailTranscriptOneMinuteLimitUiEffect : UiEffect()

    class OpenConversationUiEffect(val chatStartConfig: ChatStartConfig) : UiEffect()

    class OpenTagSelectUiEffect(val conversationId: String, val tags: Array<String>) : UiEffect()
}
