/*
 * Builds the data for a visitor profile screen by merging a live visitor record, a stored contact,
 * the group list and the app config into one UI state, then derives chat, email, control and vCard
 * data from that state. getVisitorProfileUiState zips the four sources and computes visited pages
 * alongside. Its resulting state is what createChatStartConfig, getVisitorControlData and
 * createVCard read. validateOpeningConversation pairs the app config with usage data to pick the
 * step that follows an engagement attempt. The private fetch helpers turn an absent id into an
 * empty KOptional, but they differ on empty ids and on whether repository errors are swallowed.
 */
package com.zenlalin.android.core.domain.visitor

import com.zenlalin.android.core.data.avatar.SimpleAvatar
import com.zenlalin.android.core.data.chat.ChatStartConfig
import com.zenlalin.android.core.data.chat.LiveContact
import com.zenlalin.android.core.data.contact.Contact
import com.zenlalin.android.core.data.contact.info.VisitorAdditionalInfo
import com.zenlalin.android.core.data.conversation.ConversationListItemWithAgents
import com.zenlalin.android.core.data.conversation.ConversationType
import com.zenlalin.android.core.data.conversation.search.ConversationQueryRequestBuilder
import com.zenlalin.android.core.data.usage.UsageType
import com.zenlalin.android.core.data.visitor.StepAfterVisitorChatEngagement
import com.zenlalin.android.core.data.visitor.VisitedPage
import com.zenlalin.android.core.data.visitor.Visitor
import com.zenlalin.android.core.data.visitor.VisitorProfileSourceDirection
import com.zenlalin.android.core.data.visitor.VisitorProfileUiState
import com.zenlalin.android.core.domain.authform.GroupsUseCase
import com.zenlalin.android.core.domain.usage.UsageGetUseCase
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.repository.conversation.IConversationRepository
import com.zenlalin.android.core.repository.visitor.IVisitorRepository
import com.zenlalin.android.core.util.KOptional
import com.zenlalin.android.core.util.livedata.Quadruple

import ezvcard.VCard
import ezvcard.VCardVersion
import ezvcard.property.StructuredName

import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith

import javax.inject.Inject

import kotlin.math.max

/**
 * Keeps no state beyond the injected repositories and use cases, so every method builds a fresh
 * Single or value per call.
 */
