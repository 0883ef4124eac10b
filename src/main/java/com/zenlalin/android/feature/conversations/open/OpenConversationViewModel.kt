/*
 * View model for the open-conversations screen. It turns UI actions into reactive requests and
 * reports their results back as UI state (the banner) or one-off UI effects (ready, error toasts,
 * what's new, upsell). FetchData can sync the account first. It then loads the user, fetches and
 * caches the conversations, and on success chains HandleBanners and HandleWhatsNew. Screen data is
 * exposed as LiveData mapped from use-case streams. Observers registered in init are held in one
 * composite and released in onCleared. Two flags carry state between actions and observer
 * callbacks.
 */
package com.zenlalin.android.feature.conversations.open

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.toLiveData
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.view.cell.decorateWithCells
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.core.data.conversation.ConversationListItemWithAgents
import com.zenlalin.android.core.data.inapponboarding.InAppOnboardingStep
import com.zenlalin.android.core.data.noconnection.InternetConnectionState
import com.zenlalin.android.core.data.upsell.UpsellContext
import com.zenlalin.android.core.data.whatsnew.WhatsNewType
import com.zenlalin.android.core.domain.appstart.AppDataSyncWorkerScheduler
import com.zenlalin.android.core.domain.common.HomeHeaderUseCase
import com.zenlalin.android.core.domain.conversation.open.OpenConversationBannerUseCase
import com.zenlalin.android.core.domain.conversation.open.OpenConversationsUseCase
import com.zenlalin.android.core.domain.inapponboarding.InAppOnboardingModerator
import com.zenlalin.android.core.domain.noconnection.internet.ConnectionObserver
import com.zenlalin.android.core.domain.onboarding.WhatsNewUseCase
import com.zenlalin.android.core.domain.subscription.upsell.UpsellUseCase
import com.zenlalin.android.core.domain.user.AccountSyncUseCase
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.domain.user.UserUseCase
import com.zenlalin.android.core.prefmanager.FastStorage
import com.zenlalin.android.core.util.livedata.CompositeLiveDataDisposable
import com.zenlalin.android.core.util.livedata.combineLatestLiveData
import com.zenlalin.android.core.util.livedata.observeWithDisposable
import com.zenlalin.android.feature.conversations.open.mvi.OpenConversationUiAction
import com.zenlalin.android.feature.conversations.open.mvi.OpenConversationUiState
import io.reactivex.Completable
import retrofit2.HttpException
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class OpenConversationViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    homeHeaderUseCase: HomeHeaderUseCase,
    appConfigUseCase: AppConfigUseCase,
    connectionObserver: ConnectionObserver,
    userUseCase: UserUseCase,
    upsellUseCase: UpsellUseCase,
    accountSyncUseCase: AccountSyncUseCase,
    appDataSyncWorkerScheduler: AppDataSyncWorkerScheduler,
    whatsNewUseCase: WhatsNewUseCase,
    openConversationBannerUseCase: OpenConversationBannerUseCase,
    inAppOnboardingModerator: InAppOnboardingModerator,
    fastStorage: FastStorage,
    openConversationsUseCase: OpenConversationsUseCase
) : BaseMviViewModel<OpenConversationUiState, OpenConversationUiAction>(analyticsCollector) {

    private val connectionObserver: ConnectionObserver
    private val userUseCase: UserUseCase
    private val upsellUseCase: UpsellUseCase
    private val accountSyncUseCase: AccountSyncUseCase
    private val appDataSyncWorkerScheduler: AppDataSyncWorkerScheduler
    private val whatsNewUseCase: WhatsNewUseCase
    private val openConversationBannerUseCase: OpenConversationBannerUseCase
    private val inAppOnboardingModerator: InAppOnboardingModerator
    private val fastStorage: FastStorage
    private val openConversationsUseCase: OpenConversationsUseCase

    /**
     * Holds the banner and connectivity observers registered in init, so onCleared can detach both
     * at once.
     */
    private val liveDataDisposable = CompositeLiveDataDisposable()

    /**
     * True only while the last connection state seen was INTERNET_NOT_CONNECTED; the connectivity
     * observer uses it to reload once the connection is back.
     */
    private var shouldReloadConversation = false
    /**
     * One-shot request, set after an upsell effect, that makes the next FetchData sync account
     * data before loading the user.
     */
    private var forceSyncAccountData = false

    /**
     * First is whether to show the Shopify prompt, second is the activation URL (empty when the
     * config has none).
     */
    val showShopifyIntegration: LiveData<Pair<Boolean, String>>
    /**
     * Overwritten with the user's group keys each time FetchData loads the user; the list stays
     * empty until then.
     */
    var currentAgentGroups: List<String> = listOf()

    val headerState: LiveData<Pair<String?, Boolean?>>
    val openConversations: LiveData<List<ConversationListItemWithAgents>>

    /**
     * Read through on every access, so callers always get the observer's current LiveData.
     */
    val internetConnectionState: LiveData<InternetConnectionState>
        get() = connectionObserver.liveData
    /**
     * Read from storage on each access; no value is cached here.
     */
    val inAppOnboardingStep: InAppOnboardingStep
        get() = fastStorage.inAppOnboardingStep

    /**
     * Every branch either starts a stream through listen with success and error callbacks, or
     * re-dispatches another action. No branch returns a value.
     */
    override fun handleAction(action: OpenConversationUiAction) {
        when (action) {
            is OpenConversationUiAction.FetchData -> {

                // The flag is cleared while the chain is being built, so the sync is requested for
                // this FetchData only, whatever its outcome.
                val accountSyncCompletable = if (forceSyncAccountData) {
                    forceSyncAccountData = false
                    accountSyncUseCase.syncAndGetAccountData().ignoreElement()
                } else {
                    Completable.complete()
                }

                // andThen starts the user load only after the sync completes, and a sync error
                // skips straight to the error callback.
                val data = accountSyncCompletable.andThen(userUseCase.getUser())
                    .flatMapMaybe { user ->
                        currentAgentGroups = user.groupKeyList
                        // An empty result becomes 0, so the success branch still marks the screen
                        // ready and handles banners. The emitted number is passed on as
                        // HandleBanners' autoCloseCount.
                        return@flatMapMaybe openConversationsUseCase.fetchAndCacheConversations(user.id)
                            .defaultIfEmpty(0)
                    }

                listen(
                    data,
                    {
                        setUiEffect(UiEffect.Ready)
                        dispatch(OpenConversationUiAction.HandleBanners(it))
                        dispatch(OpenConversationUiAction.HandleWhatsNew)
                    },
                    {
                        // Only HTTP statuses of 400 or more show the server-error toast, for
                        // example a 503. Any other failure, such as an IOException, just marks the
                        // screen ready. Both cases are logged.
                        if (it is HttpException && it.code() >= 400) {
                            setUiEffect(UiEffect.ErrorToast(R.string.error_server_error))
                        } else {
                            setUiEffect(UiEffect.Ready)
                        }
                        Timber.e(it)
                    }
                )
            }
            is OpenConversationUiAction.HandleBanners -> {
                // Each banner that is emitted replaces the whole UI state with a new
                // OpenConversationUiState.
                listen(openConversationBannerUseCase.getBanner(action.autoCloseCount), {
                    setUiState(OpenConversationUiState(it))
                }, {
                    Timber.e(it)
                    setUiEffect(UiEffect.ErrorToast.general())
                })
            }
            is OpenConversationUiAction.HandleWhatsNew -> {
                // The news type is delivered two seconds after it is produced. WhatsNewType.None
                // produces no effect.
                val data = whatsNewUseCase.getAppStartNews().delay(2, TimeUnit.SECONDS)
                listen(
                    data,
                    { style ->
                        if (style != WhatsNewType.None) {
                            setUiEffect(ShoWhatsNewUiEffect(style))
                        }
                    },
                    { Timber.e(it) }
                )

            }

            is OpenConversationUiAction.ForceRefresh -> {
                // The storage flag is set before FetchData is dispatched, so it is already set
                // when the fetch runs.
                fastStorage.shouldFetchOpenConversations = true
                dispatch(OpenConversationUiAction.FetchData)

                // A hard sync also schedules the background data-sync work, in addition to the
                // immediate fetch.
                if (action.hardSync) {
                    appDataSyncWorkerScheduler.schedulerWork()
                }
            }

            is OpenConversationUiAction.CloseConversationTemporarily -> {
                // The analytics event is recorded before the local close starts; only errors of
                // the close are handled, by logging them.
                midTermEventOccurred("conversations-open.swipe.resolve")

                listen(openConversationsUseCase.closeConversationLocally(action.conversation.id),
                    {},
                    { Timber.e(it) }
                )
            }

            is OpenConversationUiAction.CloseConversationPermanently -> {
                // Success with false and a failure are handled the same way: the locally removed
                // conversation is restored and the not-closed toast is shown. The error is logged
                // at debug level.
                listen(
                    openConversationsUseCase.resolveConversation(action.conversation.id),
                    { isClosed ->
                        if (!isClosed) {
                            dispatch(
                                OpenConversationUiAction.UndoConversationClose(
                                    action.conversation
                                )
                            )
                            setUiEffect(UiEffect.ErrorToast(R.string.error_conversation_was_not_closed))
                        }
                    },
                    {
                        dispatch(
                            OpenConversationUiAction.UndoConversationClose(
                                action.conversation
                            )
                        )
                        setUiEffect(UiEffect.ErrorToast(R.string.error_conversation_was_not_closed))
                        Timber.d(it)
                    }
                )
            }

            is OpenConversationUiAction.UndoConversationClose -> {
                // Puts the given conversation back; the result is ignored and errors are only
                // logged.
                listen(openConversationsUseCase.undoRemovedConversation(action.conversation),
                    {},
                    { Timber.e(it) })
            }

            is OpenConversationUiAction.FilterConversationTooltipShown -> {
                // Moves the onboarding for the stored onboarding conversation id on to
                // CONVERSATION_FINISHED.
                inAppOnboardingModerator.moderate(
                    fastStorage.inAppOnboardingConversationId,
                    InAppOnboardingStep.CONVERSATION_FINISHED
                )
            }

            is OpenConversationUiAction.FirstTimeConversationResolve -> {
                // In the AGENT_REPLIED step the list offers no undo, so the onboarding conversation
                // it took off is resolved on the server at once.
                listen(openConversationsUseCase.resolveConversation(fastStorage.inAppOnboardingConversationId),
                    {},
                    { Timber.e(it) })
            }

            // The open conversations come in one request, so loading more fetches them again.
            is OpenConversationUiAction.LoadMoreConversations -> dispatch(OpenConversationUiAction.ForceRefresh(false))

            is OpenConversationUiAction.OpenWebBilling -> {
                // forceSyncAccountData is set only when the upsell effect is produced; on error a
                // general toast is shown and the flag stays unchanged.
                listen(
                    upsellUseCase.getUpsellUiEffectForUsageBasedFeatures(
                        action.upSellType,
                        UpsellContext.CONVERSATION_LIST
                    ),
                    {
                        // the next FetchData syncs the account data first
                        forceSyncAccountData = true
                        setUiEffect(it)
                    },
                    { Timber.e(it); setUiEffect(UiEffect.ErrorToast.general()) }
                )
            }

            is OpenConversationUiAction.BannerPositiveButtonClicked -> openConversationBannerUseCase.handleBannerPositiveAction(
                action.type,
                ::setUiEffect,
                { upsellType, days ->
                    dispatch(OpenConversationUiAction.OpenWebBilling(upsellType, days))
                }
            ).let {
                // The use case gets setUiEffect and a callback that dispatches OpenWebBilling. A
                // null return leaves the current UI state untouched.
                if (it != null) {
                    setUiState(OpenConversationUiState(it))
                }
            }

            is OpenConversationUiAction.BannerNegativeButtonClicked -> openConversationBannerUseCase.handleBannerNegativeAction(
                action.type
            ).let {
                // A null result means there is no new banner state, so the current state is kept.
                if (it != null) {
                    setUiState(OpenConversationUiState(it))
                }
            }
        }
    }

    /**
     * Carries the app-start news type; it is emitted only for values other than None.
     */
    class ShoWhatsNewUiEffect(val news: WhatsNewType) : UiEffect()

    override fun onCleared() {
        /**
         * The observers are detached before the base class clears its own resources.
         */
        liveDataDisposable.clear()
        super.onCleared()
    }

    init {
        this.connectionObserver = connectionObserver
        this.userUseCase = userUseCase
        this.upsellUseCase = upsellUseCase
        this.accountSyncUseCase = accountSyncUseCase
        this.appDataSyncWorkerScheduler = appDataSyncWorkerScheduler
        this.whatsNewUseCase = whatsNewUseCase
        this.openConversationBannerUseCase = openConversationBannerUseCase
        this.inAppOnboardingModerator = inAppOnboardingModerator
        this.fastStorage = fastStorage
        this.openConversationsUseCase = openConversationsUseCase

        // A config with isShopify true and no chat code installed gives (true, url). A null config
        // gives (false, "").
        this.showShopifyIntegration = appConfigUseCase.appConfigFlowable.toLiveData().map {
            val shouldShow = it?.isShopify == true && !it.isChatCodeInstalled
            val url = it?.shopifyWidgetActivationUrl ?: ""
            shouldShow to url
        }

        this.headerState = homeHeaderUseCase.getHeaderState()
        // Conversations are ordered newest first by lastMessageCreatedAt before being decorated
        // with cells. For example, timestamps 10, 30 and 20 come out as 30, 20, 10.
        this.openConversations = openConversationsUseCase.conversationFlowable.toLiveData().map {
            it.sortedByDescending { conversationListItem ->
                conversationListItem.lastMessageCreatedAt
            }.decorateWithCells()
        }

        (
            openConversationBannerUseCase.shouldShowConversationBanner()
                .combineLatestLiveData(openConversationBannerUseCase.shouldShowChatbotConversationBanner())
        ).observeWithDisposable {
            // The pair holds the latest value of each banner flag; HandleBanners is dispatched
            // with its default count when either one is true.
            val (shouldShowConversationBanner, shouldShowChatBotBanner) = it
            if (shouldShowConversationBanner || shouldShowChatBotBanner) {
                dispatch(OpenConversationUiAction.HandleBanners())
            }
        }.disposeWith(liveDataDisposable)

        // reload the conversations once the connection comes back after it was lost
        connectionObserver.liveData.observeWithDisposable {
            // The check runs before the flag is updated. A NOT_CONNECTED state sets the flag, and
            // the next CONNECTED state reloads once and then clears it. For example, NOT_CONNECTED
            // then CONNECTED fetches, while CONNECTED twice in a row does not.
            if (shouldReloadConversation && it == InternetConnectionState.INTERNET_CONNECTED) {
                fastStorage.shouldFetchOpenConversations = true
                dispatch(OpenConversationUiAction.FetchData)
            }

            shouldReloadConversation = it == InternetConnectionState.INTERNET_NOT_CONNECTED
        }.disposeWith(liveDataDisposable)
    }
}
