/*
 * Backs the chatbot options sheet. provideData seeds viewState from the passed ChatbotItem, and
 * every later action reads that state and returns early if it has not been set. Outcomes reach the
 * UI as effects through setUiEffect, together with newly posted viewState values. Activation first
 * asks the use case whether the chatbot limit is exceeded and shows an upsell instead of toggling;
 * deactivation skips that check. Every Rx subscription runs on the io scheduler and is handed to
 * disposeWithViewModel.
 */
package com.zenlalin.android.feature.chatbot.options

import androidx.lifecycle.MutableLiveData
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.data.chatbot.ChatbotItem
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.subscription.uiffect.SubscriptionUpSell
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.data.upsell.UpsellContext
import com.zenlalin.android.core.domain.chatbot.ChatbotUseCase
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class ChatbotOptionsViewModel @Inject constructor(
  analyticsCollector: IAnalyticsCollector,
  private val chatbotUseCase: ChatbotUseCase
) : BaseViewModel(analyticsCollector) {

  val viewState = MutableLiveData<ChatbotOptionsViewState>()

  fun provideData(chatbot: ChatbotItem) {
    // postValue delivers the value later on the main thread, so an action called straight after
    // this may still read a null value and be ignored.
    viewState.postValue(
      ChatbotOptionsViewState(
        chatbot.id,
        chatbot.type,
        chatbot.isActive,
        chatbot.isBasic
      )
    )
  }

  fun toggleChatbot(active: Boolean) {
    val currentState = viewState.value ?: return
    setUiEffect(UiEffect.InnerLoading)

    if (active) {
      chatbotUseCase.isChatbotLimitExceeded(currentState.chatbotType, currentState.isBasic)
        .subscribeOn(Schedulers.io())
        .subscribe({
          // A true result means the limit is reached. The upsell type follows the chatbot type:
          // CHATBOT_MULTI_LEVEL gives CHATBOT, and any other type gives AUTO_MESSAGE.
          if (it) {
            if (currentState.chatbotType == ChatbotType.CHATBOT_MULTI_LEVEL) {
              setUiEffect(SubscriptionUpSell(UpSellType.CHATBOT, UpsellContext.CHATBOT_LIST))
            } else {
              setUiEffect(SubscriptionUpSell(UpSellType.AUTO_MESSAGE, UpsellContext.CHATBOT_LIST))
            }
            // Posting the unchanged state gives observers the old isActive value again, since the
            // requested change did not happen.
            viewState.postValue(currentState)
          } else {
            toggleChatbot(currentState, active)
          }
        }, {
          Timber.e(it)
          setUiEffect(UiEffect.ErrorToast.general())
        })
        .disposeWithViewModel()
    } else {
      toggleChatbot(currentState, active)
    }
  }

  /**
   * Both paths of the public toggleChatbot end here. A present upsell type in the Optional result
   * means the toggle was refused, so the chatbot is shown as inactive; an empty result means the
   * toggle went through and the requested value is posted.
   */
  private fun toggleChatbot(currentState: ChatbotOptionsViewState, active: Boolean) {
    midTermEventOccurred("chatbot-list.options.switch")
    if (currentState.chatbotType == ChatbotType.CHATBOT_MULTI_LEVEL && active) {
      // Feature usage is recorded only when a multi-level chatbot is being activated.
      featureUsage("activateChatbot", true)
    }

    chatbotUseCase.toggleChatbot(currentState.chatbotId, currentState.chatbotType, active)
      .subscribeOn(Schedulers.io())
      .subscribe({
        if (it.toNullable() != null) {
          setUiEffect(SubscriptionUpSell(it.toNullable()!!, UpsellContext.CHATBOT_LIST))
          viewState.postValue(currentState.copy(isActive = false))
        } else {
          setUiEffect(ChatbotActiveChanged(currentState.chatbotId, active))
          viewState.postValue(currentState.copy(isActive = active))
        }
      }, {
        // On error the state is posted as inactive whatever value was requested.
        viewState.postValue(currentState.copy(isActive = false))
        Timber.e(it)
        setUiEffect(UiEffect.ErrorToast.general())
      })
      .disposeWithViewModel()
  }

  fun deleteChatbot() {
    // The event is sent before the null check, so it is logged even when the call is then ignored.
    midTermEventOccurred("chatbot-list.options.delete")
    val currentState = viewState.value ?: return
    setUiEffect(UiEffect.InnerLoading)
    chatbotUseCase.deleteChatbot(currentState.chatbotId)
      .subscribeOn(Schedulers.io())
      .subscribe({
        // Success posts no new viewState; the deletion is reported only through this effect.
        setUiEffect(ChatbotDeleted(currentState.chatbotId))
      }, {
        setUiEffect(UiEffect.ErrorToast.general())
        Timber.e(it)
      })
      .disposeWithViewModel()
  }

  fun openChatbotConversations() {
    midTermEventOccurred("chatbot-list.options.see-conversations")
    val currentState = viewState.value ?: return

    // A multi-level chatbot's id fills the first slot and a single-level chatbot's id fills the
    // second. Any other type leaves both slots null.
    setUiEffect(
      OpenChatbotConversationsUiEffect(
        if (currentState.chatbotType == ChatbotType.CHATBOT_MULTI_LEVEL)
          currentState.chatbotId
        else null,
        if (currentState.chatbotType == ChatbotType.CHATBOT_SINGLE_LEVEL)
          currentState.chatbotId
        else null
      )
    )
  }

  class ChatbotActiveChanged(val chatbotId: String, val active: Boolean) : UiEffect()

  class ChatbotDeleted(val chatbotId: String) : UiEffect()

  data class OpenChatbotConversationsUiEffect(val chatbotId: String?, val autoMessageId: String?) : UiEffect()
}
