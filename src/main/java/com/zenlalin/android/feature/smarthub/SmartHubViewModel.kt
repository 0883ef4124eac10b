/*
 * Drives a hub screen that shows account and chatbot statistics, onboarding checklist progress,
 * academy articles and a promo banner. fetchSmartHubData zips four Single sources on the io
 * scheduler into one SmartHubViewState, posts it, starts the banner load and then marks the screen
 * ready. The interval handlers set the new interval at once and refetch only the affected
 * statistics block. The picker openers and interval handlers do nothing until a first full fetch
 * has produced a viewState. A flag set by the loyalty discount call to action makes the next
 * banner refresh sync account data before it asks for a banner.
 */
package com.zenlalin.android.feature.smarthub

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotStatisticsFake
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotStatisticsInfo
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotStatisticsNumber
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotStatisticsSetup
import com.zenlalin.android.core.data.chatbot.statistics.StatisticsType
import com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval
import com.zenlalin.android.core.data.requestdemo.RequestDemoSource
import com.zenlalin.android.core.data.smarthub.AccountSmarthubStatistics
import com.zenlalin.android.core.data.smarthub.ChatbotSmarthubStatistics
import com.zenlalin.android.core.data.smarthub.PromoBannerData
import com.zenlalin.android.core.data.smarthub.academy.ZenlalinAcademyArticle
import com.zenlalin.android.core.domain.analytics.collector.AnalyticsCollector
import com.zenlalin.android.core.domain.checklist.OnboardingCheckListUseCase
import com.zenlalin.android.core.domain.common.HomeHeaderUseCase
import com.zenlalin.android.core.domain.common.ZenlalinInAppMemoryContainer
import com.zenlalin.android.core.domain.newscenter.NewsCenterUseCase
import com.zenlalin.android.core.domain.rating.AppRatingController
import com.zenlalin.android.core.domain.requestdemo.RequestDemoUseCase
import com.zenlalin.android.core.domain.smarthub.PromoBannerUseCase
import com.zenlalin.android.core.domain.smarthub.SmartHubUseCase
import com.zenlalin.android.core.domain.subscription.discount.LoyaltyDiscountUseCase
import com.zenlalin.android.core.domain.user.AccountSyncUseCase
import com.zenlalin.android.core.domain.user.UserUseCase
import com.zenlalin.android.core.util.extensions.prettyRoundingFormat
import com.zenlalin.android.core.util.livedata.combineLatestLiveData
import com.zenlalin.android.core.util.livedata.Quadruple
import com.zenlalin.android.feature.home.HomeViewModel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * Four constructor arguments go straight to HomeViewModel; the rest are kept as fields for this
 * screen's own requests.
 */
