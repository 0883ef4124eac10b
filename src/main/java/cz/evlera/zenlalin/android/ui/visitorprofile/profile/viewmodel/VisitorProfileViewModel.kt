/*
 * Holds the state for a visitor profile screen. A profile is either handed in ready-made or
 * fetched by visitor and contact id, then mapped into a view state that drives derived LiveData
 * for visited pages and the toolbar. Each time a profile arrives, the conversations for its
 * contact are loaded, and note edits from a text field are debounced and saved back through the
 * edit use case. Navigation, loading and errors are reported as UiEffect values, and every Rx
 * subscription is tied to the view model's lifetime. Most actions read viewState.value and do
 * nothing until a profile has been set.
 */
package cz.evlera.zenlalin.android.ui.visitorprofile.profile.viewmodel

import android.widget.EditText

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations.map
import androidx.lifecycle.toLiveData

import com.jakewharton.rxbinding2.widget.RxTextView

import cz.evlera.zenlalin.android.data.common.ToolbarVisitorData
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.conversation.ConversationListItemWithAgents
import cz.evlera.zenlalin.android.data.visitor.StepAfterVisitorChatEngagement
import cz.evlera.zenlalin.android.data.visitor.VisitedPage
import cz.evlera.zenlalin.android.data.visitor.VisitorProfileDto
import cz.evlera.zenlalin.android.domain.analytics.collector.AnalyticsCollector
import cz.evlera.zenlalin.android.domain.conversation.ConversationHistoryUseCase
import cz.evlera.zenlalin.android.domain.conversation.open.OpenConversationsUseCase
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.domain.visitor.VisitorContainer
import cz.evlera.zenlalin.android.domain.visitor.VisitorEditUseCase
import cz.evlera.zenlalin.android.domain.visitor.VisitorProfileUseCase
import cz.evlera.zenlalin.android.mapper.visitor.VisitorProfileDtoToVisitorProfileViewStateMapper
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellType
import cz.evlera.zenlalin.android.util.livedata.combineLatestLiveData
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel

