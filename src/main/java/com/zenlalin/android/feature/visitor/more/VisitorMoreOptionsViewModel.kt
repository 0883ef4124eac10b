/*
 * Keeps the visitor shown in the more-options sheet in state and runs two actions against it:
 * toggling the block flag and deciding how to open a conversation with the visitor. provideData
 * must be called first, because both actions return silently while state is empty. Each action
 * subscribes on the io scheduler, reports its outcome only through setUiEffect, and hands its
 * subscription to disposeWithViewModel, which ties it to the ViewModel's lifetime.
 */
package com.zenlalin.android.feature.visitor.more

import androidx.lifecycle.MutableLiveData
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.data.chat.ChatStartConfig
import com.zenlalin.android.core.data.conversation.ConversationType
import com.zenlalin.android.core.data.exception.OutOfPackageRangeException
import com.zenlalin.android.core.data.subscription.uiffect.SubscriptionUpSell
import com.zenlalin.android.core.data.subscription.uiffect.UsageUpsell
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.data.visitor.StepAfterVisitorChatEngagement
import com.zenlalin.android.core.data.visitor.VisitorOptionsDto
import com.zenlalin.android.core.data.visitor.VisitorProfileSourceDirection
import com.zenlalin.android.core.domain.visitor.VisitorEditUseCase
import com.zenlalin.android.core.domain.visitor.VisitorProfileUseCase
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class VisitorMoreOptionsViewModel @Inject constructor(
  analyticsCollector: IAnalyticsCollector,
  private val visitorProfileUseCase: VisitorProfileUseCase,
  private val visitorEditUseCase: VisitorEditUseCase,
) : BaseViewModel(analyticsCollector) {

  /**
   * Holds only the value last given to provideData. Neither action writes to it.
   */
  val state = MutableLiveData<VisitorOptionsDto>()

  fun provideData(visitorDto: VisitorOptionsDto) {
    // MutableLiveData.value may only be assigned on the main thread.
    state.value = visitorDto
  }

  fun toggleBlock() {
    val visitorDto = state.value ?: return
    // Passes the current isBanned value unchanged. On success, only an empty Success effect is
    // emitted and state stays as it was.
    visitorEditUseCase.setContactBlocked(visitorDto.visitorId, visitorDto.contactId, visitorDto.isBanned)
      .subscribeOn(Schedulers.io())
      .subscribe({
        setUiEffect(UiEffect.Success.empty())
      }, { error ->
        when (error) {
          is OutOfPackageRangeException -> {
            setUiEffect(SubscriptionUpSell(UpSellType.BLOCK_VISITOR))
          }
          else -> {
            Timber.e(error)
            setUiEffect(UiEffect.ErrorToast.general())
          }
        }
      }).run { disposeWithViewModel(this) }
  }

  fun checkAndOpenConversation() {
    val visitor = state.value ?: return
    // The check always runs with false, the OTHER source direction and the AGENT conversation
    // type, whatever the visitor's data.
    visitorProfileUseCase.validateOpeningConversation(
      visitor.status,
      false,
      VisitorProfileSourceDirection.OTHER,
      ConversationType.AGENT
    ).subscribeOn(Schedulers.io())
      .subscribe({
        // The result is split into the next step and a usage type. The usage type is read only in
        // the SHOW_VISITOR_ENGAGEMENT_USAGE branch.
        val (engagement, usageType) = it
        val uiEffect: UiEffect? = when (engagement) {
          StepAfterVisitorChatEngagement.OPEN_CONVERSATION -> {
            // This branch, CHATBOT_IN_CHAT and the usage branch build the same config from the
            // stored visitor, always with shouldCreateChat true and the AGENT type.
            val config = ChatStartConfig(
              conversationId = visitor.conversationId,
              visitorId = visitor.visitorId,
              contactId = visitor.contactId,
              shouldCreateChat = true,
              visitorName = visitor.visitorName,
              visitorEmail = visitor.visitorEmail,
              visitorAvatar = visitor.visitorAvatar,
              conversationType = ConversationType.AGENT
            )
            OpenConversationUiEffect(config)
          }
          StepAfterVisitorChatEngagement.SHOW_UP_SELL -> {
            SubscriptionUpSell(UpSellType.VISITOR_CHAT_ENGAGEMENT)
          }
          StepAfterVisitorChatEngagement.CHATBOT_IN_CHAT -> {
            val config = ChatStartConfig(
              conversationId = visitor.conversationId,
              visitorId = visitor.visitorId,
              contactId = visitor.contactId,
              shouldCreateChat = true,
              visitorName = visitor.visitorName,
              visitorEmail = visitor.visitorEmail,
              visitorAvatar = visitor.visitorAvatar,
              conversationType = ConversationType.AGENT
            )
            // Carries the same config as an open request but tells the UI that a bot serves the
            // chat.
            IsServedByBotUiEffect(config)
          }
          StepAfterVisitorChatEngagement.SHOW_VISITOR_ENGAGEMENT_USAGE -> {
            // This step needs a usage type. The !! throws if it is null. The trailing false is
            // passed through to UsageUpsell unchanged.
            UsageUpsell(usageType!!, ChatStartConfig(
              conversationId = visitor.conversationId,
              visitorId = visitor.visitorId,
              contactId = visitor.contactId,
              shouldCreateChat = true,
              visitorName = visitor.visitorName,
              visitorEmail = visitor.visitorEmail,
              visitorAvatar = visitor.visitorAvatar,
              conversationType = ConversationType.AGENT
            ), false)
          }
          else -> null
        }
        // Any step not handled above maps to null, so no effect is emitted for it.
        if (uiEffect != null) {
          setUiEffect(uiEffect)
        }
      }, {
        // Any failure of the validation is logged and then shown as the general error toast.
        Timber.e(it)
        setUiEffect(UiEffect.ErrorToast.general())
      }).run { disposeWithViewModel(this) }
  }
}
