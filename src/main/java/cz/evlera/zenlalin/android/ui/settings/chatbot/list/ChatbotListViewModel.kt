/*
 * Backs the chatbot list screen by loading chatbots together with app config, adding section
 * headers, and exposing the result as LiveData of mixed header and Chatbot items. Toggling and
 * creating chatbots run on the io scheduler and report their outcome through UiEffects.
 * appConfigCache is set only inside fetchChatbots, so a successful fetch must come before any
 * toggle to activate, because the upsell check reads that cache.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.list

import androidx.lifecycle.MutableLiveData
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chatbot.Chatbot
import cz.evlera.zenlalin.android.data.chatbot.ChatbotType
import cz.evlera.zenlalin.android.data.chatbot.ChatbotType.TRIGGER
import cz.evlera.zenlalin.android.data.chatbot.ui.ChatbotListHeader
import cz.evlera.zenlalin.android.data.chatbot.ui.PresentableChatbot
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.exception.OutOfPackageRangeException
import cz.evlera.zenlalin.android.data.user.AppConfig
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.settings.ChatbotUseCase
import cz.evlera.zenlalin.android.domain.user.AppConfigUseCase
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellType
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class ChatbotListViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val appConfigUseCase: AppConfigUseCase,
    private val fastStorage: FastStorage,
    private val chatbotUseCase: ChatbotUseCase
) : BaseViewModel(analyticsCollector) {
    /**
     * Effect carrying the id returned when a chatbot is created from the FAQ template.
     */
    data class ChatbotCreated(val chatbotId: String) : UiEffect()

    private lateinit var appConfigCache: AppConfig

    val chatbots: MutableLiveData<List<PresentableChatbot>> = MutableLiveData()

    /**
     * This is true only until fetchChatbots first runs, because that call marks onboarding as
     * seen.
     */
    val shouldShowChatbotBuilderOnboarding: Boolean
        get() = !fastStorage.isChatbotBuilderOnboardingSeen

    /**
     * Headers and triggers are skipped, so [header, A active, B inactive, header, T active] gives
     * 1. It returns 0 before the first load.
     */
    fun getActiveChatbotCount(): Int {
        return chatbots.value?.filterIsInstance<Chatbot>()
            ?.filter { it.type != ChatbotType.TRIGGER }
            ?.count { it.isActive } ?: 0
    }

    fun fetchChatbots(skipLoading: Boolean = false) {
        // Onboarding is marked as seen when the fetch starts, whether or not it succeeds.
        fastStorage.isChatbotBuilderOnboardingSeen = true
        if (!skipLoading) {
            setUiEffect(UiEffect.Loading)
        }
        // zipWith emits only when both sources succeed, and a failure in either one ends in
        // ErrorFatal.
        chatbotUseCase.fetchChatbots()
                .zipWith(appConfigUseCase.getAppConfig())
                .map {
                    // The config is cached here because shouldShowUpSell reads its limits later,
                    // outside this stream.
                    appConfigCache = it.second
                    decorateWithHeaders(it.first)
                }
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {
                            // There is no observeOn, so this callback runs on an io thread, which
                            // is why postValue is used instead of setValue.
                            chatbots.postValue(it)
                            setUiEffect(UiEffect.Ready)
                        },
                        {
                            Timber.e(it)
                            setUiEffect(UiEffect.ErrorFatal)
                        }
                )
                .also { disposeWithViewModel(it) }
    }

    /**
     * Inject chatbot and automatic message section header into the chatbot data model.
     * The order of chatbots in the list depends on the order of injected headers, not on the order of provided chatbots
     */
    private fun decorateWithHeaders(chatbots: List<Chatbot>): List<PresentableChatbot> {
        // For [T1, C1, C2] the result is [chatbots header, C1, C2, automatic messages header, T1].
        // A group with no items gets no header.
        val chatbotsWithoutTriggers = chatbots.filter { it.type != TRIGGER }
                .let { if (it.isNotEmpty()) listOf(ChatbotListHeader(R.string.chatbot_list_header_chatbots)) + it else it }
        val triggersWithoutChatbots = chatbots.filter { it.type == TRIGGER }
                .let { if (it.isNotEmpty()) listOf(ChatbotListHeader(R.string.chatbot_list_header_automatic_messages)) + it else it }
        return chatbotsWithoutTriggers + triggersWithoutChatbots
    }

    fun toggleChatbots(updatedChatbot: Chatbot, setActive: Boolean) {
        eventOccurred("settings.chatbot.toggle", "active" to setActive)
        // The old list is kept as a snapshot for rolling back. If nothing has loaded yet, the
        // method returns here, but only after the analytics event has been sent.
        val chatbots = chatbots.value?.toList() ?: return
        val chatbotsNew = chatbots.toMutableList()
        // indexOf relies on data class equality. If the chatbot isn't found, the optimistic update
        // is skipped but the toggle still goes ahead.
        chatbots.indexOf(updatedChatbot).takeIf { it != -1 }?.let {
            chatbotsNew[it] = updatedChatbot.copy(
                    isActive = setActive
            )
            this.chatbots.postValue(chatbotsNew)
        }

        // When a limit is hit, no request is sent. After the delay the upsell is shown and the
        // list is restored, which undoes the optimistic switch.
        if (setActive && shouldShowUpSell(updatedChatbot, chatbots)) {
            runWithDelay({
                setUiEffect(UiEffect.UpSell(UpSellType.CHAT_BOT))
                this.chatbots.postValue(chatbots)
            })
        } else {
            chatbotUseCase.toggleChatbot(updatedChatbot.id, setActive)
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            {},
                            {
                                // On failure the list is restored to its pre-toggle state, and a
                                // package limit error leads to the upsell instead of a toast.
                                this.chatbots.postValue(chatbots)
                                if (it is OutOfPackageRangeException) {
                                    setUiEffect(UiEffect.UpSell(UpSellType.CHAT_BOT))
                                } else {
                                    Timber.e(it)
                                    setUiEffect(UiEffect.ErrorToast.general())
                                }
                            }
                    ).also { disposeWithViewModel(it) }
        }
    }

    /**
     * Counts come from the pre-toggle list. With maxActiveAutoMessageCount 3 and three triggers
     * already active, activating a fourth trigger returns true. Non-trigger limits are left to
     * chatbotUseCase.
     */
    private fun shouldShowUpSell(updatedChatbot: Chatbot, chatbots: List<PresentableChatbot>): Boolean {
       val filteredChatbots = chatbots.filterIsInstance<Chatbot>()
        val autoMessageCount =
            filteredChatbots.filter { it.type == TRIGGER }.count { it.isActive }
       return (updatedChatbot.type == TRIGGER && autoMessageCount >= appConfigCache.maxActiveAutoMessageCount) ||
               (updatedChatbot.type != TRIGGER && chatbotUseCase.isChatbotLimitExceeded(filteredChatbots, appConfigCache.maxChatbotCount))
    }

    fun createChatbot() {
        // InnerLoading is used here, unlike the Loading effect shown during a fetch.
        setUiEffect(UiEffect.InnerLoading)
        chatbotUseCase.createChatbotFromFaqTemplate()
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {
                            eventOccurred("chatbot-builder.create.open")
                            // The new chatbot's id comes from the use case, and the list itself
                            // isn't reloaded here.
                            setUiEffect(ChatbotCreated(it))
                        },
                        {
                            setUiEffect(UiEffect.ErrorToast.general())
                            Timber.e(it)
                        }
                )
                .also { disposeWithViewModel(it) }
    }
}