import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class VisitorProfileViewModel @Inject constructor(
        analyticsCollector: AnalyticsCollector,
        openConversationsUseCase: OpenConversationsUseCase,
        private val visitorContainer: VisitorContainer,
        private val userContainer: UserContainer,
        private val conversationHistoryUseCase: ConversationHistoryUseCase,
        private val visitorProfileUseCase: VisitorProfileUseCase,
        private val visitorEditUseCase: VisitorEditUseCase,
        private val visitorProfileMapperMapper: VisitorProfileDtoToVisitorProfileViewStateMapper
) : BaseViewModel(analyticsCollector) {

    /**
     * Single source of the current profile. The note, contact, conversation and analytics methods
     * read their data from this snapshot instead of refetching it.
     */
    val viewState = MutableLiveData<VisitorProfileViewState>()
    val conversationsLiveData = MutableLiveData<List<ConversationListItemWithAgents>>()

    private val _visitedPagesLiveData = MutableLiveData<List<VisitedPage>>()
    /**
     * Each emission pairs the online flag of the current view state with the visited pages, giving
     * for example (true, pages).
     */
    val visitedPagesLiveData: LiveData<Pair<Boolean, List<VisitedPage>>> = map(combineLatestLiveData(_visitedPagesLiveData, viewState)) { (visitedPages, state) ->
        state.isOnline to visitedPages
    }

    init {
        // Runs once per view model instance, so feature usage is recorded each time the screen's
        // view model is created.
        featureUsage("visitorInfoPanel")
    }

    /**
     * The unread count comes from the open-conversations flowable. The toolbar data is built from
     * three profile fields: online, blocked and current page title.
     */
    val toolbarLiveData: LiveData<Pair<Int, ToolbarVisitorData>> = map(combineLatestLiveData(openConversationsUseCase.unreadMessageCountFlowable.toLiveData(), viewState)) { (missedMessages, profile) ->
        missedMessages to ToolbarVisitorData(
                profile.isOnline, profile.isVisitorBlocked,
                profile.currentPageTitle
        )
    }

    /**
     * This is the synchronous path. It uses setValue, so it must be called on the main thread,
     * unlike the fetch path below, which posts its values from a background thread.
     */
    fun provideData(visitorProfileDto: VisitorProfileDto) {
        val itemToRender = visitorProfileMapperMapper.map(visitorProfileDto)
        viewState.value = itemToRender

        // The pages are stored in reverse order, so [a, b, c] becomes [c, b, a].
        _visitedPagesLiveData.postValue(visitorProfileDto.visitedPages.reversed())
        fetchConversations(visitorProfileDto.contactId)
        setUiEffect(UiEffect.Ready)
    }

    /**
     * Loading is emitted before the request starts. Ready or ErrorFatal follows when the fetch on
     * the io scheduler completes.
     */
    fun provideData(visitorId: String, contactId: String?) {
        setUiEffect(UiEffect.Loading)
        visitorProfileUseCase.fetchVisitorProfileDto(visitorId, contactId)
                .subscribeOn(Schedulers.io())
                .subscribe({ visitorProfileDto ->
                    visitorProfileMapperMapper.isFullScreen = true
                    // The mapper runs here in full-screen mode, which is set on the line above.
                    // The provideData overload that takes a DTO does not set this flag.
                    val itemToRender = visitorProfileMapperMapper.map(visitorProfileDto)
                    // postValue is needed because this callback runs on an io thread.
                    viewState.postValue(itemToRender)

                    _visitedPagesLiveData.postValue(visitorProfileDto.visitedPages.reversed())
                    fetchConversations(visitorProfileDto.contactId)
                    setUiEffect(UiEffect.Ready)
                }, { e ->
                    setUiEffect(UiEffect.ErrorFatal)
                    // Any fetch failure ends in ErrorFatal, and the throwable is only logged.
                    Timber.e(e)
                })
                .disposeWithViewModel()
    }

    /**
     * A null contact id returns at once without a request, and the previous conversation list
     * stays in place. Failures are logged and do not change the UI state.
     */
    fun fetchConversations(contactId: String?) {
        visitorProfileUseCase.fetchConversations(contactId ?: return)
                .subscribeOn(Schedulers.io())
                .subscribe({ result ->
                    conversationsLiveData.postValue(result)
                }, { e ->
                    Timber.e(e)
                })
                .disposeWithViewModel()
    }

    /**
     * The subscription sets no observeOn, and RxJava's debounce emits on the computation
     * scheduler. As a result, updateNote runs off the main thread.
     */
    fun observeVisitorNote(visitorNoteEditText: EditText) {
        // The initial emission is skipped; edits are saved after one second of inactivity
        RxTextView.textChanges(visitorNoteEditText)
                .skip(1)
                .debounce(1000L, TimeUnit.MILLISECONDS)
                .map { charSequence -> charSequence.toString() }
                .subscribe({ newNote ->
                    updateNote(newNote.toString())
                })
                .disposeWithViewModel()
    }

    /**
     * If there is no profile yet, the edit is dropped. The name, phone and email come from the
     * current view state, while viewState's own note field is not updated here. Success is ignored
     * and failure is only logged.
     */
    private fun updateNote(newNote: String) {
        val profile = viewState.value ?: return
        visitorEditUseCase.updateContact(
                visitorId = profile.visitorId,
                contactId = profile.contactId,
                profile.name, profile.phone, profile.email, newNote
        )
                .subscribeOn(Schedulers.io())
                .subscribe({
                }, { e ->
                    Timber.e(e)
                })
                .disposeWithViewModel()
    }

    /**
     * The profile is captured before the request, and the fetched contact is copied onto that
     * snapshot. Any change made to viewState while the request runs is overwritten. The visitor
     * counts as blocked whenever bannedAt is non-null.
     */
    fun updateContact(contactId: String) {
        val profile = viewState.value ?: return
        visitorProfileUseCase.fetchContact(profile.visitorId, contactId)
                .subscribeOn(Schedulers.io())
                .subscribe({ contact ->
                    viewState.postValue(
                            profile.copy(
                                    contactId = contactId,
                                    name = contact.name,
                                    email = contact.email,
                                    phone = contact.phone,
                                    note = contact.note,
                                    isVisitorBlocked = contact.bannedAt != null
                            )
                    )
                }, { e ->
                    Timber.e(e)
                })
                .disposeWithViewModel()
    }

    fun checkAndOpenHistoryConversation(conversation: ConversationListItemWithAgents) {
        // Without a user or a subscription package, nothing happens.
        val subscriptionPackage = userContainer.getUser()?.subscriptionPackage ?: return

        // When this check returns true, an up-sell for the user's package is emitted and the
        // conversation is not opened.
        if (conversationHistoryUseCase.shouldShowChatHistory(subscriptionPackage, conversation)) {
            val upSellType = conversationHistoryUseCase.getUpSellTypeDependOnPackage(subscriptionPackage)
            setUiEffect(UiEffect.UpSell(upSellType))
        } else {
            // A profile is needed only on this branch, so the up-sell branch works before any
            // profile is set.
            val profile = viewState.value ?: return
            openConversationAnalyticsEventEvent("visitor-detail.conversations-list")
            setUiEffect(OpenHistoryConversationUiEffect(conversation.id, profile))
        }
    }

    fun checkAndOpenConversation(email: String? = null) {
        val profile = viewState.value ?: return

        // A live status from the visitor container takes priority over the profile's stored
        // status. When both are null, "idle" is sent.
        val visitor = visitorContainer.getData().find { visitor -> profile.visitorId == visitor.id }
        val status = visitor?.status ?: profile.status

        // The second argument is true only for a non-empty email, so both null and "" give false.
        visitorProfileUseCase.validateOpeningConversation(status ?: "idle", !email.isNullOrEmpty())
                .subscribeOn(Schedulers.io())
                .subscribe({ result ->
                    val effect = when (result) {
                        // The when expression covers all four steps. Only the two branches that
                        // open a conversation record the analytics event.
                        StepAfterVisitorChatEngagement.OPEN_CONVERSATION -> {
                            openConversationAnalyticsEventEvent("visitor-detail")
                            OpenConversationUiEffect(profile)
                        }
                        StepAfterVisitorChatEngagement.OPEN_CONVERSATION_EMAIL_CHANNEL -> {
                            openConversationAnalyticsEventEvent("visitor-detail")
                            OpenConversationWithEmailChannelUiEffect(profile)
                        }
                        StepAfterVisitorChatEngagement.SHOW_UP_SELL -> UiEffect.UpSell(UpSellType.VISITOR_CHAT_ENGAGEMENT)
                        StepAfterVisitorChatEngagement.CHATBOT_IN_CHAT -> IsServedByBotUiEffect(profile)
                    }
                    setUiEffect(effect)
                }, { e ->
                    Timber.e(e)
                    // Validation errors lead to a general toast rather than the fatal state used
                    // when the profile fetch fails.
                    setUiEffect(UiEffect.ErrorToast.general())
                })
                .disposeWithViewModel()
    }

    /**
     * These effects carry the profile snapshot taken at decision time. Whoever receives them does
     * not need to read viewState.
     */
    data class IsServedByBotUiEffect(
            val viewState: VisitorProfileViewState
    ) : UiEffect()

    data class OpenHistoryConversationUiEffect(
            val conversationId: String,
            val viewState: VisitorProfileViewState
    ) : UiEffect()

    data class OpenConversationUiEffect(
            val viewState: VisitorProfileViewState
    ) : UiEffect()

    data class OpenConversationWithEmailChannelUiEffect(
            val viewState: VisitorProfileViewState
    ) : UiEffect()

    /**
     * Does nothing without a profile. Null visitor and conversation ids are sent as empty strings.
     */
    private fun openConversationAnalyticsEventEvent(from: String) {
        val profile = viewState.value ?: return

        eventOccurred("chat-detail.opened",
                "visitorId" to profile.visitorId.orEmpty(),
                "from" to from,
                "conversationId" to profile.conversationId.orEmpty()
        )
    }
}
