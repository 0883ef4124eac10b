/*
 * Turns SmartHubUiAction inputs into SmartHubUiState updates and one-off UiEffects for the smart
 * hub screen. A Start action dispatches three more actions: one caches the unread news count, one
 * zips statistics, onboarding progress, academy articles and the user into a full state, and one
 * loads the promo banner. Interval selection actions store the new interval first and then reload
 * only the matching statistics list. Header data and the promo banner sit outside uiState, in a
 * combined LiveData and a MutableStateFlow, and the Black Friday end time is read from a shared
 * container.
 */
package com.zenlalin.android.feature.smarthub.mvi

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.toLiveData
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.core.data.smarthub.SmarthubPromoBanner
import com.zenlalin.android.core.data.subscription.uiffect.OpenBillingWebUiEffect
import com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval
import com.zenlalin.android.core.domain.analytics.collector.AnalyticsCollector
import com.zenlalin.android.core.domain.blackfriday.BlackFridayCountDownContainer
import com.zenlalin.android.core.domain.blackfriday.GetBlackFridayBillingWebFlow
import com.zenlalin.android.core.domain.checklist.OnboardingCheckListUseCase
import com.zenlalin.android.core.domain.common.HomeHeaderUseCase
import com.zenlalin.android.core.domain.common.ZenlalinInAppMemoryContainer
import com.zenlalin.android.core.domain.common.createLocalizedUrlWithPaths
import com.zenlalin.android.core.domain.newscenter.NewsCenterUseCase
import com.zenlalin.android.core.domain.smarthub.SmartHubUseCase
import com.zenlalin.android.core.domain.smarthub.SmarthubPromoBannerUseCase
import com.zenlalin.android.core.domain.user.UserUseCase
import com.zenlalin.android.core.util.livedata.Quadruple
import com.zenlalin.android.core.util.livedata.combineLatestLiveData
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

/**
 * The constructor parameters without val are used only to build smarthubHeaderState during
 * initialization and are not kept as fields.
 */
