/*
 * Drives the visitor profile screen. It turns each VisitorProfileUiAction into state changes and
 * one-off UiEffects such as navigation, upsells and toasts. The profile is loaded once through
 * ProvideData, which fills uiState, seeds the shared VisitorProfileDataContainer and starts the
 * event listener. Later actions read the current state through provideUiState and the container,
 * so ProvideData has to succeed before they can act. The public LiveData fields join uiState with
 * the container's streams into view-ready tuples. Note edits are debounced and saved straight to
 * the backend.
 */
package com.zenlalin.android.feature.visitorprofile.profile.mvi

import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.jakewharton.rxbinding2.widget.RxTextView
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.copyToClipboard
import com.zenlalin.android.common.ui.view.complextoolbar.ToolbarVisitorData
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.core.data.contact.info.ContactInfo
import com.zenlalin.android.core.data.contact.info.ContactPropertyInContact
import com.zenlalin.android.core.data.conversation.ConversationListItemWithAgents
import com.zenlalin.android.core.data.conversation.ConversationType
import com.zenlalin.android.core.data.subscription.uiffect.SubscriptionUpSell
import com.zenlalin.android.core.data.subscription.uiffect.UsageUpsell
import com.zenlalin.android.core.data.tag.Tag
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.data.usage.UsageType
import com.zenlalin.android.core.data.visitor.StepAfterVisitorChatEngagement
import com.zenlalin.android.core.data.visitor.VisitedPage
import com.zenlalin.android.core.data.visitor.VisitorProfileSourceDirection
import com.zenlalin.android.core.data.visitor.VisitorProfileUiState
import com.zenlalin.android.core.domain.analytics.collector.AnalyticsCollector
import com.zenlalin.android.core.domain.common.createHelpLocalizedUrl
import com.zenlalin.android.core.domain.conversation.open.OpenConversationsUseCase
import com.zenlalin.android.core.domain.conversation.resolved.ConversationHistoryUseCase
import com.zenlalin.android.core.domain.tag.sortByName
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.domain.visitor.VisitorEditUseCase
import com.zenlalin.android.core.domain.visitor.VisitorProfileUseCase
import com.zenlalin.android.core.domain.visitor.profile.VisitorProfileDataContainer
import com.zenlalin.android.core.domain.visitor.profile.VisitorProfileEventListener
import com.zenlalin.android.core.util.livedata.combineLatestLiveData
import com.zenlalin.android.feature.visitor.more.IsServedByBotUiEffect
import com.zenlalin.android.feature.visitor.more.OpenConversationUiEffect
import ezvcard.VCard
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Only the base class uses analyticsCollector, and only the toolbar stream uses
 * openConversationsUseCase, so neither is kept as a property.
 */
