/*
 * Drives the visitor list screen as an MVI view model. UI actions come in through handleAction,
 * which either updates state through setUiStateScoped or emits one-off UiEffects for navigation,
 * upsells and errors. The visitor rows come from the shared container's LiveData, which the init
 * block observes, sorts and copies into state. The fetch actions only ask the use case to load and
 * cache pages, and they keep the lazy-load mark for the next page. A 30-second timer started by
 * FetchVisitors asks the container to refresh connect-time data; it is cleared on pause and
 * disposed, along with the LiveData observer, when the view model is cleared.
 */
package com.zenlalin.android.feature.visitor.mvi

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviStateFlowViewModel
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.core.data.avatar.SimpleAvatar
import com.zenlalin.android.core.data.chat.ChatStartConfig
import com.zenlalin.android.core.data.conversation.ConversationType
import com.zenlalin.android.core.data.exception.OutOfPackageRangeException
import com.zenlalin.android.core.data.subscription.uiffect.SubscriptionUpSell
import com.zenlalin.android.core.data.subscription.uiffect.UsageUpsell
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.data.visitor.StepAfterVisitorChatEngagement
import com.zenlalin.android.core.data.visitor.VisitorOptionsDto
import com.zenlalin.android.core.data.visitor.VisitorProfileDto
import com.zenlalin.android.core.data.visitor.VisitorProfileSourceDirection
import com.zenlalin.android.core.domain.common.HomeHeaderUseCase
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.domain.visitor.VisitorEditUseCase
import com.zenlalin.android.core.domain.visitor.VisitorListContainer
import com.zenlalin.android.core.domain.visitor.VisitorProfileUseCase
import com.zenlalin.android.core.domain.visitor.VisitorUseCase
import com.zenlalin.android.core.util.extensions.disposeWith
import com.zenlalin.android.core.util.livedata.CompositeLiveDataDisposable
import com.zenlalin.android.core.util.livedata.combineLatestLiveData
import com.zenlalin.android.core.util.livedata.observeWithDisposable
import com.zenlalin.android.feature.visitor.more.IsServedByBotUiEffect
import com.zenlalin.android.feature.visitor.more.OpenConversationUiEffect

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

/**
 * Also acts as a lifecycle observer so that onPause can stop the refresh timer. analyticsCollector
 * goes only to the base class, and homeHeaderUseCase is used only to build visitorHeaderState.
 */
class VisitorListViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    homeHeaderUseCase: HomeHeaderUseCase,
    private val appConfigUseCase: AppConfigUseCase,
    private val visitorListContainer: VisitorListContainer,
    private val visitorUseCase: VisitorUseCase,
    private val visitorEditUseCase: VisitorEditUseCase,
    private val visitorProfileUseCase: VisitorProfileUseCase,
) : BaseMviStateFlowViewModel<VisitorListUiState, VisitorListUiAction>(
    analyticsCollector = analyticsCollector,
    defaultState = VisitorListUiState()
), DefaultLifecycleObserver {

    /**
     * Holds only the refresh timer subscription, so clearing it on pause or on restart leaves the
     * LiveData observation running.
     */
    private val timerDisposable = CompositeDisposable()
    /**
     * Owns the observation started in init; it is cleared in onCleared so the container stops
     * pushing lists into this view model.
     */
    private val liveDataDisposable = CompositeLiveDataDisposable()

    /**
     * Header data for the screen title, built from both sources whenever either emits.
     */
    val visitorHeaderState: LiveData<Triple<String?, Boolean?, String>> =
        combineLatestLiveData(homeHeaderUseCase.getHeaderState(), visitorListContainer.liveData)
            .map {
                // The first two values pass straight through from the header state's pair, and the
                // third is a count label: three visitors give "(3)" and an empty list gives an
                // empty string.
                Triple(
                    first = it.first.first,
                    second = it.first.second,
                    third = if (it.second.isEmpty()) "" else "(${it.second.size})"
                )
            }

    init {
        // Each container emission replaces the whole visitors list in state. Neither fetch action
        // writes visitors itself, so fetched pages reach the screen only through this observer.
        visitorListContainer.liveData.observeWithDisposable { visitors ->
            // Visitors in a chat ("unserved"/"served") go first, the rest by connect time, newest first
            val sortedVisitors = visitors.sortedByDescending {
                // Chat statuses map to Long.MAX_VALUE so they rank above any connect time. For
                // example, connect times 100 and 300 plus one served visitor sort as served, 300,
                // 100. sortedByDescending is stable, so several chatting visitors keep the
                // container's order.
                if (it.status != "unserved" && it.status != "served") it.connectTime else Long.MAX_VALUE
            }

            setUiStateScoped {
                copy(visitors = sortedVisitors)
            }
        }.disposeWith(liveDataDisposable)
    }

    override fun handleAction(action: VisitorListUiAction) {
        when (action) {
            VisitorListUiAction.FetchVisitors -> {
                // Emits the loading effect, restarts the connect-time timer and records the visit
                // before the request starts; the Loading screen state is set separately from the
                // effect.
                setUiEffect(UiEffect.Loading)
                setupRefreshTimer()
                featureUsage("visitorListLastVisited")

                setUiStateScoped {
                    copy(screenState = ScreenState.Loading)
                }

                // The success value becomes the mark for the next page, and the banner flag is
                // read from the use case at that moment. A failure here switches the whole screen
                // to Error.
                listen(visitorUseCase.fetchInitAndCacheActiveVisitors(),
                        {
                            setUiStateScoped {
                                copy(
                                    screenState = ScreenState.Idle,
                                    lazyLoadMark = it,
                                    showBanner = visitorUseCase.showVisitorEngagementBanner()
                                )
                            }
                        },
                        {
                            setUiStateScoped {
                                copy(screenState = ScreenState.Error)
                            }
                        }
                    )
            }

            VisitorListUiAction.LoadMoreVisitors -> {
                // Reads the current state so the stored mark is the one sent. A null or -1 mark
                // returns early with no effect and no request, which also stops repeat calls after
                // the last page.
                provideUiState { uiState ->
                    if (uiState.areAllVisitorsLoaded) return@provideUiState

                    setUiEffect(UiEffect.LazyLoading)

                    setUiStateScoped {
                        copy(screenState = ScreenState.InnerLoading)
                    }
                    listen(visitorUseCase.fetchAndCacheActiveVisitors(uiState.lazyLoadMark),
                            {
                                setUiStateScoped {
                                    copy(
                                        screenState = ScreenState.Idle,
                                        lazyLoadMark = it
                                    )
                                }
                            },
                            {
                                // A failed page keeps the list and the old mark, so the next
                                // LoadMoreVisitors retries the same page; only a toast reports the
                                // failure, and the screen stays usable.
                                setUiStateScoped {
                                    copy(screenState = ScreenState.Idle)
                                }
                                setUiEffect(UiEffect.ErrorToast.general())
                            }
                        )
                }

            }

            is VisitorListUiAction.ToggleBlockVisitor -> {
                // The visitor's current banned flag is sent as isBlocked, and the success callback
                // is empty, so no state changes here on success.
                listen(visitorEditUseCase.setContactBlocked(
                    visitorId = action.visitor.id,
                    contactIdOptional = action.visitor.contactId,
                    isBlocked = action.visitor.banned
                ),
                    {},
                    {
                        // Hitting the plan's range turns into a block-visitor upsell instead of an
                        // error; every other failure is logged and shown as a general toast.
                        if (it is OutOfPackageRangeException) {
                            setUiEffect(SubscriptionUpSell(UpSellType.BLOCK_VISITOR))
                        } else {
                            Timber.e(it)
                            setUiEffect(UiEffect.ErrorToast.general())
                        }
                    }
                )
            }

            is VisitorListUiAction.OpenVisitorDetail -> {
                setUiEffect(
                    OpenVisitorDetailUiEffect(
                        VisitorProfileDto(
                            visitorId = action.visitor.id,
                            contactId = action.visitor.contactId,
                            source = VisitorProfileSourceDirection.OTHER,
                            conversationType = ConversationType.AGENT
                        )
                    )
                )
            }

            is VisitorListUiAction.CheckAndOpenConversation -> {
                // Built once and shared by the open, bot-served and usage-upsell effects, with
                // shouldCreateChat set.
                val config = ChatStartConfig(
                    conversationId = action.visitor.chatId,
                    visitorId = action.visitor.id,
                    contactId = action.visitor.contactId,
                    visitorName = action.visitor.name,
                    visitorEmail = action.visitor.email,
                    visitorAvatar = SimpleAvatar.from(action.visitor),
                    conversationType = ConversationType.AGENT,
                    shouldCreateChat = true
                )
                // A missing status is validated as "idle", the same default the options sheet
                // uses. The result is destructured into the next step and a usage value that only
                // the usage upsell reads.
                listen(visitorProfileUseCase.validateOpeningConversation(
                    status = action.visitor.status ?: "idle",
                    openEmailChannel = false,
                    source = VisitorProfileSourceDirection.OTHER,
                    conversationType = ConversationType.AGENT
                ),
                    { (step, usage) ->
                        when (step) {
                            // Steps not listed fall into the empty else branch and emit nothing.
                            StepAfterVisitorChatEngagement.OPEN_CONVERSATION ->
                                setUiEffect(OpenConversationUiEffect(config))

                            StepAfterVisitorChatEngagement.SHOW_UP_SELL ->
                                setUiEffect(
                                    SubscriptionUpSell(UpSellType.VISITOR_CHAT_ENGAGEMENT)
                                )

                            StepAfterVisitorChatEngagement.CHATBOT_IN_CHAT ->
                                setUiEffect(
                                    IsServedByBotUiEffect(
                                        chatStartConfig = config
                                    )
                                )

                            StepAfterVisitorChatEngagement.SHOW_VISITOR_ENGAGEMENT_USAGE ->
                                setUiEffect(
                                    UsageUpsell(
                                        usage,
                                        config,
                                        false
                                    )
                                )

                            else -> {}
                        }
                    },
                    {
                        setUiEffect(UiEffect.ErrorToast.general())
                    }
                )
            }

            is VisitorListUiAction.OpenMoreOptions -> {
                // A null name becomes an empty string and a null status becomes "idle"; the email
                // is passed as it is.
                val optionsDto = VisitorOptionsDto(
                    visitorId = action.visitor.id,
                    contactId = action.visitor.contactId,
                    conversationId = action.visitor.chatId,
                    visitorName = action.visitor.name ?: "",
                    visitorEmail = action.visitor.email,
                    visitorAvatar = SimpleAvatar.from(action.visitor),
                    isBanned = action.visitor.banned,
                    status = action.visitor.status ?: "idle"
                )
                setUiEffect(OpenMoreOptionsUiEffect(optionsDto))
            }

            VisitorListUiAction.OpenWebSimulation -> {
                // Loads the app config only for its widget page URL, which opens the simulation
                // web view; a failed load gives a general toast.
                listen(appConfigUseCase.getAppConfig(),
                    {
                        setUiEffect(OpenSimulateVisitorWebViewUiEffect(it.widgetPageUrl))
                    },
                    {
                        setUiEffect(UiEffect.ErrorToast.general())
                    }
                )
            }

            VisitorListUiAction.HideVisitorEngagementBanner -> {
                // The use case is told first, and the fetch success reads
                // showVisitorEngagementBanner from the same use case. The state copy then hides
                // the banner at once without waiting for a refetch.
                visitorUseCase.hideVisitorEngagementBanner()
                setUiStateScoped { copy(showBanner = false) }
            }

            VisitorListUiAction.OpenAgentProfile -> {
                setUiEffect(OpenAgentProfileUiEffect)
            }

            VisitorListUiAction.OpenContactHub -> {
                setUiEffect(OpenContactHubProfileUiEffect)
            }
        }
    }

    // A mark of -1 means there is no further page
    private val VisitorListUiState.areAllVisitorsLoaded: Boolean
        get() = lazyLoadMark == null || lazyLoadMark == -1L


    private fun setupRefreshTimer() {
        // Clearing first keeps a single timer even when FetchVisitors runs again. interval's first
        // tick comes 30 seconds after subscribing, not immediately.
        timerDisposable.clear()
        Observable
            .interval(30, TimeUnit.SECONDS)
            .subscribe {
                visitorListContainer.updatedConnectTimeAgo()
            }
            .disposeWith(timerDisposable)
    }

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
        // Uses clear rather than dispose, so the composite stays usable and the next FetchVisitors
        // can start a new timer. Nothing in this class restarts the timer on resume.
        timerDisposable.clear()
    }

    override fun onCleared() {
        // Once disposed, the composite disposes any later additions at once; this happens only as
        // the view model ends.
        timerDisposable.dispose()
        liveDataDisposable.clear()
        super.onCleared()
    }

    /**
     * These effects carry what the screen needs to navigate. The two object effects below carry no
     * data.
     */
    data class OpenVisitorDetailUiEffect(val visitorDto: VisitorProfileDto) : UiEffect()

    data class OpenMoreOptionsUiEffect(val optionsDto: VisitorOptionsDto) : UiEffect()

    data class OpenSimulateVisitorWebViewUiEffect(val url: String) : UiEffect()

    object OpenAgentProfileUiEffect : UiEffect()

    object OpenContactHubProfileUiEffect : UiEffect()
}
