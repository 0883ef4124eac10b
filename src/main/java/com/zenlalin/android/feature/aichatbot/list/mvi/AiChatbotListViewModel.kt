/*
 * Runs the AI chatbot list screen. Each action goes through handleAction, which either changes the
 * UI state or only emits a UiEffect for the screen to act on. FetchData loads the chatbots and all
 * sources from AiChatbotListUseCase, puts the sources into AiSourceContainer and rebuilds the
 * state. Selecting a chatbot sets currentIndex at once, but its detail fetch waits until the
 * selection has been quiet for 500 ms. headerState and aiChatbotSources are LiveData views built
 * from the header, usage, container and state streams.
 */
package com.zenlalin.android.feature.aichatbot.list.mvi

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.toLiveData

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviStateFlowViewModel
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.core.data.aichatbot.AiSource
import com.zenlalin.android.core.data.exception.NothingChangedThrowable
import com.zenlalin.android.core.data.subscription.uiffect.UsageUpsell
import com.zenlalin.android.core.data.upsell.UpsellContext
import com.zenlalin.android.core.data.usage.UsageType
import com.zenlalin.android.core.domain.aichatbot.AiChatbotListUseCase
import com.zenlalin.android.core.domain.aichatbot.source.AiSourceContainer
import com.zenlalin.android.core.domain.aichatbot.source.AiSourceListener
import com.zenlalin.android.core.domain.common.HomeHeaderUseCase
import com.zenlalin.android.core.domain.usage.UsageGetUseCase
import com.zenlalin.android.core.util.livedata.combineLatestLiveData

import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.Pair
import kotlin.Triple

class AiChatbotListViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    homeHeaderUseCase: HomeHeaderUseCase,
    private val usageGetUseCase: UsageGetUseCase,
    private val aiSourceListener: AiSourceListener,
    private val aiSourceContainer: AiSourceContainer,
    private val aiChatbotListUseCase: AiChatbotListUseCase,
) :
    BaseMviStateFlowViewModel<AiChatbotListUiState, AiChatbotListUiAction>(
        analyticsCollector, AiChatbotListUiState()
    ) {

    /**
     * A PublishSubject replays nothing, so only indices sent after the subscription in init reach
     * the debounce below. AiChatbotSelected is the only sender.
     */
    private val selectedChatbotIndexRelay = PublishSubject.create<Int>()

    /**
     * Debounce example: selecting index 2 and then index 3 within 200 ms dispatches only index 3,
     * 500 ms after the last tap. Errors from this stream are ignored.
     */
    init {
        //when a chatbot gets selected, fetch its detail (debounced)
        listen(
            selectedChatbotIndexRelay.debounce(500, TimeUnit.MILLISECONDS),
            onSuccess = {
                dispatch(AiChatbotListUiAction.GetAiChatbotDetailForIndex(it))
            },
            onFailure = {
            })
    }

    /**
     * Keeps the first two values of the header pair and adds the conversation usage taken from the
     * usage value.
     */
    val headerState: LiveData<Triple<String?, Boolean?, UsageType.AiChatbotConversations>> = combineLatestLiveData(
        homeHeaderUseCase.getHeaderState(),
        usageGetUseCase.getUsageFlowable().toLiveData()
    ).map { (headerData, usageData) ->
        Triple(headerData.first, headerData.second, usageData.aiChatbotConversationUsage)
    }

    /**
     * Recomputed whenever the container's sources or the UI state change. The Boolean reports
     * whether the selected chatbot has a builder. It is true when nothing is selected or the index
     * is out of range, so those cases give (empty, true).
     */
    val aiChatbotSources: LiveData<Pair<List<AiSource>, Boolean>> = combineLatestLiveData(
        aiSourceContainer.liveData,
        uiStateFlow.asLiveData()
    ).map { (sources, state) ->
        //filter sources for a selected chatbot
        val chatbots = state.chatbots
        val currentIndex = state.currentIndex
        if (currentIndex == null) {
            Pair(emptyList<AiSource>(), true)
        } else {
            // getOrNull covers an index past the end, for example after ChatbotDeleted shrinks the
            // list. With 3 chatbots and currentIndex 5 the result is (empty, true).
            val chatbot = chatbots.getOrNull(currentIndex) ?: return@map Pair(emptyList<AiSource>(), true)
            val hasBuilder = chatbot.builder != null
            // The result keeps the container's AiSource objects, matched by id, in the container's
            // order. A builder source whose id is missing from the container does not appear.
            val filteredSources = if (!hasBuilder)
                emptyList<AiSource>()
            else
                sources.filter { source -> chatbot.builder?.sources.orEmpty().any { chatbotSource -> chatbotSource.id == source.id } }

            return@map Pair(filteredSources, hasBuilder)
        }
    }

    override fun handleAction(action: AiChatbotListUiAction) {
        when (action) {
            is AiChatbotListUiAction.FetchData -> provideUiState { uiState ->
                if (uiState.screenState == ScreenState.NotReady || action.force) {
                    // Loading runs only on the first fetch, while the state is NotReady, or when
                    // force is set. Any other FetchData does nothing, and startListening is called
                    // again on every load.
                    aiSourceListener.startListening()
                    setUiStateScoped {
                        // NotReady goes to Loading even when force is set. Otherwise a forced
                        // fetch shows PullToRefresh.
                        copy(
                            screenState = if (uiState.screenState == ScreenState.NotReady) ScreenState.Loading else if (action.force) ScreenState.PullToRefresh else uiState.screenState
                        )
                    }
                    // On success the whole state is replaced, but currentIndex is read from
                    // uiStateFlow when the result arrives, so a selection made during loading is
                    // kept. On failure the state is reset to Error with default fields, which
                    // drops the chatbots and the index, and a fatal error effect is sent.
                    listen(
                        aiChatbotListUseCase.getAiChatbotsAndAllSources(),
                        onSuccess = { (chatbots, sources) ->
                            aiSourceContainer.setData(sources)
                            setUiState(
                                AiChatbotListUiState(
                                    chatbots,
                                    currentIndex = uiStateFlow.value.currentIndex,
                                    ScreenState.Idle
                                )
                            )
                            //refresh detail of the current chatbot on forced update
                            if (action.force && uiStateFlow.value.currentIndex != null) {
                                // Dispatches the detail fetch directly and skips the relay, so a
                                // forced refresh has no 500 ms delay.
                                dispatch(AiChatbotListUiAction.GetAiChatbotDetailForIndex(uiStateFlow.value.currentIndex!!))
                            }
                        },
                        onFailure = {
                            setUiState(
                                AiChatbotListUiState(
                                    screenState = ScreenState.Error
                                )
                            )
                            setUiEffect(UiEffect.ErrorFatal)
                        })

                }
            }
            is AiChatbotListUiAction.CreateAiChatbot -> {
                setUiEffect(CreateAiChatbotUiEffect)
            }
            is AiChatbotListUiAction.OpenPreview -> provideUiState { uiState ->
                val chatbots = uiState.chatbots
                val currentIndex = uiState.currentIndex
                // Nothing happens unless an index is set and still inside the list.
                currentIndex?.let { chatbots.getOrNull(it) }?.let {
                    setUiEffect(OpenAiChatbotPreview(it.id))
                }
            }
            is AiChatbotListUiAction.OnAvatarClick -> {
                setUiEffect(OpenAgentProfileUiEffect)
            }
            is AiChatbotListUiAction.AiChatbotSelected -> {
                //store the selected index and request its detail
                setUiStateScoped { copy(currentIndex = action.index) }
                // The state already holds the new index; the relay only controls when the detail
                // request is sent.
                selectedChatbotIndexRelay.onNext(action.index)
            }
            is AiChatbotListUiAction.GetAiChatbotDetailForIndex -> provideUiState { uiState ->
                listen(
                    aiChatbotListUseCase.getAiChatbotDetailForIndex(
                        action.index,
                        uiState.chatbots,
                        aiSourceContainer.data
                    ),
                    onSuccess = {
                        setUiStateScoped {
                            // The use case receives the index, the chatbots at dispatch time and
                            // the container's sources, and returns the full list that replaces the
                            // current chatbots.
                            copy(chatbots = it)
                        }
                    },
                    onFailure = {
                        if (it !is NothingChangedThrowable) {
                            // NothingChangedThrowable is a silent result; any other failure shows
                            // a general error toast.
                            setUiEffect(UiEffect.ErrorToast.general())
                        }
                    }
                )
            }
            is AiChatbotListUiAction.OpenAiChatbotOptions -> {
                setUiEffect(
                    OpenAiChatbotOptionsUiEffect(
                        id = action.id,
                        name = action.name,
                        isActive = action.isActive
                    )
                )
            }
            is AiChatbotListUiAction.OpenAiSourceList -> {
                setUiEffect(OpenAiSourceListUiEffect)
            }
            is AiChatbotListUiAction.EditAiSource -> {
                setUiEffect(OpenEditAiSourceUiEffect(action.aiSource))
            }
            is AiChatbotListUiAction.AiChatbotIsActivatedChanged -> {
                setUiStateScoped {
                    copy(
                        chatbots = chatbots.map { chatbot ->
                            if (chatbot.id == action.id) {
                                // The chatbot is matched by id and only its isActive flag changes;
                                // the other items stay as they are.
                                chatbot.copy(isActive = action.isActive)
                            } else {
                                chatbot
                            }
                        }
                    )
                }
            }
            is AiChatbotListUiAction.OpenAiChatbotUsage -> {
                // Each usage value the flowable emits while this listener is active sends a
                // UsageUpsell effect built from the conversation usage.
                listen(usageGetUseCase.getUsageFlowable(),
                    onSuccess = {
                        setUiEffect(UsageUpsell(it.aiChatbotConversationUsage, null, false, UpsellContext.SMARTHUB))
                    },
                    onFailure = {})
            }
            is AiChatbotListUiAction.ChatbotDeleted -> {
                setUiStateScoped {
                    // currentIndex is left unchanged, so it may now point at another chatbot or
                    // past the end. The getOrNull checks in aiChatbotSources and OpenPreview
                    // handle the out-of-range case.
                    copy(
                        chatbots = chatbots.filter { it.id != action.id })
                }
            }
            is AiChatbotListUiAction.AiSourceDeleted -> {
                setUiStateScoped {
                    // The deleted id is removed from every builder's source list, and chatbots
                    // without a builder keep a null builder. The container is left as it is, but
                    // aiChatbotSources filters by builder ids, so the source disappears from that
                    // output too.
                    copy(
                        chatbots = chatbots.map { aiChatbotListItem ->
                            aiChatbotListItem.copy(
                                builder = aiChatbotListItem.builder?.copy(
                                    sources = aiChatbotListItem.builder?.sources.orEmpty()
                                        .filter { aiSource -> aiSource.id != action.id }
                                )
                            )
                        })
                }
            }
        }
    }

    /**
     * Carries only the chatbot id, taken from the selected item in OpenPreview.
     */
    data class OpenAiChatbotPreview(val id: String) : UiEffect()

    data object OpenAgentProfileUiEffect : UiEffect()
    data object CreateAiChatbotUiEffect : UiEffect()
    /**
     * All three fields come straight from the OpenAiChatbotOptions action; the state is not read.
     */
    data class OpenAiChatbotOptionsUiEffect(val id: String, val name: String, val isActive: Boolean) :
        UiEffect()

    data object OpenAiSourceListUiEffect : UiEffect()
    /**
     * Holds the AiSource object passed in the EditAiSource action.
     */
    data class OpenEditAiSourceUiEffect(val aiSource: AiSource) : UiEffect()
}