class VisitorProfileViewModel @Inject constructor(
	analyticsCollector: AnalyticsCollector,
	openConversationsUseCase: OpenConversationsUseCase,
	private val appConfigUseCase: AppConfigUseCase,
	private val conversationHistoryUseCase: ConversationHistoryUseCase,
	private val visitorProfileUseCase: VisitorProfileUseCase,
	private val visitorEditUseCase: VisitorEditUseCase,
	private val visitorProfileDataContainer: VisitorProfileDataContainer,
	private val visitorProfileEventListener: VisitorProfileEventListener,
) : BaseMviViewModel<VisitorProfileUiState, VisitorProfileUiAction>(analyticsCollector) {

	/**
	 * Filled only by FetchVisitorConversations, so it stays unset when the loaded profile has no
	 * contact id.
	 */
	val conversationsLiveData = MutableLiveData<List<ConversationListItemWithAgents>?>()

	/**
	 * Pairs tags sorted by name with a flag saying whether the profile belongs to a contact, so
	 * the view can tell a contact's tags from a plain visitor's.
	 */
	val tagsLiveData: LiveData<Pair<Boolean, List<Tag>?>> = (
		combineLatestLiveData(
			uiState,
			visitorProfileDataContainer.liveData
		)
	).map { (visitorProfileUiState, tags) ->
		(visitorProfileUiState.contactId != null) to tags.sortByName()
	}

	/**
	 * Private backing stream, posted once with the visited pages that come back from the profile
	 * load in ProvideData.
	 */
	private val _visitedPagesLiveData = MutableLiveData<List<VisitedPage>>()
	/**
	 * Emits the visitor id, the online flag and the visited pages together, so the page list is
	 * redrawn whenever presence changes.
	 */
	val visitedPagesLiveData: LiveData<Triple<String?, Boolean, List<VisitedPage>?>> =
		combineLatestLiveData(_visitedPagesLiveData, uiState).map { (visitedPages, visitorProfileUiState) ->
			Triple(visitorProfileUiState.visitorId, visitorProfileUiState.isOnline, visitedPages)
		}

	val contactInfoLiveData: LiveData<Pair<List<ContactInfo>, Boolean>> = (
		combineLatestLiveData(uiState, visitorProfileDataContainer.contactPropertiesLiveData)
	).map { (visitorProfileUiState, contactProperties) ->
		val hasContactId = visitorProfileUiState.contactId != null
		// visitorAdditionalInfo is a plain container property read at map time, so a change to it
		// alone does not re-emit. Only a new uiState or a new contact property list recomputes
		// this list.
		val additionalData = visitorProfileDataContainer.visitorAdditionalInfo + contactProperties
		// false sorts before true, so plain visitor info comes first and contact properties last,
		// each group ordered by label. For example, info "Browser" and properties "Plan" and
		// "City" give Browser, City, Plan.
		additionalData.sortedWith(compareBy({ it.isContactProperty }, { it.label })) to hasContactId
	}

	/**
	 * Recomputes the three top-button flags from the use case on every uiState emission.
	 */
	val topControlsButtonLiveData: LiveData<Triple<Boolean, Boolean, Boolean>> =
		uiState.map { visitorProfileUseCase.getVisitorControlData(it) }

	/**
	 * Turns the unread-count Flowable into LiveData and pairs the count with the toolbar's
	 * presence, block and page-title fields.
	 */
	val toolbarLiveData: LiveData<Pair<Int, ToolbarVisitorData>> = (
		combineLatestLiveData(
			LiveDataReactiveStreams.fromPublisher(openConversationsUseCase.unreadConversationCountFlowable),
			uiState,
		)
	).map { (unreadConversationCount, visitorProfileUiState) ->
		unreadConversationCount to ToolbarVisitorData(
			isOnline = visitorProfileUiState.isOnline,
			isVisitorBlocked = visitorProfileUiState.isVisitorBlocked,
			currentPageTitle = visitorProfileUiState.currentPageTitle
		)
	}

	override fun handleAction(action: VisitorProfileUiAction) {
		when (action) {
			is VisitorProfileUiAction.ProvideData -> {
				// Loads only once, so a repeated ProvideData, for example after the view is
				// recreated, keeps the existing state instead of reloading.
				if (uiState.value == null) {
					setUiEffect(UiEffect.Loading)
					// A field missing from the DTO falls back to a default: contactId to
					// action.contactId, source to CONTACT_LIST, conversationType to AGENT, and
					// page and info lists to empty.
					listen(
						visitorProfileUseCase.getVisitorProfileUiState(
							visitorId = action.visitorProfileDto?.visitorId,
							contactId = action.visitorProfileDto?.contactId ?: action.contactId,
							source = action.visitorProfileDto?.source
								?: VisitorProfileSourceDirection.CONTACT_LIST,
							groupId = action.visitorProfileDto?.groupId,
							conversationId = action.visitorProfileDto?.conversationId,
							conversationType = action.visitorProfileDto?.conversationType
								?: ConversationType.AGENT,
							conversationVisitedPages = action.visitorProfileDto?.conversationVisitedPages
								?: listOf(),
							visitorAdditionalInfo = action.visitorProfileDto?.visitorAdditionalInfo
								?: listOf(),
						),
						{ (visitorProfileUiState, visitedPages) ->
							setUiState(visitorProfileUiState)
							_visitedPagesLiveData.postValue(visitedPages)
							// Seeds the container before the event listener starts, so incoming
							// events apply to this visitor's data.
							setVisitorDataAndStartListeningForEvents(visitorProfileUiState)
							// Dispatched as a separate action with the loaded contact id; a
							// visitor without a contact skips the fetch.
							dispatch(VisitorProfileUiAction.FetchVisitorConversations(visitorProfileUiState.contactId))
							// Ready is set only after state, pages and container are in place, so
							// the view never sees Ready with an empty state.
							setUiEffect(UiEffect.Ready)
						},
						{
							// A failed initial load is fatal, unlike the later actions, which only
							// show a general toast.
							setUiEffect(UiEffect.ErrorFatal)
						}
					)
				}
			}
			is VisitorProfileUiAction.FetchVisitorConversations -> {
				action.contactId?.let {
					listen(
						visitorProfileUseCase.fetchConversations(it),
						conversationsLiveData::postValue,
						{ setUiEffect(UiEffect.ErrorToast.general()) }
					)
				}
			}

			is VisitorProfileUiAction.UpdateContact -> {
				listen(
					visitorProfileUseCase.fetchContact(action.newContactId),
					{ contact ->
						visitorProfileDataContainer.contactId = contact.id
						setUiStateScoped {
							// copy keeps every other state field. The contact's fields replace the
							// current ones, and the visitor counts as blocked whenever bannedAt is
							// non-null.
							copy(
								contactId = contact.id,
								name = contact.name,
								email = contact.email,
								phone = contact.phone,
								note = contact.note,
								isVisitorBlocked = contact.bannedAt != null
							)
						}
					},
					{ setUiEffect(UiEffect.ErrorToast.general()) }
				)

			}
			is VisitorProfileUiAction.CheckAndOpenConversation -> {
				provideUiState { visitorProfileUiState ->
					if (action.shouldOpenEmail) {
						// The email and chat buttons log different analytics events before the
						// shared validation runs.
						midTermEventOccurred("visitor-profile.email-button.click")
					} else {
						midTermEventOccurred("visitor-profile.chat-button.click")
					}

					// Falls back to "idle" when the container holds no status yet.
					val visitorStatus = visitorProfileDataContainer.status ?: "idle"
					listen(
						visitorProfileUseCase.validateOpeningConversation(
							status = visitorStatus,
							openEmailChannel = action.shouldOpenEmail,
							source = visitorProfileUiState.source,
							conversationType = visitorProfileUiState.conversationType,
						),
						{ (stepAfterChatEngagement1, stepAfterChatEngagement2) ->
							setUiEffect(
								when (stepAfterChatEngagement1) {
									// The chat and chatbot branches ask for a new chat. The
									// email-channel branch opens the existing conversation on its
									// email channel without creating a chat.
									StepAfterVisitorChatEngagement.OPEN_CONVERSATION -> OpenConversationUiEffect(
										visitorProfileUseCase.createChatStartConfig(
											viewState = visitorProfileUiState,
											shouldCreateChat = true,
											openEmailChannel = false,
										)
									)
									StepAfterVisitorChatEngagement.OPEN_CONVERSATION_EMAIL_CHANNEL -> OpenConversationUiEffect(
										visitorProfileUseCase.createChatStartConfig(
											viewState = visitorProfileUiState,
											shouldCreateChat = false,
											openEmailChannel = true,
										)
									)
									StepAfterVisitorChatEngagement.OPEN_EMAIL_CLIENT -> OpenEmailClientUiEffect(
										visitorProfileUiState.email
									)
									StepAfterVisitorChatEngagement.SHOW_UP_SELL -> SubscriptionUpSell(UpSellType.VISITOR_CHAT_ENGAGEMENT)
									StepAfterVisitorChatEngagement.CHATBOT_IN_CHAT -> IsServedByBotUiEffect(
										visitorProfileUseCase.createChatStartConfig(
											viewState = visitorProfileUiState,
											shouldCreateChat = true,
											openEmailChannel = false,
										)
									)
									// The second pair element is cast to UsageType only in this
									// branch; every other step ignores it.
									StepAfterVisitorChatEngagement.SHOW_VISITOR_ENGAGEMENT_USAGE -> UsageUpsell(
										usage = stepAfterChatEngagement2 as UsageType,
										chatStartConfig = visitorProfileUseCase.createChatStartConfig(
											viewState = visitorProfileUiState,
											shouldCreateChat = true,
											openEmailChannel = false,
										),
										false,
									)
								}
							)
						},
						{ setUiEffect(UiEffect.ErrorToast.general()) }
					)
				}
			}
			is VisitorProfileUiAction.CheckAndOpenHistoryConversation -> {
				listen(appConfigUseCase.getAppConfig(), { appConfig ->
					val packageType =
						appConfig.subscriptionPackage.subscriptionPackage
					// When shouldShowChatHistory returns true for the package type, an upsell for
					// that package is shown instead of the conversation.
					if (conversationHistoryUseCase.shouldShowChatHistory(packageType, action.conversation)) {
						val upSellType =
							conversationHistoryUseCase.getUpSellTypeDependOnPackage(packageType)
						setUiEffect(SubscriptionUpSell(upSellType))
					} else {
						// Opens the chosen history conversation by its own id, passing its closed
						// flag as resolved, and never creates a new chat.
						provideUiState { visitorProfileUiState ->
							setUiEffect(
								OpenConversationUiEffect(
									visitorProfileUseCase.createChatStartConfig(
										viewState = visitorProfileUiState,
										shouldCreateChat = false,
										openEmailChannel = false,
										isResolved = action.conversation.isClosed,
										overrideConversationId = action.conversation.id,
									)
								)
							)
						}
					}
				}, {
					setUiEffect(UiEffect.ErrorToast.general())
				})
			}
			is VisitorProfileUiAction.OpenTags -> {
				listen(appConfigUseCase.getAppConfig()
					.map {
						it.feature.areTagsEnabled
					},
					{ areEnabled ->
						if (areEnabled) {
							// Without a contact id the action ends quietly, with no effect and no
							// error toast.
							val contactId = visitorProfileDataContainer.contactId ?: return@listen
							// The keys of the container's current tag data become the preselected
							// tags in the picker.
							val selectedTags = visitorProfileDataContainer.data.map { it.key }.toTypedArray()
							setUiEffect(OpenTagSelectUiEffect(
								contactId = contactId,
								selectedTags = selectedTags
							))
						} else {
							setUiEffect(SubscriptionUpSell(UpSellType.TAGS))
						}
					},
					{ setUiEffect(UiEffect.ErrorToast.general()) })
			}
			is VisitorProfileUiAction.OpenPhoneDial -> {
				provideUiState { visitorProfileUiState ->
					val phone = visitorProfileUiState.phone ?: return@provideUiState
					setUiEffect(OpenPhoneDialogUiEffect(phone))
				}
			}
			is VisitorProfileUiAction.ShareContact -> {
				provideUiState { visitorProfileUiState ->
					val vCard: VCard =
						visitorProfileUseCase.createVCard(currentState = visitorProfileUiState)
					// The share name falls back in order: name, then contactId, then visitorId,
					// then an empty string.
					val name = visitorProfileUiState.name
						?: visitorProfileUiState.contactId
						?: visitorProfileUiState.visitorId
						?: ""
					setUiEffect(OpenShareCardIntentUiEffect(vCard, name))
				}
			}
			is VisitorProfileUiAction.OnContactInfoClicked -> {
				// Only contact properties open the editor; any other info row shows a not-editable
				// toast.
				if (action.contactInfo.isContactProperty) {
					dispatch(VisitorProfileUiAction.OpenContactProperties)
				} else {
					setUiEffect(UiEffect.ErrorToast(R.string.contact_info_add_property_not_editable))
				}
			}

			VisitorProfileUiAction.OpenContactProperties -> {
				// The properties are captured before the config request, so changes that arrive
				// during the request are not passed on.
				val contactProperties =
					visitorProfileDataContainer.contactPropertiesLiveData.value.orEmpty()
				listen(
					appConfigUseCase.getAppConfig().map { it.feature.isContactPropertiesEnabled },
					{ isContactPropertiesAllowed ->
						provideUiState { visitorProfileUiState ->
							val uiEffect = if (isContactPropertiesAllowed) {
								// Adding properties needs a contact id; a state without one throws
								// IllegalStateException here.
								OpenAddContactPropertyToContactUiEffect(
									visitorProfileUiState.contactId
										?: throw IllegalStateException("Contact id must be provided"),
									contactProperties.toTypedArray()
								)
							} else {
								SubscriptionUpSell(UpSellType.CONTACT_PROPERTIES)
							}
							setUiEffect(uiEffect)
						}
					},
					{
						// The error is logged before the general toast, so the failure cause is
						// kept.
						Timber.e(it)
						setUiEffect(UiEffect.ErrorToast.general())
					}
				)
			}

			is VisitorProfileUiAction.OpenPageUrl -> {
				setUiEffect(UiEffect.OpenUrl(action.url))
			}

			is VisitorProfileUiAction.OnCopyPropertiesClick -> {
				// Copies one "key: value" line per property, so two properties give "a: 1\nb: 2".
				// If the LiveData has no value yet, nothing is copied and no toast is shown.
				visitorProfileDataContainer.contactPropertiesLiveData.value?.let {
					val propertiesString = it.joinToString("\n") {
						"${it.key}: ${it.value}"
					}
					action.context.copyToClipboard(propertiesString)
					setUiEffect(UiEffect.ErrorToast(R.string.general_copied))
				}
			}

			is VisitorProfileUiAction.OnPropertyLongClick -> {
				// A null item text copies an empty string, and the copied toast still shows.
				action.context.copyToClipboard(action.item.text.orEmpty())
				setUiEffect(UiEffect.ErrorToast(R.string.general_copied))
			}

			VisitorProfileUiAction.OpenContactPropertiesHelp -> {
				// Builds a localized help URL for the contact properties page and opens it.
				val helpUrl = createHelpLocalizedUrl("/contact-properties/")
				setUiEffect(UiEffect.OpenUrl(helpUrl))
			}
		}
	}

	/**
	 * Copies the loaded identity, status, tag keys, contact properties and additional info into
	 * the shared container, then starts listening for visitor events that update it.
	 */
	private fun setVisitorDataAndStartListeningForEvents(visitorProfileUiState: VisitorProfileUiState) {
		visitorProfileDataContainer.setVisitorData(
			visitorId = visitorProfileUiState.visitorId,
			contactId = visitorProfileUiState.contactId,
			status = visitorProfileUiState.status,
			selectedTagKeys = visitorProfileUiState.tags,
			filledContactProperties = visitorProfileUiState.contactProperties,
			visitorAdditionalInfo = visitorProfileUiState.visitorAdditionalInfo
		)
		visitorProfileEventListener.startListening()
	}

	// Visitor note

	fun observeVisitorNote(visitorNoteEditText: EditText) {
		// skip(1) drops the current text that RxTextView emits on subscribe, so binding the field
		// does not save anything. debounce saves only after one second without typing.
		val disposable = RxTextView.textChanges(visitorNoteEditText)
			.skip(1)
			.debounce(1000, TimeUnit.MILLISECONDS)
			.map { it.toString() }
			.subscribe { updateNote(it) }
		// The subscription is tied to the ViewModel's lifetime, not the view's.
		disposeWithViewModel(disposable)
	}

	private fun updateNote(newNote: String) {
		// No loaded state means nothing is saved.
		val currentState = uiState.value ?: return

		// Sends the current name, phone and email unchanged along with the new note. uiState is
		// not updated here, runs on the io scheduler, and failures are only logged.
		val disposable = visitorEditUseCase.updateContact(
			visitorId = currentState.visitorId,
			contactId = currentState.contactId,
			name = currentState.name,
			phone = currentState.phone,
			email = currentState.email,
			note = newNote
		)
			.subscribeOn(Schedulers.io())
			.subscribe(
				{},
				{ Timber.e(it) }
			)

		disposeWithViewModel(disposable)
	}

	// Ui Effects

	data class OpenTagSelectUiEffect(val contactId: String, val selectedTags: Array<String>) :
		UiEffect()

	/**
	 * The email is passed on as given and may be null.
	 */
	data class OpenEmailClientUiEffect(val email: String?) : UiEffect()

	data class OpenPhoneDialogUiEffect(val phone: String) : UiEffect()

	data class OpenShareCardIntentUiEffect(val vcard: VCard, val name: String) : UiEffect()

	/**
	 * Carries the contact id and the properties already filled in, so the editor opens with them
	 * in place.
	 */
	data class OpenAddContactPropertyToContactUiEffect(
		val contactId: String,
		val filledProperties: Array<ContactPropertyInContact>,
	) : UiEffect()
}
