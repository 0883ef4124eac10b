/*
 * Loads a chatbot's interaction statistics on a background thread and publishes them, with the
 * filter that produced them, through `viewState`. `provideData` has to be called first: it stores
 * the flattened tree nodes in the shared `chatbotTreeNodes` field and starts the first fetch.
 * `updateChatbotTree`, `openFilter` and `filterData` all return early while `viewState` is still
 * null. Each fetch cancels the one before it and reports progress as Loading, then Ready or
 * ErrorFatal UI effects.
 */
package com.zenlalin.android.feature.chatbot.builder.statistics.interaction

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.core.data.chatbot.builder.ChatbotBuilder
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotInteractionType
import com.zenlalin.android.core.data.chatbot.tree.ChatbotTree
import com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval
import com.zenlalin.android.core.domain.chatbot.ChatbotStatisticsUseCase
import com.zenlalin.android.feature.chatbot.builder.statistics.BaseChatbotBuilderStatisticsViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class ChatbotBuilderStatisticsInteractionViewModel @Inject constructor(
  analyticsCollector: IAnalyticsCollector,
  private val statisticsUseCase: ChatbotStatisticsUseCase
) : BaseChatbotBuilderStatisticsViewModel(analyticsCollector) {

  val viewState = MutableLiveData<ChatbotBuilderStatisticsInteractionViewState>()

  /**
   * Holds only the newest statistics request, so a new fetch can cancel one that is still running.
   */
  private var statisticsDisposable: Disposable? = null

  fun provideData(
    chatbotBuilder: ChatbotBuilder,
    type: ChatbotInteractionType,
    searchInterval: SearchInterval
  ) {
    // The nodes are set before the fetch because fetchData passes `chatbotTreeNodes` to the use
    // case.
    chatbotTreeNodes = chatbotBuilder.chatbotTree.flatAsList()
    // The first load always sorts descending.
    fetchData(chatbotBuilder.id, searchInterval, type, true)
  }

  private fun fetchData(
    id: String,
    searchInterval: SearchInterval,
    type: ChatbotInteractionType,
    sortDescending: Boolean
  ) {
    setUiEffect(UiEffect.Loading)
    // Disposing first means only the latest request can post a result. For example, after two
    // quick filterData calls, the first call's result is dropped.
    statisticsDisposable?.dispose()
    // The subscription is also registered with disposeWithViewModel, so it ends when the ViewModel
    // is cleared.
    statisticsDisposable = statisticsUseCase.getAllInteractionStatistics(
      id,
      chatbotTreeNodes,
      searchInterval,
      type,
      sortDescending
    )
      .subscribeOn(Schedulers.io())
      .subscribe({ result ->
        viewState.postValue(
          ChatbotBuilderStatisticsInteractionViewState(
            id,
            result,
            searchInterval,
            type,
            sortDescending
          )
        )
        // postValue is used because this callback runs on an io thread; Ready is set after the new
        // state is queued.
        setUiEffect(UiEffect.Ready)
      }, { error ->
        Timber.e(error)
        // Any failure from the use case is logged and shown as a fatal error; the previous
        // viewState stays in place.
        setUiEffect(UiEffect.ErrorFatal)
      }).also { it.disposeWithViewModel() }
  }

  /**
   * Re-maps the current statistics onto the nodes of the updated chatbot tree.
   */
  fun updateChatbotTree(chatbotTree: ChatbotTree) {
    // Before the first load there are no statistics to re-map, so nothing happens.
    val viewState = viewState.value ?: return
    chatbotTreeNodes = chatbotTree.flatAsList()
    val updated = viewState.stats.updateStatsNodes(chatbotTreeNodes)
    // Only `stats` is replaced; the id, interval, type and sort order stay as they were.
    this.viewState.postValue(viewState.copy(stats = updated))
  }

  fun openFilter() {
    // Opens the filter with the filter values currently on screen.
    val viewState = viewState.value ?: return
    setUiEffect(
      OpenFilterUiEffect(
        viewState.sortDescending,
        viewState.interval,
        viewState.type
      )
    )
  }

  fun filterData(bundle: Bundle) {
    val viewState = viewState.value ?: return
    // These keys ("interval", "sort", "type") are not the navigation argument names. If the
    // interval is missing, the whole filter result is ignored.
    val searchInterval: SearchInterval = bundle.getParcelable("interval") ?: return
    // If the key is missing, the sort defaults to false.
    val sortDescending = bundle.getBoolean("sort", false)

    val statisticsType: ChatbotInteractionType = bundle.getSerializable("type") as ChatbotInteractionType
    // The chatbot id comes from the current state, so filtering always reloads the same chatbot.
    fetchData(viewState.id, searchInterval, statisticsType, sortDescending)
  }

  /**
   * Carries the current filter values so the filter sheet can start from them.
   */
  data class OpenFilterUiEffect
  constructor(
    val sortDescending: Boolean,
    val searchInterval: SearchInterval,
    val type: ChatbotInteractionType
  ) : UiEffect()
}