class VisitorProfileUseCase @Inject constructor(
    private val visitorRepository: IVisitorRepository,
    private val conversationRepository: IConversationRepository,
    private val appConfigUseCase: AppConfigUseCase,
    private val groupsUseCase: GroupsUseCase,
    private val usageGetUseCase: UsageGetUseCase,
) {
    /**
     * Passes straight to the repository, so its errors reach the caller unchanged.
     */
    fun fetchContact(contactId: String): Single<Contact> {
        return visitorRepository.fetchContactById(contactId)
    }

    /**
     * Waits for the app config to supply the time zone, then queries agent conversations of this
     * contact, open and closed, with 250 passed to the builder as its limit.
     */
    fun fetchConversations(contactId: String): Single<List<ConversationListItemWithAgents>> {
        return appConfigUseCase.appConfig.map {
            ConversationQueryRequestBuilder(ConversationType.AGENT, 250, it.timeZone)
                .includeClosed()
                .includeOpen()
                .conversationForVisitor(contactId)
        }.flatMap {
            // Only the first element of the repository's pair is kept; the second is dropped.
            conversationRepository.searchConversations(it).map { pair ->
                pair.first
            }
        }
    }

    /**
     * A null id or a failed fetch both yield an empty optional, so a missing visitor never fails a
     * zip. An empty string is still sent to the repository, unlike in fetchVisitor.
     */
    private fun fetchVisitorNullAble(visitorId: String?): Single<KOptional<Visitor>> {
        return if (visitorId != null) {
            visitorRepository
                .fetchVisitorById(visitorId)
                .map { KOptional(it) }
                .onErrorReturn { KOptional(null) }
        } else {
            Single.just(KOptional(null))
        }
    }

    /**
     * Same rules as fetchVisitorNullAble but for contacts: null id or any fetch error becomes an
     * empty optional.
     */
    private fun fetchContactNullAble(contactId: String?): Single<KOptional<Contact>> {
        return if (contactId != null) {
            visitorRepository
                .fetchContactById(contactId)
                .map { KOptional(it) }
                .onErrorReturn { KOptional(null) }
        } else {
            Single.just(KOptional(null))
        }
    }

    /**
     * Unlike fetchContactNullAble, repository errors are not caught, so a failed contact lookup
     * fails the Single that zips this one.
     */
    private fun fetchContactOptional(contactId: String?): Single<KOptional<Contact>> {
        return if (contactId != null) {
            visitorRepository
                .fetchContactById(contactId)
                .map { KOptional(it) }
        } else {
            Single.just(KOptional(null))
        }

    }

    /**
     * Treats both null and "" as no visitor; fetch errors also become an empty optional.
     */
    private fun fetchVisitor(visitorId: String?): Single<KOptional<Visitor>> {
        return if (visitorId.isNullOrEmpty()) {
            Single.just(KOptional(null))
        } else {
            visitorRepository
                .fetchVisitorById(visitorId)
                .map { KOptional(it) }
                .onErrorReturn { KOptional(null) }
        }
    }

    /**
     * Returns the profile state paired with the visited pages to show. Missing visitor or contact
     * data falls back to null, false, empty lists or "" field by field.
     */
    fun getVisitorProfileUiState(
        visitorId: String?,
        contactId: String?,
        source: VisitorProfileSourceDirection,
        groupId: String?,
        conversationId: String?,
        conversationType: ConversationType,
        conversationVisitedPages: List<VisitedPage> = emptyList(),
        visitorAdditionalInfo: List<VisitorAdditionalInfo> = emptyList(),
    ): Single<Pair<VisitorProfileUiState, List<VisitedPage>>> {
        // Single.zip emits only once all four sources succeed; an error from any of them, such as
        // a failed contact fetch, fails the whole result.
        return Single.zip(
            fetchVisitor(visitorId),
            fetchContactOptional(contactId),
            groupsUseCase.getGroups(false),
            appConfigUseCase.appConfig
        ) { visitorOptional,
            contactOptional,
            groups,
            appConfig
            ->
            Quadruple(visitorOptional, contactOptional, groups, appConfig)
        }.map { (visitorOptional, contactOptional, groups, appConfig) ->

            val visitor = visitorOptional.toNullable()
            val contact = contactOptional.toNullable()

            // Uses the already unwrapped visitor, so the page rules below see null when the
            // visitor was absent or failed to load.
            val visitedPages = getVisitedPages(conversationId, visitor, conversationVisitedPages)

            // An explicit groupId wins over the visitor's own groupId. With groups disabled,
            // groupName stays null whatever the ids are.
            val group =
                if (appConfig.feature.areGroupsEnabled) {
                    groups.firstOrNull { group -> (group.key == (groupId ?: visitor?.groupId)) }
                } else null

            // The visitor's chatId wins over the passed conversationId, and the contact's name
            // wins over the visitor's. visitsCount takes the larger count, e.g. visitor 3 and
            // contact 7 give 7. canBeEdited is true whenever a contactId was passed; with no
            // visitor, the status is null, which is not "offline", so it is also true.
            VisitorProfileUiState(
                contactId = contact?.id,
                visitorId = visitor?.id,
                conversationId = visitor?.chatId ?: conversationId,
                name = contact?.displayName ?: visitor?.displayName ?: "",
                email = contact?.email,
                phone = contact?.phone,
                note = contact?.note,
                groupName = group?.name,
                ipAddress = visitor?.ipAddress,
                isOnline = visitor?.isOnline ?: false,
                isVisitorBlocked = visitor?.banned ?: false,
                currentPageTitle = visitor?.pageTitle,
                platform = visitor?.platform,
                browser = visitor?.browser,
                browserVersion = visitor?.browserVersion,
                city = visitor?.city,
                country = visitor?.country,
                countryCode = visitor?.countryCode,
                referer = visitor?.referer,
                visitsCount = max(visitor?.visitsCount ?: 0L, contact?.visitsCount ?: 0L).toInt(),
                status = visitor?.status,
                avatar =
                visitor?.let { avatarSource ->
                    SimpleAvatar.from(avatarSource)
                } ?: SimpleAvatar.empty(),
                gdprApproved = contact?.gdprApproved ?: false,
                source = source,
                contactProperties = contact?.properties ?: emptyList(),
                tags = contact?.tags ?: emptyList(),
                visitorAdditionalInfo = visitor?.additionalInfo?.let { info ->
                    if (info.isEmpty()) {
                        // The caller's list is used when the visitor is missing or has null or
                        // empty info.
                        visitorAdditionalInfo
                    } else {
                        // A non-empty list from the visitor itself always takes priority over the
                        // caller's list.
                        info
                    }
                } ?: visitorAdditionalInfo,
                canBeEdited = (contactId != null ||
                    visitor?.status != "offline"),
                conversationType = conversationType
            ) to visitedPages
        }
    }

    /**
     * Picks pages by the first matching case, so the order of the branches decides which source
     * wins.
     */
    private fun getVisitedPages(
        conversationId: String?,
        visitor: Visitor?,
        conversationVisitedPages: List<VisitedPage>
    ): List<VisitedPage> {
        return when {
            // Live visitor still in this conversation: current paths followed by the stored ones
            conversationId != null &&
                visitor != null &&
                visitor.isOnline &&
                conversationId == visitor.chatId -> {
                // Current paths come first; no duplicates are removed between the two lists.
                visitor.resolvePaths() + conversationVisitedPages
            }

            // Reached when the visitor is offline, absent or in another chat; the stored pages
            // replace the live paths.
            conversationId != null && conversationVisitedPages.isNotEmpty() -> {
                conversationVisitedPages
            }

            // No conversation id, or no stored pages, falls back to the visitor's own paths.
            visitor != null -> {
                visitor.resolvePaths()
            }

            else -> {
                emptyList()
            }
        }
    }

    /**
     * Both lookups swallow their errors, so the LiveContact may hold neither reference.
     */
    fun fetchLiveContact(visitorId: String?, contactId: String?): Single<LiveContact> {
        return fetchVisitorNullAble(visitorId).zipWith(
            fetchContactNullAble(contactId)
        ).map {
            LiveContact(visitorReference = it.first.toNullable(), contactReference = it.second.toNullable())
        }
    }

    /**
     * Served or unserved visitors skip the feature and usage checks entirely. Otherwise the
     * feature flag, or an email opened from the contact list, allows engagement. Without either,
     * the usage limit picks between an upsell and the usage screen.
     */
    fun validateOpeningConversation(
        status: String,
        openEmailChannel: Boolean,
        source: VisitorProfileSourceDirection,
        conversationType: ConversationType,
    ): Single<Pair<StepAfterVisitorChatEngagement, UsageType.VisitorEngagement>> {
        return appConfigUseCase.appConfig
            .zipWith(usageGetUseCase.getUsageWithDefaultFallback())
            .map { zipped ->
                val config = zipped.first

                val usage = zipped.second
                val step = when {
                    // Statuses are compared as exact lowercase strings; any other spelling falls
                    // to the later branches.
                    status == "unserved" || status == "served" -> {
                        getOpeningStep(openEmailChannel, source, conversationType)
                    }

                    // Engaging a visitor needs the feature, unless an email is opened from the contact list
                    (openEmailChannel &&
                        source == VisitorProfileSourceDirection.CONTACT_LIST) ||
                        config.feature.isVisitorEngagementEnabled -> {
                        // A triggered visitor goes to the chatbot, even when an email channel was
                        // asked for.
                        if (status == "triggered") {
                            StepAfterVisitorChatEngagement.CHATBOT_IN_CHAT
                        } else {
                            getOpeningStep(openEmailChannel, source, conversationType)
                        }
                    }

                    // Only reached when engagement is not allowed, so the limit matters only in
                    // that case.
                    usage.visitorEngagementUsage.isLimitReached() -> {
                        StepAfterVisitorChatEngagement.SHOW_UP_SELL
                    }

                    else -> {
                        StepAfterVisitorChatEngagement.SHOW_VISITOR_ENGAGEMENT_USAGE
                    }
                }
                // The usage is returned with every step, not just the usage-related ones.
                step to usage.visitorEngagementUsage
            }
    }

    /**
     * The email client opens only for an email request from the contact list or about a
     * chatbot-resolved conversation. For example, email from another source on an agent
     * conversation gives OPEN_CONVERSATION_EMAIL_CHANNEL.
     */
    private fun getOpeningStep(
        openEmailChannel: Boolean,
        source: VisitorProfileSourceDirection,
        conversationType: ConversationType
    ): StepAfterVisitorChatEngagement {
        return when {
            openEmailChannel &&
                    (source == VisitorProfileSourceDirection.CONTACT_LIST || conversationType == ConversationType.CHATBOT_RESOLVED) -> {
                StepAfterVisitorChatEngagement.OPEN_EMAIL_CLIENT
            }

            openEmailChannel -> {
                StepAfterVisitorChatEngagement.OPEN_CONVERSATION_EMAIL_CHANNEL
            }

            else -> {
                StepAfterVisitorChatEngagement.OPEN_CONVERSATION
            }
        }
    }

    /**
     * overrideConversationId beats the state's id. The type is fixed to AGENT whatever the state
     * holds.
     */
    fun createChatStartConfig(
        viewState: VisitorProfileUiState,
        shouldCreateChat: Boolean,
        openEmailChannel: Boolean,
        isResolved: Boolean = false,
        overrideConversationId: String? = null
    ): ChatStartConfig {
        return ChatStartConfig(
            conversationId = overrideConversationId ?: viewState.conversationId,
            visitorId = viewState.visitorId,
            contactId = viewState.contactId,
            visitorName = viewState.name,
            visitorAvatar = SimpleAvatar.from(viewState.avatar),
            visitorEmail = viewState.email,
            forceOpenWithEmail = if (openEmailChannel) { viewState.email } else { null },
            conversationType = ConversationType.AGENT,
            isResolved = isResolved,
            shouldCreateChat = shouldCreateChat
        )
    }

    /**
     * Returns whether controls are enabled, whether there is an email, and whether there is a
     * phone. Empty strings count as absent. Controls need an online visitor with an id, opened
     * from the OTHER source.
     */
    fun getVisitorControlData(viewState: VisitorProfileUiState): Triple<Boolean, Boolean, Boolean> {
        val visitorControlsEnabled =
            viewState.isOnline &&
                viewState.visitorId != null &&
                viewState.source == VisitorProfileSourceDirection.OTHER
        return Triple(
            first = visitorControlsEnabled,
            second = viewState.email.isNullOrEmpty().not(),
            third = viewState.phone.isNullOrEmpty().not()
        )
    }

    fun createVCard(currentState: VisitorProfileUiState): VCard {
        return VCard().apply {
            // Writes a version 4.0 card holding only the name, phone, email and note.
            setVersion(VCardVersion.V4_0)
            setStructuredName(
                StructuredName().apply {
                    // The whole display name goes into the family-name part; it is not split into
                    // given and family names.
                    setFamily(currentState.name)
                }
            )
            // Each optional field is added only when it is neither null nor empty, so blank
            // entries never reach the card.
            if (currentState.phone.isNullOrEmpty().not()) {
                addTelephoneNumber(currentState.phone)
            }
            if (currentState.email.isNullOrEmpty().not()) {
                addEmail(currentState.email)
            }
            if (currentState.note.isNullOrEmpty().not()) {
                addNote(currentState.note)
            }
        }
    }
}
