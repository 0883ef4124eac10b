/*
 * Backs the open-conversations list screen. The conversation list and the Shopify banner state are
 * LiveData mapped from use-case flowables. Fetches, resolves, local closes, undos and auto-close
 * resets run as Rx calls on the io scheduler, report through setUiEffect and are tied to the view
 * model's lifetime. A connection observer registered in init refetches data once the network
 * returns after a drop. That observer sits in its own disposable, which onCleared clears before
 * calling super.
 */
package cz.evlera.zenlalin.android.ui.conversations.open

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.Transformations

import com.squareup.moshi.Moshi

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.analytics.PerformanceTrace
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.conversation.ConversationListItemWithAgents
import cz.evlera.zenlalin.android.data.inapponboarding.InAppOnboardingStep
import cz.evlera.zenlalin.android.data.noconnection.InternetConnectionState
import cz.evlera.zenlalin.android.data.onboarding.OnboardingDialogType
import cz.evlera.zenlalin.android.domain.analytics.PerformanceTraceHandler
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.authorization.AuthorizationUseCase
import cz.evlera.zenlalin.android.domain.conversation.open.OpenConversationsUseCase
import cz.evlera.zenlalin.android.domain.inapponboarding.InAppOnboardingModerator
import cz.evlera.zenlalin.android.domain.noconnection.internet.ConnectionObserver
import cz.evlera.zenlalin.android.domain.onboarding.OnboardingUseCase
import cz.evlera.zenlalin.android.domain.rating.IAppRatingController
import cz.evlera.zenlalin.android.domain.user.AppConfigUseCase
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.util.extensions.observeOnUi
import cz.evlera.zenlalin.android.util.livedata.disposable.CompositeLiveDataDisposable
import cz.evlera.zenlalin.android.util.livedata.disposable.observeWithDisposable
import cz.evlera.zenlalin.android.util.ui.viewmodel.AvatarHeaderViewModel

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.HttpException

import timber.log.Timber