class SmartHubViewModel @Inject constructor(
    analyticsCollector: AnalyticsCollector,
    homeHeaderUseCase: HomeHeaderUseCase,
    zenlalinInAppMemoryContainer: ZenlalinInAppMemoryContainer,
    private val userUseCase: UserUseCase,
    private val newsCenterUseCase: NewsCenterUseCase,
    private val smartHubUseCase: SmartHubUseCase,
    private val onboardingCheckListUseCase: OnboardingCheckListUseCase,
    private val smarthubPromoBannerUseCase: SmarthubPromoBannerUseCase,
    private val blackFridayCountDownContainer: BlackFridayCountDownContainer,
    private val getBlackFridayBillingWebFlow: GetBlackFridayBillingWebFlow,
) : BaseMviViewModel<SmartHubUiState, SmartHubUiAction>(analyticsCollector) {

    companion object {
        /**
         * The three interval choices, shortest first; Last7days, the first one, is also the
         * default that Start falls back to when no state exists yet.
         */
        val PREDEFINED_INTERVALS = listOf(
            SearchInterval.Last7days,
            SearchInterval.Last30Days,
            SearchInterval.Last365Days,
        )
    }

    /**
     * The header is built from three sources: the first two Quadruple slots come straight from the
     * header use case's pair, the third is the cached unread news count, and the fourth is the
     * user's limited access flag.
     */
    val smarthubHeaderState: LiveData<Quadruple<String?, Boolean?, Int, Boolean>> = combineLatestLiveData(
        homeHeaderUseCase.getHeaderState(),
        zenlalinInAppMemoryContainer.liveData,
        userUseCase.userFlowable.toLiveData(),
    ).map { (headerState, appInMemoryState, user) ->
        Quadruple(
            headerState.first,
            headerState.second,
            appInMemoryState.unreadNewsCount,
            user.isLimitedAccessAgent
        )
    }

    /**
     * Starts as None so that no banner shows until GetSmarthubBanner or a cancel click delivers a
     * result.
     */
    val promoBannerState: MutableStateFlow<SmarthubPromoBanner> = MutableStateFlow(SmarthubPromoBanner.None)

    /**
     * A getter rather than a stored value, so each read goes to the shared container's flow.
     */
    val blackFridayStripEndMillis: StateFlow<Long> get() = blackFridayCountDownContainer.blackFridayStripEndMillis

    /**
     * Most branches start asynchronous work through listen and report results only through
     * setUiState, setUiStateScoped, setUiEffect or promoBannerState, so calls to this method never
     * return data.
     */
    override fun handleAction(action: SmartHubUiAction) {
        when (action) {
            is SmartHubUiAction.Start -> {
                // Show loading only on forced refresh or when nothing has been loaded yet
                if (action.force || uiState.value == null) {
                    // A forced refresh shows InnerLoading over content that is already on screen;
                    // a first load shows Loading. For example, force = false with an existing
                    // state shows no loading effect at all.
                    setUiEffect(
                        if (action.force)
                            UiEffect.InnerLoading
                        else
                            UiEffect.Loading
                    )
                }

                // Reusing the stored intervals keeps the user's choice across refreshes: if
                // Last30Days was picked, a forced Start reloads with Last30Days, not the default.
                val generalInterval = uiState.value?.generalSearchInterval ?: SearchInterval.Last7days
                val chatbotInterval = uiState.value?.chatbotSearchInterval ?: SearchInterval.Last7days
                // The three dispatched actions run independently, so the news count, the
                // statistics and the banner can arrive in any order.
                dispatch(SmartHubUiAction.FetchProductNewsUnreadCount)
                dispatch(SmartHubUiAction.FetchSmartHubData(generalInterval, chatbotInterval))
                dispatch(SmartHubUiAction.GetSmarthubBanner)
            }
            is SmartHubUiAction.FetchSmartHubData -> {
                // Single.zip emits only after all four sources succeed, and a single failure fails
                // the whole zip, so no partial state is ever set from this branch.
                listen(Single.zip(
                    smartHubUseCase.getSmartHubStatisticsData(action.generalInterval, action.chatbotInterval),
                    onboardingCheckListUseCase.getOnboardingCheckListProgress(),
                    smartHubUseCase.getZenlalinAcademyArticles(),
                    userUseCase.user
                ) { statisticsData, onboardingCheckListProgress, zenlalinAcademy, user ->
                    val (accountSmarthubStatistics, chatbotStatistics, isAccountUpgradeable) = statisticsData

                    // Both lists are built inside the zip function, so the state passed to
                    // onSuccess is already complete.
                    val generalStatisticsList = smartHubUseCase.createGeneralStatisticsList(accountSmarthubStatistics)
                    val chatBotStatisticsList = smartHubUseCase.createChatbotStatisticsList(chatbotStatistics)

                    // isAccountUpgradeable and user.isLimitedAccessAgent are passed by position,
                    // so they must stay at these positions in the SmartHubUiState constructor.
                    SmartHubUiState(
                        generalStatics = generalStatisticsList,
                        chatbotStatistics = chatBotStatisticsList,
                        chatbotStatisticsLastUpdate = chatbotStatistics.lastUpdate,
                        generalSearchInterval = action.generalInterval,
                        chatbotSearchInterval = action.chatbotInterval,
                        isAccountUpgradeable,
                        onboardingCheckListProgress = onboardingCheckListProgress,
                        zenlalinAcademyArticles = zenlalinAcademy,
                        user.isLimitedAccessAgent,
                    )
                },
                    onSuccess = { smartHubUiState -> run {
                        // State is set before Ready so that the screen has data by the time the
                        // loading effect is replaced.
                        setUiState(smartHubUiState)
                        setUiEffect(UiEffect.Ready)
                    } },
                    onFailure = { error -> run {
                        Timber.e(error)
                        // Any failure in the combined load is treated as fatal, because without it
                        // there is no state to show.
                        setUiEffect(UiEffect.ErrorFatal)
                    } }
                )
            }
            is SmartHubUiAction.FetchProductNewsUnreadCount -> {
                // The fetched count is dropped here. The header picks it up through
                // zenlalinInAppMemoryContainer. Failures are only logged.
                listen(newsCenterUseCase.fetchAndCacheUnreadNewsCount(),
                    onSuccess = { run { } },
                    onFailure = { error -> Timber.e(error) }
                )
            }
            is SmartHubUiAction.GeneralStatisticsIntervalSelected -> {
                // The interval is stored before the fetch so the selection shows at once; on
                // failure it stays at the new value while generalStatics keeps the earlier list.
                setUiStateScoped { copy(generalSearchInterval = action.selectedInterval) }

                // Only the general list is fetched again; chatbot statistics, onboarding progress
                // and articles are untouched.
                listen(
                    smartHubUseCase.fetchAccountSmarthubStatistics(action.selectedInterval),
                        onSuccess = { statistics -> run {
                            setUiStateScoped { copy(generalStatics = smartHubUseCase.createGeneralStatisticsList(statistics)) }
                        } },
                        onFailure = { error -> run {
                            Timber.e(error)
                            // A toast rather than ErrorFatal, since the screen already holds
                            // content from an earlier load.
                            setUiEffect(UiEffect.ErrorToast.general())
                        } }
                    )
            }
            is SmartHubUiAction.OnPromoBannerCtaClicked -> {
                when (val banner = action.banner) {
                    is SmarthubPromoBanner.Integration -> {
                        // Language codes map to localized path segments, and "integrations/" is
                        // passed as the second argument alongside the map.
                        val url = createLocalizedUrlWithPaths(
                            mapOf(
                                "cs" to "integrace/",
                                "en" to "integrations/",
                                "es" to "integraciones/",
                                "fr" to "integrations/",
                                "it" to "integrazioni/",
                                "de" to "integrationen/",
                                "pl" to "integracje/"
                            ),
                            "integrations/"
                        )
                        // The click is reported to analytics before the URL effect is emitted.
                        midTermEventOccurred("smarthub.integrations-banner.button.click")
                        setUiEffect(UiEffect.OpenUrl(url))
                    }
                    is SmarthubPromoBanner.BlackFriday -> {
                        // The use case is invoked as a function and returns the page data that the
                        // billing web effect carries.
                        val billingWebLoadPageData = getBlackFridayBillingWebFlow()
                        setUiEffect(OpenBillingWebUiEffect(billingWebLoadPageData))
                    }
                    SmarthubPromoBanner.None -> {
                        // No banner, nothing to open
                    }
                }
            }
            is SmartHubUiAction.GetSmarthubBanner -> {
                // The result replaces promoBannerState; a failure shows a toast and leaves the
                // current banner as it is.
                listen(smarthubPromoBannerUseCase.getBanners(),
                    onSuccess = { banner ->
                        when (banner) {
                            is SmarthubPromoBanner.Integration -> {
                                // Reported on each successful fetch that returns an Integration
                                // banner, so every Start can send it again.
                                midTermEventOccurred("smarthub.integrations-banner.seen")
                            }
                            else -> {
                                // Nothing to report to analytics
                            }
                        }
                        promoBannerState.value = banner
                    },
                    onFailure = { run {
                        setUiEffect(UiEffect.ErrorToast.general())
                    } }
                )
            }
            is SmartHubUiAction.ChatbotStatisticsIntervalSelected -> {
                // Mirrors the general interval branch: store the interval first, then reload only
                // the chatbot list.
                setUiStateScoped { copy(chatbotSearchInterval = action.selectedInterval) }

                listen(
                    smartHubUseCase.fetchChatBotData(action.selectedInterval),
                        onSuccess = { chatBotData -> run {
                            // Both the list and the last update time come from chatBotData.first,
                            // so they always describe the same fetch.
                            setUiStateScoped {
                                copy(
                                    chatbotStatistics = smartHubUseCase.createChatbotStatisticsList(chatBotData.first),
                                    chatbotStatisticsLastUpdate = chatBotData.first.lastUpdate,
                                )
                            }
                        } },
                        onFailure = { error -> run {
                            Timber.e(error)
                            setUiEffect(UiEffect.ErrorToast.general())
                        } }
                    )
            }
            is SmartHubUiAction.OpenAcademy -> {
                // The analytics event is sent before the article URL is looked up.
                midTermEventOccurred("smarthub.zenlalin-academy.open")
                val url = smartHubUseCase.getUrlForArticle(action.article)
                // The article opens in a bottom sheet inside the app, unlike the integrations
                // banner, which opens through UiEffect.OpenUrl.
                setUiEffect(OpenArticleInBottomSheetUiEffect(url))
            }
            is SmartHubUiAction.OpenChatbotStatisticsIntervalSelection -> provideUiState { uiState ->
                setUiEffect(OpenChatbotStatisticsIntervalSelection(uiState.chatbotSearchInterval))
            }
            is SmartHubUiAction.OpenGeneralStatisticsIntervalSelection -> provideUiState {    uiState ->
                setUiEffect(OpenGeneralStatisticsIntervalSelection(uiState.generalSearchInterval))
            }
            is SmartHubUiAction.OnSmarthubBannerCancelClick -> listen(smarthubPromoBannerUseCase.cancelAndGetBanner(action.banner),
                onSuccess = { banner ->
                    promoBannerState.value = banner
                },
                onFailure = { error -> run {
                    // On failure the banner state is left unchanged, so the cancelled banner stays
                    // visible.
                    Timber.e(error)
                    setUiEffect(UiEffect.ErrorToast.general())
                } }
            )
        }
    }


    /**
     * Carries the current general interval so the picker can preselect it.
     */
    data class OpenGeneralStatisticsIntervalSelection(val selectedInterval: SearchInterval) : UiEffect()

    /**
     * Carries the current chatbot interval so the picker can preselect it.
     */
    data class OpenChatbotStatisticsIntervalSelection(val selectedInterval: SearchInterval) : UiEffect()

    /**
     * Carries the URL returned by getUrlForArticle for the selected academy article.
     */
    data class OpenArticleInBottomSheetUiEffect(val url: String) : UiEffect()
}
