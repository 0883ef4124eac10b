/*
 * Holds the state of a chatbot options sheet and turns user actions into chatbot use case calls
 * and one-shot UI effects. provideData must run first: it reads the maximum chatbot count from app
 * config on an io thread and posts the first view state. Each action method returns early while
 * viewState is still empty. Toggle, delete and edit all read that state. A toggle either shows an
 * upsell because the limit is exceeded, or posts a new state with an adjusted active count.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot

import androidx.lifecycle.MutableLiveData
import cz.evlera.zenlalin.android.data.chatbot.Chatbot
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.settings.ChatbotUseCase
import cz.evlera.zenlalin.android.domain.user.AppConfigUseCase
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellType
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class ChatbotOptionsViewModel @Inject constructor(
  analyticsCollector: IAnalyticsCollector,
  private val appConfigUseCase: AppConfigUseCase,
  private val chatbotUseCase: ChatbotUseCase,
) : BaseViewModel(analyticsCollector) {
  data class ChatbotOptionsViewState(
    val chatbotId: String,
    val isActive: Boolean,
    val activeChatbotCount: Int,
    val maxChatbotCount: Int
  )

  data class EditChatbotUiEffect(val chatbotId: String) : UiEffect()
  object ChatbotDeleted : UiEffect()
  object ChatbotActiveChanged : UiEffect()

  /**
   * Kept in step with the view state's count: provideData sets it, and so does each successful
   * toggle.
   */
  private var activeChatbotCount: Int = 0

  val viewState = MutableLiveData<ChatbotOptionsViewState>()

  fun provideData(chatbot: Chatbot, activeChatbotCount: Int) {
    this.activeChatbotCount = activeChatbotCount

    appConfigUseCase.getAppConfig()
      .map { it.maxChatbotCount }
      .subscribeOn(Schedulers.io())
      .subscribe({ maxChatbotCount ->
        viewState.postValue(
          ChatbotOptionsViewState(
            chatbot.id,
            chatbot.isActive,
            activeChatbotCount,
            maxChatbotCount
          )
        )
      }, { error ->
        Timber.e(error)
      })
      .disposeWithViewModel()
  }

  fun toggleChatbot(active: Boolean) {
    val state = viewState.value ?: return

    // Only switching a chatbot on is checked against the limit. Switching one off always goes on
    // to the use case.
    val chatBotLimitExceeded = active &&
      chatbotUseCase.isChatbotLimitExceeded(state.activeChatbotCount, state.maxChatbotCount)

    if (chatBotLimitExceeded) {
      // Posting the unchanged state again sends observers the old isActive value along with the
      // upsell effect.
      runWithDelay({
        setUiEffect(UiEffect.UpSell(UpSellType.CHAT_BOT))
        viewState.postValue(state)
      })
      return
    }

    chatbotUseCase.toggleChatbot(state.chatbotId, active)
      .subscribeOn(Schedulers.io())
      .subscribe({
        setUiEffect(ChatbotActiveChanged)
        // isActive changes and activeChatbotCount is adjusted to match the new state.
        val newCount = when {
          // Requesting the state the chatbot already has leaves the count as it is. For example,
          // with 2 active, switching an inactive chatbot on gives 3, and switching an active one
          // off gives 1.
          state.isActive == active -> state.activeChatbotCount
          active -> state.activeChatbotCount + 1
          else -> state.activeChatbotCount - 1
        }
        activeChatbotCount = newCount
        // The new state is copied from the snapshot taken before the call, not from whatever
        // viewState holds when the call completes.
        viewState.postValue(state.copy(isActive = active, activeChatbotCount = newCount))
      }, {
        Timber.e(it)
        setUiEffect(UiEffect.ErrorToast.general())
      }).disposeWithViewModel()
  }

  fun deleteChatbot() {
    val state = viewState.value ?: return
    // The loading effect is shown before the delete starts. Success records an analytics event and
    // emits ChatbotDeleted, and failure emits an error toast.
    setUiEffect(UiEffect.InnerLoading)

    chatbotUseCase.deleteFaqChatbot(state.chatbotId)
      .subscribeOn(Schedulers.io())
      .subscribe({
        eventOccurred("chatbot.deleted")
        setUiEffect(ChatbotDeleted)
      }, {
        setUiEffect(UiEffect.ErrorToast.general())
        Timber.e(it)
      }).disposeWithViewModel()
  }

  fun editChatbot() {
    val state = viewState.value ?: return
    eventOccurred("chatbot-builder.edit.open")
    setUiEffect(EditChatbotUiEffect(state.chatbotId))
  }
}