class OpenConversationViewModel @Inject constructor(
    moshi: Moshi,
    authorizationUseCase: AuthorizationUseCase,
    appRatingController: IAppRatingController,
    analyticsCollector: IAnalyticsCollector,
    userContainer: UserContainer,
    connectionObserver: ConnectionObserver,
    val performanceTraceHandler: PerformanceTraceHandler,
    private val appConfigUseCase: AppConfigUseCase,
    private val inAppOnboardingModerator: InAppOnboardingModerator,
    private val fastStorage: FastStorage,
    private val openConversationsUseCase: OpenConversationsUseCase,
    private val onboardingUseCase: OnboardingUseCase,
) : AvatarHeaderViewModel(moshi, analyticsCollector, userContainer, fastStorage, appRatingController, authorizationUseCase) {

    // Set only after the connection drops, so the first emission at creation doesn't fetch data
    private var shouldReloadConversation = false
    /**
     * Holds only the connection observer subscription, which is separate from the Rx subscriptions
     * registered with disposeWithViewModel.
     */
    private val liveDataDisposable = CompositeLiveDataDisposable()

    val filesHost by lazy { fastStorage.fileHost }

    /**
     * The first value is true only when the config is a Shopify account and the chat code is not
     * installed. A null config gives false paired with an empty URL.
     */
    val showShopifyIntegration: LiveData<Pair<Boolean, String>> =
        Transformations.map(LiveDataReactiveStreams.fromPublisher(appConfigUseCase.getAppConfigFlowable())) { appConfig ->
            (appConfig?.isShopifyAccount == true && appConfig.isChatCodeInstalled.not()) to (appConfig?.shopifyWidgetActivationUrl ?: "")
        }

    /**
     * Filled as a side effect of fetchAndCacheConversations from the keys of the verified user's
     * groups, with null keys dropped. It stays empty until the first verification succeeds.
     */
    var currentAgentGroups: List<String> = listOf()

    /**
     * The list is re-sorted on every emission by lastMessageCreatedAt, descending, so the most
     * recent conversation comes first.
     */
    val openConversations: LiveData<List<ConversationListItemWithAgents>> =
        Transformations.map(LiveDataReactiveStreams.fromPublisher(openConversationsUseCase.getConversationFlowable())) { conversations ->
            conversations.sortedByDescending { it.lastMessageCreatedAt }
        }

    init {
        // Onboarding starts at creation only when the moderator reports a pending notification.
        if (inAppOnboardingModerator.getShouldShowNotification()) inAppOnboardingModerator.initializeOnboarding()
        connectionObserver.liveData.observeWithDisposable {
            // For example, emissions NOT_CONNECTED then INTERNET_CONNECTED set the flag on the
            // first and trigger a fetch on the second. A null state counts as connected here.
            if (shouldReloadConversation && (it == null || it == InternetConnectionState.INTERNET_CONNECTED)) {
                fastStorage.setShouldFetchOpenConversations(true)
                fetchData()
            }
            // The flag is recomputed on every emission, so only an emission that directly follows
            // INTERNET_NOT_CONNECTED can trigger a reload.
            shouldReloadConversation = it == InternetConnectionState.INTERNET_NOT_CONNECTED
        }.disposeWith(liveDataDisposable)
    }

    override fun onCleared() {
        // Cleared before super.onCleared so the connection callback can't fetch once the view
        // model is being torn down.
        liveDataDisposable.clear()
        super.onCleared()
    }

    fun getShowAutoRenewalFailedBannerView() = userContainer.getUser()?.isAutoRenewalFailed == true

    fun getShowInAppOnboardingBannerView() = inAppOnboardingModerator.shouldShowBanner

    fun getInAppOnboardingStep() = fastStorage.getInAppOnboardingStep()

    /**
     * Both requests start independently, with no ordering or shared result between them.
     */
    fun fetchData() {
        fetchAndCacheConversations()
        fetchAppConfig()
    }

    private fun fetchAndCacheConversations() {
        performanceTraceHandler.start(PerformanceTrace.CONVERSATION_LIST)
        // The verified user's id is used as the agent id for the fetch. The agent groups are
        // captured along the way.
        authorizationUseCase.verifyUser()
            .map { user ->
                currentAgentGroups = user.groupList?.mapNotNull { it.key } ?: listOf()
                user.id
            }
            .flatMapMaybe {
                // Fetch and cache conversations using agent id
                openConversationsUseCase.fetchAndCacheConversations(it)
            }
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // A result above zero, such as 3, emits ConversationWouldBeAutoClosedUiEffect.
                    // Zero or below emits an empty success.
                    if (it > 0) {
                        setUiEffect(ConversationWouldBeAutoClosedUiEffect)
                    } else {
                        setUiEffect(UiEffect.Success.empty())
                    }
                }, {
                    // Only HTTP statuses of 400 or above show the server error toast. Any other
                    // failure, such as a non-HTTP exception, still ends in an empty success, so
                    // the UI leaves its loading state. Every failure is logged.
                    if (it is HttpException && it.code() >= 400) {
                        setUiEffect(UiEffect.ErrorToast(R.string.error_server_error))
                    } else {
                        setUiEffect(UiEffect.Success.empty())
                    }
                    Timber.e(it)
                }
            )
            .disposeWithViewModel()
    }

    private fun fetchAppConfig() {
        // Failures are only logged and produce no UI effect, so the Shopify banner keeps its last
        // known state.
        appConfigUseCase.syncAppConfig()
            .subscribeOn(Schedulers.io())
            .subscribe({}, {
                Timber.e(it)
            })
            .disposeWithViewModel()
    }

    fun forceRefresh() {
        // Sets the same fetch flag the reconnect path sets before calling fetchData.
        fastStorage.setShouldFetchOpenConversations(true)
        fetchData()
    }

    fun closeConversationTemporarily(conversation: ConversationListItemWithAgents) {
        // Removes the conversation from the local list only; the server resolve is a separate call
        // in closeConversationPermanently.
        openConversationsUseCase.closeConversationLocally(conversation.id)
            .subscribeOn(Schedulers.io())
            .subscribe({}, {
                Timber.e(it)
            })
            .disposeWithViewModel()
    }

    fun closeConversationPermanently(conversation: ConversationListItemWithAgents) {
        // The analytics event is recorded before the server call, so it is sent even if resolving
        // fails.
        eventOccurred(
            "conversation.resolve",
            "conversationId" to conversation.id,
            "visitorId" to (conversation.visitorId ?: ""),
            "from" to "conversation-list",
        )
        // A false result and an error are handled the same way: the local removal is undone and
        // the same toast is shown. Callbacks run on the UI thread through observeOnUi.
        openConversationsUseCase.resolveConversation(conversation.id)
            .subscribeOn(Schedulers.io())
            .observeOnUi(
                onSuccess = {
                    if (it.not()) {
                        undoConversationClose(conversation)
                        setUiEffect(UiEffect.ErrorToast(R.string.error_conversation_was_not_closed))
                    }
                },
                onError = {
                    undoConversationClose(conversation)
                    setUiEffect(UiEffect.ErrorToast(R.string.error_conversation_was_not_closed))
                    Timber.d(it)
                }
            )
            .disposeWithViewModel()
    }

    /**
     * Restores a conversation that was removed locally; errors are only logged.
     */
    fun undoConversationClose(conversation: ConversationListItemWithAgents) {
        openConversationsUseCase.undoRemovedConversation(conversation)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Timber.e(it) })
            .disposeWithViewModel()
    }

    /**
     * Only records analytics; navigation is not handled here.
     */
    fun conversationClickEvent(conversation: ConversationListItemWithAgents) {
        eventOccurred(
            "chat-detail.opened",
            "conversationId" to conversation.id,
            "visitorId" to (conversation.visitorId ?: ""),
            "from" to "conversations-list-opened",
        )
    }

    /**
     * The banner step shows the "later" label; every other step shows "dismiss".
     */
    fun getInAppOnboardingBannerNegativeButtonText(): Int =
        if (inAppOnboardingModerator.currentStep == InAppOnboardingStep.SHOW_BANNER) R.string.in_app_conversation_onboarding_banner_button_later
        else R.string.in_app_conversation_onboarding_banner_button_dismiss

    /**
     * True starts the in-app onboarding; false records that the banner was dismissed.
     */
    fun onBoardingBannerProceed(shouldShowInAppOnboarding: Boolean) {
        if (shouldShowInAppOnboarding) inAppOnboardingModerator.initializeOnboarding()
        else inAppOnboardingModerator.onBannerDismissed()
    }

    fun shouldShowOnboarding(type: OnboardingDialogType) = onboardingUseCase.shouldShow(type)

    fun filterConversationTooltipShown() {
        // Reports the stored onboarding conversation id to the moderator as the
        // CONVERSATION_FINISHED step.
        inAppOnboardingModerator.moderate(fastStorage.getInAppOnboardingConversationId(), InAppOnboardingStep.CONVERSATION_FINISHED)
    }

    /**
     * Errors are only logged and no UI effect is emitted.
     */
    fun resetAutoClose() {
        openConversationsUseCase.resetAutoClose()
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Timber.e(it) })
            .disposeWithViewModel()
    }

    fun setSuccessStatus() {
        setUiEffect(UiEffect.Success.empty())
    }

    /**
     * A singleton effect emitted only when the conversation fetch returns a value above zero.
     */
    object ConversationWouldBeAutoClosedUiEffect : UiEffect()
}
