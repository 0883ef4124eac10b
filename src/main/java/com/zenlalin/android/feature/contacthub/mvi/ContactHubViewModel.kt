/*
 * Drives the contact hub screen by turning actions into searches through ContactHubUseCase, state
 * updates through setUiStateScoped and navigation or error UiEffects. Typed filter text goes
 * through a debounced subject that dispatches SearchContacts, which replaces the list with a first
 * page. SearchContactsMore appends further pages using the lazyLoadMark kept in state, and the
 * isLazyLoading flag keeps to one page request at a time. Help and request-demo actions log an
 * event and open a URL.
 */
package com.zenlalin.android.feature.contacthub.mvi

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviStateFlowViewModel
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.core.data.conversation.ConversationType
import com.zenlalin.android.core.data.requestdemo.RequestDemoSource
import com.zenlalin.android.core.data.visitor.VisitorProfileDto
import com.zenlalin.android.core.data.visitor.VisitorProfileSourceDirection
import com.zenlalin.android.core.domain.common.createHelpLocalizedUrl
import com.zenlalin.android.core.domain.contacthub.ContactHubUseCase
import com.zenlalin.android.core.domain.requestdemo.RequestDemoUseCase

import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

class ContactHubViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val contactHubUseCase: ContactHubUseCase,
    private val requestDemoUseCase: RequestDemoUseCase,
) : BaseMviStateFlowViewModel<ContactHubUiState, ContactHubUiAction>(
    analyticsCollector = analyticsCollector,
    defaultState = ContactHubUiState(
        contacts = emptyList(),
        lazyLoadMark = null,
        query = "",
        screenState = ScreenState.Loading,
    ),
) {

    /**
     * Receives every typed filter text; observeSearchTextChanged debounces it, so a search starts
     * only after the text has stayed unchanged for 500 ms.
     */
    private val searchTextWithDebounce = PublishSubject.create<String>()

    /**
     * True while a next-page request runs, so further SearchContactsMore actions are ignored until
     * that request succeeds or fails.
     */
    private var isLazyLoading = AtomicBoolean(false)

    /**
     * Subscribes once at construction, so the subject has a subscriber before any UpdateFilterText
     * emits into it.
     */
    init {
        observeSearchTextChanged()
    }

    override fun handleAction(action: ContactHubUiAction) {
        when (action) {

            is ContactHubUiAction.Start -> {
                midTermEventOccurred("contact-hub.main.open")
                // Reruns the search with the query already in state, which is empty in the default
                // state, so the first open loads the first page for an empty query.
                dispatch(ContactHubUiAction.SearchContacts(uiStateFlow.value.query))
            }

            is ContactHubUiAction.UpdateFilterText -> {
                // The state query changes at once, so the field follows the typing, while the
                // search waits for the debounce.
                searchTextWithDebounce.onNext(action.text)
                setUiStateScoped {
                    copy(query = action.text, screenState = ScreenState.Idle)
                }
            }

            is ContactHubUiAction.SearchContacts -> {
                midTermEventOccurred("contact-hub.search")
                setUiStateScoped {
                    copy(query = action.searchText, screenState = ScreenState.Loading)
                }
                // Requests the first page (no after mark); the result replaces the list and mark
                // instead of being appended to them.
                listenDelayed(
                    contactHubUseCase.searchContacts(action.searchText, null),
                    { (contacts, lazyLoadMark) ->
                        setUiStateScoped {
                            // An empty first page gives the Empty status; otherwise the status is
                            // Idle.
                            copy(
                                contacts = contacts,
                                lazyLoadMark = lazyLoadMark,
                                screenState = if (contacts.isEmpty()) ScreenState.Empty else ScreenState.Idle,
                            )
                        }
                    },
                    {
                        // On failure the old list and mark are dropped, so SearchContactsMore
                        // cannot continue paging from an earlier query.
                        setUiStateScoped {
                            copy(contacts = emptyList(), lazyLoadMark = null, screenState = ScreenState.Error)
                        }
                    }
                )
            }

            is ContactHubUiAction.SearchContactsMore -> {
                // Reads the current state for the query and mark; nothing happens when the mark is
                // null (no further page) or a page request is already running.
                provideUiState { currentState ->
                    if (currentState.lazyLoadMark != null && !isLazyLoading.get()) {
                        isLazyLoading.set(true)
                        setUiStateScoped {
                            copy(screenState = ScreenState.InnerLoading)
                        }
                        listen(
                            contactHubUseCase.searchContacts(
                                searchText = currentState.query,
                                after = currentState.lazyLoadMark,
                            ),
                            { nextPage ->
                                setUiStateScoped {
                                    // Drops the page if a new search changed the query or mark
                                    // while it loaded. Example: the page for "ann" after mark M
                                    // arrives once the user has searched "anna", so it is ignored.
                                    if (query != currentState.query || lazyLoadMark != currentState.lazyLoadMark) {
                                        this
                                    } else {
                                        // Appends the page and stores its mark; a null mark ends
                                        // paging.
                                        copy(
                                            contacts = contacts + nextPage.first,
                                            lazyLoadMark = nextPage.second,
                                            screenState = ScreenState.Idle,
                                        )
                                    }
                                }
                                // Cleared after the state write in both outcomes, so the next page
                                // can be requested.
                                isLazyLoading.set(false)
                            },
                            {
                                // Keeps the loaded list; only the status goes back to Idle, and a
                                // general error toast is shown.
                                setUiStateScoped { copy(screenState = ScreenState.Idle) }
                                isLazyLoading.set(false)
                                setUiEffect(UiEffect.ErrorToast.general())
                            }
                        )
                    }
                }
            }

            is ContactHubUiAction.OnContactClick -> {
                // Opens the visitor profile by contact id alone, with no conversation or visitor
                // id, marked as coming from the contact list.
                setUiEffect(
                    OpenVisitorProfileUiEffect(
                        VisitorProfileDto(
                            conversationId = null,
                            visitorId = null,
                            contactId = action.contact.id,
                            source = VisitorProfileSourceDirection.CONTACT_LIST,
                            conversationType = ConversationType.AGENT,
                        )
                    )
                )
            }

            ContactHubUiAction.OpenContactHubHelp -> {
                midTermEventOccurred("contact-hub.help.click")

                // Builds the help link for the contacts section in the localized form given by
                // createHelpLocalizedUrl.
                val localizedUrl = createHelpLocalizedUrl("/contacts/")
                setUiEffect(UiEffect.OpenUrl(url = localizedUrl))
            }

            ContactHubUiAction.OpenZenlalinRequestDemo -> {
                midTermEventOccurred("request-demo.contacts-empty-state.click")
                // The demo URL is fetched asynchronously; on failure a general error toast is
                // shown and nothing is opened.
                listen(
                    requestDemoUseCase.getRequestDemoUrl(RequestDemoSource.CONTACT_HUB),
                    {
                        setUiEffect(UiEffect.OpenUrl(it))
                    },
                    {
                        setUiEffect(UiEffect.ErrorToast.general())
                    },
                )
            }
        }
    }

    /**
     * Errors from the debounced stream are ignored. Under the length rule below, typing "ab"
     * changes only the state query, and the list still shows the results of the previous search.
     */
    private fun observeSearchTextChanged() {
        listen(
            searchTextWithDebounce.debounce(500, TimeUnit.MILLISECONDS),
            { searchText ->
                // Search only for queries longer than two characters, or when the query was cleared
                if (searchText.length > 2) {
                    dispatch(ContactHubUiAction.SearchContacts(searchText))
                } else if (searchText.isEmpty()) {
                    dispatch(ContactHubUiAction.SearchContacts(searchText))
                }
            },
            { },
        )
    }

    /**
     * Emitted when a contact is clicked; it carries the profile request the screen needs to
     * navigate.
     */
    data class OpenVisitorProfileUiEffect(val visitorProfileDto: VisitorProfileDto) : UiEffect()
    object OpenChatbotListUiEffect : UiEffect()
}
