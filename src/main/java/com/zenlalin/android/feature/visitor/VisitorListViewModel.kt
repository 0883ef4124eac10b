/*
 * Backs a list of active visitors. It loads the first page through the visitor use case and stores
 * a lazy-load mark in a state flow, which later page requests pass back. Sorted, cell-decorated
 * visitors and a header with the visitor count are both derived from the container's LiveData, so
 * they update whenever the cache changes. User actions are turned into UiEffects after RxJava
 * calls on the IO scheduler that are disposed with the view model. fetchVisitors starts a
 * 30-second refresh timer and onPause stops it, so the timer runs again only after fetchVisitors
 * is called again.
 */
package com.zenlalin.android.feature.visitor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.map
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.view.cell.decorateWithCells
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.core.data.avatar.SimpleAvatar
import com.zenlalin.android.core.data.chat.ChatStartConfig
import com.zenlalin.android.core.data.conversation.ConversationType
import com.zenlalin.android.core.data.exception.OutOfPackageRangeException
import com.zenlalin.android.core.data.subscription.uiffect.SubscriptionUpSell
import com.zenlalin.android.core.data.subscription.uiffect.UsageUpsell
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.data.visitor.StepAfterVisitorChatEngagement
import com.zenlalin.android.core.data.visitor.Visitor
import com.zenlalin.android.core.data.visitor.VisitorOptionsDto
import com.zenlalin.android.core.data.visitor.VisitorProfileDto
import com.zenlalin.android.core.data.visitor.VisitorProfileSourceDirection
import com.zenlalin.android.core.domain.common.HomeHeaderUseCase
import com.zenlalin.android.core.domain.rating.IAppRatingController
import com.zenlalin.android.core.domain.usage.UsageGetUseCase
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.domain.user.UserUseCase
import com.zenlalin.android.core.domain.visitor.VisitorEditUseCase
import com.zenlalin.android.core.domain.visitor.VisitorListContainer
import com.zenlalin.android.core.domain.visitor.VisitorProfileUseCase
import com.zenlalin.android.core.domain.visitor.VisitorUseCase
import com.zenlalin.android.core.util.extensions.disposeWith
import com.zenlalin.android.core.util.livedata.combineLatestLiveData
import com.zenlalin.android.feature.home.HomeViewModel
import com.zenlalin.android.feature.visitor.more.IsServedByBotUiEffect
import com.zenlalin.android.feature.visitor.more.OpenConversationUiEffect
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class VisitorListViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    appRatingController: IAppRatingController,
    homeHeaderUseCase: HomeHeaderUseCase,
    userUseCase: UserUseCase,
    private val appConfigUseCase: AppConfigUseCase,
    private val visitorListContainer: VisitorListContainer,
    private val visitorUseCase: VisitorUseCase,
    private val visitorEditUseCase: VisitorEditUseCase,
    private val visitorProfileUseCase: VisitorProfileUseCase,
    private val usageGetUseCase: UsageGetUseCase
) : HomeViewModel(appRatingController, analyticsCollector, homeHeaderUseCase, userUseCase), LifecycleObserver {

    /**
     * Holds only the refresh timer, kept apart from the view-model disposables so that clearing it
     * on pause or refetch leaves in-flight requests running.
     */
    private val timerDisposable = CompositeDisposable()

    // Served and unserved visitors first, the rest by newest connect time
    val visitors = visitorListContainer.liveData.map { list ->
        list.sortedByDescending {
            // Both statuses map to Long.MAX_VALUE and tie at the top, and the stable sort keeps
            // their incoming order. Example: served visitor A, then B at time 100 and C at time
            // 200, gives A, C, B.
            if (it.status == "unserved" || it.status == "served") Long.MAX_VALUE else it.connectTime
        }.decorateWithCells()
    }

    /**
     * Every update copies the current value, so changing one field such as showBanner leaves
     * lazyLoadMark and screenState as they were.
     */
    val visitorListStateUiState = MutableStateFlow(VisitorListUiState())

    val visitorHeaderState = headerState
        .combineLatestLiveData(visitorListContainer.liveData)
        .map {
            val (userImageUrl, isOnline) = it.first
            // An empty list gives an empty suffix, and three visitors give "(3)", which the header
            // shows next to the user's image and online flag.
            val visitorsSize = it.second.let { if (it.isEmpty()) "" else "(${it.size})" }
            Triple(userImageUrl, isOnline, visitorsSize)
        }

    fun fetchVisitors() {
        setUiEffect(UiEffect.Loading)
        // setupRefreshTimer clears any earlier interval first, so calling fetchVisitors repeatedly
        // never stacks timers.
        setupRefreshTimer()
        featureUsage("visitorListLastVisited")
        // The mark returned here decides whether loadMoreVisitors fetches anything. The banner
        // flag is read in the same success callback, so both fields are set in one copy.
        visitorUseCase.fetchInitAndCacheActiveVisitors()
            .subscribeOn(Schedulers.io())
            .subscribe({ lazyLoadMark ->
                visitorListStateUiState.value = visitorListStateUiState.value.copy(
                    lazyLoadMark = lazyLoadMark,
                    showBanner = visitorUseCase.showVisitorEngagementBanner()
                )
                setUiEffect(UiEffect.Ready)
            }, {
                Timber.e(it)
                setUiEffect(UiEffect.ErrorFatal)
            }).disposeWithViewModel()
    }

    fun loadMoreVisitors() {
        // Returns before any effect or state change when no further page is expected.
        if (areAllVisitorsLoaded()) return

        setUiEffect(UiEffect.LazyLoading)
        visitorListStateUiState.value = visitorListStateUiState.value.copy(screenState = ScreenState.InnerLoading)
        // The mark is read after the copy above, which leaves it unchanged. On success the
        // returned mark replaces it, so each call continues from the previous page.
        visitorUseCase.fetchAndCacheActiveVisitors(visitorListStateUiState.value.lazyLoadMark)
            .subscribeOn(Schedulers.io())
            .subscribe({ lazyLoadMark ->
                setUiEffect(UiEffect.Ready)
                visitorListStateUiState.value = visitorListStateUiState.value.copy(screenState = ScreenState.Idle, lazyLoadMark = lazyLoadMark)
            }, {
                Timber.e(it)
                setUiEffect(UiEffect.ErrorFatal)
            }).disposeWithViewModel()
    }

    /**
     * A null or -1 mark both mean no further page is requested.
     */
    private fun areAllVisitorsLoaded() = visitorListStateUiState.value.lazyLoadMark == null || visitorListStateUiState.value.lazyLoadMark == -1L

    fun toggleBlockVisitor(visitor: Visitor) {
        // Sends the visitor's current banned flag along with its ids. Success needs no handling
        // here.
        visitorEditUseCase.setContactBlocked(visitor.id, visitor.contactId, visitor.banned)
            .subscribeOn(Schedulers.io())
            .subscribe({
                // do nothing
            }, {
                // A package-limit failure becomes a block-visitor upsell instead of an error
                // toast, and any other failure is logged and shown as a general toast.
                when (it) {
                    is OutOfPackageRangeException -> setUiEffect(SubscriptionUpSell(UpSellType.BLOCK_VISITOR))
                    else -> {
                        Timber.e(it)
                        setUiEffect(UiEffect.ErrorToast.general())
                    }
                }

            }).disposeWithViewModel()
    }

    private fun setupRefreshTimer() {
        timerDisposable.clear()
        // The first tick comes 30 seconds after the call, not at once. Each tick asks the
        // container to recompute connect-time-ago values.
        Observable.interval(30, TimeUnit.SECONDS)
            .subscribe {
                visitorListContainer.updatedConnectTimeAgo()
            }.disposeWith(timerDisposable)
    }

    fun openVisitorDetail(visitor: Visitor) {
        // The source is always OTHER and the type always AGENT, which matches what
        // checkAndOpenConversation validates with.
        val visitorDto = VisitorProfileDto(visitor.id, visitor.contactId, VisitorProfileSourceDirection.OTHER, ConversationType.AGENT)
        setUiEffect(OpenVisitorDetailUiEffect(visitorDto))
    }

    fun checkAndOpenConversation(visitor: Visitor) {
        // Built before validation so that the conversation, bot and usage-upsell branches all
        // share the same config.
        val chatStartConfig = ChatStartConfig(
            conversationId = visitor.chatId,
            visitorId = visitor.id,
            contactId = visitor.contactId,
            visitorName = visitor.name,
            visitorEmail = visitor.email,
            visitorAvatar = SimpleAvatar.from(visitor),
            conversationType = ConversationType.AGENT,
            shouldCreateChat = true,
        )
        visitorProfileUseCase.validateOpeningConversation(
            status = visitor.status ?: "idle",
            openEmailChannel = false,
            source = VisitorProfileSourceDirection.OTHER,
            conversationType = ConversationType.AGENT,
        )
            .subscribeOn(Schedulers.io())
            .subscribe({ pair ->
                val stepAfter = pair.first
                // The second value is used only by the usage-upsell branch.
                val info = pair.second

                // Any step not listed here is ignored and emits no effect.
                when (stepAfter) {

                    StepAfterVisitorChatEngagement.OPEN_CONVERSATION -> setUiEffect(OpenConversationUiEffect(chatStartConfig))
                    StepAfterVisitorChatEngagement.SHOW_UP_SELL -> setUiEffect(SubscriptionUpSell(UpSellType.VISITOR_CHAT_ENGAGEMENT))
                    StepAfterVisitorChatEngagement.CHATBOT_IN_CHAT -> setUiEffect(IsServedByBotUiEffect(chatStartConfig))
                    StepAfterVisitorChatEngagement.SHOW_VISITOR_ENGAGEMENT_USAGE -> setUiEffect(UsageUpsell(info, chatStartConfig, false))
                    else -> Unit
                }
            }, {
                Timber.e(it)
                setUiEffect(UiEffect.ErrorToast.general())
            }).disposeWithViewModel()
    }

    fun openMoreOptions(visitor: Visitor) {
        setUiEffect(
            OpenMoreOptionsUiEffect(
                VisitorOptionsDto(
                    visitorId = visitor.id,
                    contactId = visitor.contactId,
                    conversationId = visitor.chatId,
                    visitorName = visitor.name.orEmpty(),
                    visitorEmail = visitor.email,
                    visitorAvatar = SimpleAvatar.from(visitor),
                    isBanned = visitor.banned,
                    status = visitor.status ?: "idle"
                )
            )
        )
    }

    fun openWebViewSimulation() {
        appConfigUseCase.getAppConfig()
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Only the widget page URL from the config is used.
                setUiEffect(OpenSimulateVisitorWebViewUiEffect(it.widgetPageUrl))
            }, {
                // A failure is only logged, and the user sees no effect.
                Timber.e(it)
            }).disposeWithViewModel()
    }

    /**
     * Fires only when this view model is added as an observer to a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        timerDisposable.clear()
    }

    fun hideVisitorEngagementBanner() {
        visitorUseCase.hideVisitorEngagementBanner()
        // Updates the state flow immediately, so the banner hides without waiting for another
        // fetch.
        visitorListStateUiState.value = visitorListStateUiState.value.copy(showBanner = false)
    }

    /**
     * These effects only carry data for the view to navigate with, and the view model does no
     * navigation itself.
     */
    class OpenVisitorDetailUiEffect(val visitorDto: VisitorProfileDto) : UiEffect()

    class OpenMoreOptionsUiEffect(val optionsDto: VisitorOptionsDto) : UiEffect()

    class OpenSimulateVisitorWebViewUiEffect(val url: String) : UiEffect()
}