class SmartHubViewModel @Inject constructor(
    analyticsCollector: AnalyticsCollector,
    appRatingController: AppRatingController,
    userUseCase: UserUseCase,
    homeHeaderUseCase: HomeHeaderUseCase,
    zenlalinInAppMemoryContainer: ZenlalinInAppMemoryContainer,
    private val newsCenterUseCase: NewsCenterUseCase,
    private val smartHubUseCase: SmartHubUseCase,
    private val onboardingCheckListUseCase: OnboardingCheckListUseCase,
    private val promoBannerUseCase: PromoBannerUseCase,
    private val requestDemoUseCase: RequestDemoUseCase,
    private val accountSyncUseCase: AccountSyncUseCase,
    private val loyaltyDiscountUseCase: LoyaltyDiscountUseCase,
) : HomeViewModel(
    appRatingController,
    analyticsCollector,
    homeHeaderUseCase,
    userUseCase
) {


    /**
     * These effects carry either the resolved article URL or the interval now selected, so the
     * receiver can preselect it.
     */
    data class OpenArticleInBottomSheetUiEffect(val url :String) : UiEffect()
    data class OpenGeneralStatisticsIntervalSelection(val selectedInterval: SearchInterval) : UiEffect()
    data class OpenChatbotStatisticsIntervalSelection(val selectedInterval: SearchInterval) : UiEffect()

    // Set after a loyalty discount CTA so the next banner refresh syncs account data first.
    private var forceSyncAccountData: Boolean = false

    /**
     * This stays null until the first full fetch succeeds, and the interval and picker methods
     * return early while it is null.
     */
    val viewState: MutableLiveData<SmartHubViewState> = MutableLiveData()
    /**
     * The banner is kept apart from viewState, so a banner refresh never rebuilds the statistics
     * state; it is posted from the io thread.
     */
    val promoBannerLiveData: MutableLiveData<PromoBannerData> = MutableLiveData()

    companion object {
        // The fixed interval list is exposed on the companion; its first entry, Last7days, is also
        // the default the fetch uses when no state exists yet.
        val PREDEFINED_INTERVALS: List<SearchInterval> = listOf(
            SearchInterval.Last7days,
            SearchInterval.Last30Days,
            SearchInterval.Last365Days
        )
    }

    /**
     * The combined triple is flattened: the first two values come from the headerState pair, the
     * Int is unreadNewsCount from the in-memory container, and the last is the user's
     * isLimitedAccessAgent flag.
     */
    val smarthubHeaderState: LiveData<Quadruple<String?, Boolean?, Int, Boolean?>> =
        combineLatestLiveData(headerState, zenlalinInAppMemoryContainer.liveData, LiveDataReactiveStreams.fromPublisher(userUseCase.userFlowable))
        .map {
            Quadruple(
                it.first.first,
                it.first.second,
                it.second.unreadNewsCount,
                it.third.isLimitedAccessAgent
            )
        }

    /**
     * With force the InnerLoading effect is emitted; with no state yet, full Loading is emitted. A
     * non-forced refresh after data has loaded emits no loading effect at all.
     */
    fun fetchSmartHubData(force: Boolean = false) {
        val result = when {
            force -> UiEffect.InnerLoading
            viewState.value == null -> UiEffect.Loading
            else -> null
        }
        result?.let(::setUiEffect)

        // The unread count runs on its own, and its failure is only logged, so it never blocks or
        // fails the zipped load below.
        fetchProductNewsUnreadCount()
        // The intervals already shown are reused, so a refresh keeps the user's selections; only
        // the first load falls back to Last7days.
        val generalInterval = viewState.value?.generalSearchInterval ?: SearchInterval.Last7days
        val chatbotInterval = viewState.value?.chatbotSearchInterval ?: SearchInterval.Last7days
        fetchSmartHubData(generalInterval, chatbotInterval)
    }

    private fun fetchSmartHubData(generalInterval: SearchInterval, chatbotInterval: SearchInterval) {
        // zip emits only when all four sources succeed, and any single failure sends the whole
        // load to ErrorFatal. The combiner runs on the io thread, which is why postValue is used.
        val result = Single
            .zip(
                smartHubUseCase.getSmartHubStatisticsData(generalInterval, chatbotInterval),
                onboardingCheckListUseCase.getOnboardingCheckListProgress(),
                smartHubUseCase.getZenlalinAcademyArticles(),
                userUseCase.getUser(),
                Function4 { smarthubStatistics, onboardingCheckListProgress, academyArticles,user ->
                    val accountSmarthubStatistics = smarthubStatistics.first
                    // The statistics pair holds the account block first and the chatbot block
                    // second.
                    val chatbotSmarthubStatistics = smarthubStatistics.second

                    with(SmartHubViewState(
                        generalStatics = createGeneralStatisticsList(accountSmarthubStatistics),
                        chatbotStatistics = createChatbotStatisticsList(chatbotSmarthubStatistics),
                        chatbotStatisticsLastUpdate = chatbotSmarthubStatistics.lastUpdate,
                        generalSearchInterval = generalInterval,
                        chatbotSearchInterval = chatbotInterval,
                        onboardingCheckListProgress = onboardingCheckListProgress,
                        zenlalinAcademyArticles = academyArticles,
                        isLimitedAccessAgent = user.isLimitedAccessAgent
                    )) {
                        // The state is posted before the banner request starts and before Ready.
                        // The banner loads asynchronously, so it may arrive after Ready.
                        viewState.postValue(this)
                        showPromoBannerIfPossible()
                        setUiEffect(UiEffect.Ready)
                    }
                })
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { throwable ->
                Timber.e(throwable)
                // A failure here replaces the whole screen with the fatal error effect, unlike the
                // interval refreshes, which only show a toast.
                setUiEffect(UiEffect.ErrorFatal)
            })

        // The subscription is handed over for disposal together with the ViewModel.
        disposeWithViewModel(result)
    }

    private fun fetchProductNewsUnreadCount() {
        val result = newsCenterUseCase.fetchAndCacheUnreadNewsCount()
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { Timber.e(it) })

        disposeWithViewModel(result)
    }

    /**
     * This builds two tiles. The conversation count goes through prettyRoundingFormat and carries
     * its valid-from value. The rating is rounded to a whole percent, so 87.5 becomes "88%"
     * because roundToInt rounds halves up.
     */
    private fun createGeneralStatisticsList(accountSmarthubStatistics: AccountSmarthubStatistics): List<ChatbotStatisticsInfo> =
        listOf(
            ChatbotStatisticsNumber(
                accountSmarthubStatistics.totalConversations.prettyRoundingFormat(),
                StatisticsType.CONVERSATION_COUNT,
                accountSmarthubStatistics.totalConversationsTrend,
                accountSmarthubStatistics.totalConversationsValidFrom
            ),
            ChatbotStatisticsNumber(
                "${accountSmarthubStatistics.rating.roundToInt()}%",
                StatisticsType.RATING,
                accountSmarthubStatistics.ratingTrend
            ),
        )


    private fun createChatbotStatisticsList(chatbotStatistics: ChatbotSmarthubStatistics): List<ChatbotStatisticsInfo> =
        chatbotStatistics.run {
            // Both branches yield four entries, so the chatbot grid keeps the same size whether or
            // not a chatbot exists.
            if (chatbotCreated) {
                // The four tiles come in a fixed order. The two percentages are interpolated as
                // they arrive, without the roundToInt used for the rating.
                listOf(
                    ChatbotStatisticsNumber(
                        triggered.prettyRoundingFormat(),
                        StatisticsType.TRIGGERED,
                        triggeredTrend
                    ),
                    ChatbotStatisticsNumber(
                        chatbotConversations.prettyRoundingFormat(),
                        StatisticsType.CHATBOT_CONVERSATIONS,
                        chatbotConversationsTrend,
                        chatbotConversationsValidFrom
                    ),
                    ChatbotStatisticsNumber(
                        "${resolvedByChatBotPercentage}%",
                        StatisticsType.RESOLVED_BY_BOT,
                        resolvedByChatBotTrend
                    ),
                    ChatbotStatisticsNumber(
                        "${escalatedToHuman}%",
                        StatisticsType.ESCALATED_TO_HUMAN,
                        escalatedToHumanTrendPercentage
                    ),
                )
            } else {
                // With no chatbot, one setup tile is followed by three placeholder tiles.
                listOf(
                    ChatbotStatisticsSetup,
                    ChatbotStatisticsFake,
                    ChatbotStatisticsFake,
                    ChatbotStatisticsFake
                )
            }
        }

    /**
     * The flag is read and cleared before subscribing, so only one refresh per call to action
     * syncs the account. ignoreElement drops the synced data because only completion matters. If
     * the sync fails, andThen never requests the banner and the error is only logged.
     */
    private fun showPromoBannerIfPossible() {
        val result = when {
            forceSyncAccountData -> {
                forceSyncAccountData = false
                accountSyncUseCase.syncAndGetAccountData()
                    .ignoreElement()
            }
            else -> Completable.complete()
        }.andThen(promoBannerUseCase.getPromoBanner())
            .subscribeOn(Schedulers.io())
            .subscribe({
                promoBannerLiveData.postValue(it)
            },{
                Timber.e(it)
            })

        disposeWithViewModel(result)
    }

    fun generalStatisticsIntervalSelected(selectedInterval: SearchInterval) {
        // This does nothing before the first full load, because there is no state to copy the
        // interval into.
        val smartHubViewState = viewState.value ?: return
        // The new interval is set synchronously so the picker reflects it at once. The success
        // callback copies whatever state is current when the response arrives.
        val viewStateWithUpdatedInterval = smartHubViewState.copy(generalSearchInterval = selectedInterval).also(viewState::setValue)
        // Only the account block is refetched. On failure a toast is shown, but the new interval
        // stays in the state.
        val result = smartHubUseCase.fetchAccountSmarthubStatistics(selectedInterval)
            .subscribeOn(Schedulers.io())
            .subscribe({ accountSmarthubStatistics ->
                (viewState.value ?: viewStateWithUpdatedInterval).copy(generalStatics = createGeneralStatisticsList(accountSmarthubStatistics)).also(viewState::postValue)
            }, { error ->
                Timber.e(error)
                setUiEffect(UiEffect.ErrorToast.general())
            })

        disposeWithViewModel(result)
    }

    fun chatbotStatisticsIntervalSelected(selectedInterval: SearchInterval) {
        // This does nothing before the first full load, the same as the general interval handler.
        val smartHubViewState = viewState.value ?: return
        // The new interval is set synchronously so the picker reflects it at once. The success
        // callback copies whatever state is current when the response arrives.
        val viewStateWithUpdatedInterval = smartHubViewState.copy(chatbotSearchInterval = selectedInterval).also(viewState::setValue)
        // fetchChatBotData yields a pair, and only its first element is turned into tiles here.
        val result = smartHubUseCase.fetchChatBotData(selectedInterval)
            .subscribeOn(Schedulers.io())
            .subscribe({ chatbotSmarthubStatistics ->
                (viewState.value ?: viewStateWithUpdatedInterval).copy(chatbotStatistics = createChatbotStatisticsList(chatbotSmarthubStatistics.first)).also(viewState::postValue)
            }, { error ->
                Timber.e(error)
                // Any error in the chatbot refetch is logged and shown as a general toast, while
                // the selected interval remains in place.
                setUiEffect(UiEffect.ErrorToast.general())
            })

        disposeWithViewModel(result)
    }

    fun openAcademy(article: ZenlalinAcademyArticle){
        // The analytics event is recorded first, and then the article URL is resolved
        // synchronously and emitted as a bottom sheet effect.
        midTermEventOccurred("smarthub.zenlalin-academy.open")
        smartHubUseCase.getUrlForArticle(article)
            .let(::OpenArticleInBottomSheetUiEffect)
            .also(::setUiEffect)
    }

    fun openGeneralStatisticsIntervalSelection() {
        // This is a no-op until a state exists; otherwise the picker is opened with the general
        // interval now in use.
        val state = viewState.value ?: return
        OpenGeneralStatisticsIntervalSelection(
            state.generalSearchInterval
        ).also(::setUiEffect)
    }

    fun openChatbotStatisticsIntervalSelection() {
        // This is a no-op until a state exists; otherwise the picker is opened with the chatbot
        // interval now in use.
        val state = viewState.value ?: return

        OpenChatbotStatisticsIntervalSelection(
            state.chatbotSearchInterval
        ).also(::setUiEffect)
    }

    fun hidePromoBanner(promoBannerData: PromoBannerData) {
        // The banner is marked hidden before the banner is queried again, so the refresh can
        // return another banner or None in its place.
        promoBannerUseCase.setHidden(promoBannerData)
        showPromoBannerIfPossible()
    }

    fun promoBannerCtaClick(promoBannerData: PromoBannerData) {
        // RequestDemo and None are matched as single objects, while LoyaltyDiscount and Webinar
        // are matched by type.
        when(promoBannerData){
            PromoBannerData.RequestDemo -> {
                midTermEventOccurred("request-demo.smarthub.click")
                // The demo URL is fetched for the SMARTHUB source and opened on success; a failure
                // here is only logged.
                val result = requestDemoUseCase.getRequestDemoUrl(RequestDemoSource.SMARTHUB)
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        setUiEffect(UiEffect.OpenUrl(it))
                    },{ Timber.e(it) })

                disposeWithViewModel(result)
            }
            is PromoBannerData.LoyaltyDiscount -> {
                // The flag is set before the discount effect is requested, so the next
                // showPromoBannerIfPossible run syncs the account first, even if this request
                // fails.
                forceSyncAccountData = true
                val result = loyaltyDiscountUseCase.getDiscountUiEffect(promoBannerData.discount)
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        // The effect built by the use case is passed on unchanged; a failure shows
                        // a general toast instead.
                        it.run(::setUiEffect)
                    }, {
                        setUiEffect(UiEffect.ErrorToast.general())
                    })
                disposeWithViewModel(result)
            }
            is PromoBannerData.Webinar -> {
                // A fixed address is opened directly, with no request or analytics event.
                setUiEffect(UiEffect.OpenUrl("https://my.demio.com/ref/0eDCcp4lJ4HCkPDJ"))
            }
            // None has no call to action, so a click on it is ignored.
            PromoBannerData.None -> Unit
        }
    }


}
