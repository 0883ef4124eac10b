/*
 * Assembles visitor-profile data from the visitor and conversation repositories as RxJava Singles.
 * The profile DTO is built by zipping the visitor with its contact, then loading the chat's
 * visited pages, or falling back to the visitor's resolved paths. The live-contact lookup turns a
 * missing id or a failed fetch into null for that side, and stores the combined result in the
 * shared ChatDataContainer. Searching conversations and choosing the step after a chat engagement
 * are separate operations that do not touch that cache.
 */
package cz.evlera.zenlalin.android.domain.visitor

import cz.evlera.zenlalin.android.data.chat.LiveContact
import cz.evlera.zenlalin.android.data.conversation.ConversationListItemWithAgents
import cz.evlera.zenlalin.android.data.conversation.search.ConversationQueryRequestBuilder
import cz.evlera.zenlalin.android.data.visitor.Contact
import cz.evlera.zenlalin.android.data.visitor.StepAfterVisitorChatEngagement
import cz.evlera.zenlalin.android.data.visitor.VisitedPage
import cz.evlera.zenlalin.android.data.visitor.Visitor
import cz.evlera.zenlalin.android.data.visitor.VisitorProfileDto
import cz.evlera.zenlalin.android.domain.chat.ChatDataContainer
import cz.evlera.zenlalin.android.domain.user.AppConfigUseCase
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.repository.conversation.IConversationRepository
import cz.evlera.zenlalin.android.repository.visitor.IVisitorRepository
import cz.evlera.zenlalin.android.util.KOptional

import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith

import javax.inject.Inject

class VisitorProfileUseCase @Inject constructor(
    private val visitorRepository: IVisitorRepository,
    private val conversationRepository: IConversationRepository,
    private val userContainer: UserContainer,
    private val chatDataContainer: ChatDataContainer,
    private val appConfigUseCase: AppConfigUseCase) {


    fun fetchConversations(contactId: String): Single<List<ConversationListItemWithAgents>> {
        // Both open and closed conversations are included, so the search covers the contact's
        // whole history and not just its current chats.
        val searchConversationRequest = ConversationQueryRequestBuilder(250, userContainer.getTimeZone())
            .includeClosed().includeOpen().conversationForVisitor(contactId)
            .build()
        // The search result is destructured, and only its list is kept; the second component is
        // dropped.
        return conversationRepository.searchConversations(searchConversationRequest, false)
            .map { (list, _) -> list }
    }

    /**
     * contactId wins when both ids are given, and visitorId is used only when contactId is null.
     * With both null the error is returned inside a Single instead of thrown, so it reaches the
     * subscriber's error path.
     */
    fun fetchContact(visitorId: String?, contactId: String?): Single<Contact> = when {
        contactId != null -> {
            visitorRepository.fetchContactById(contactId)
        }
        visitorId != null -> {
            visitorRepository.identifyVisitor(visitorId)
        }
        else -> {
            Single.error(IllegalArgumentException("Cannot fetch contact without contactId or visitorId"))
        }
    }

    fun fetchVisitorProfileDto(visitorId: String, contactId: String?): Single<VisitorProfileDto> {
        // zipWith needs both lookups to succeed, so a failure in either one fails the whole
        // profile.
        return fetchVisitor(visitorId)
            .zipWith(fetchContact(visitorId, contactId))
            .flatMap { (visitor, contact) ->
                val pagesBatch = visitor.chatId
                    .takeIf { it.isNullOrEmpty().not() }
                    ?.let { fetchPages(it) } ?: Single.just(emptyList<VisitedPage>())
                // Pages are requested only when chatId is neither null nor empty. For example, a
                // chatId of "" skips the request, pages come back empty, and
                // visitor.resolvePaths() supplies lastPages. An empty page response falls back the
                // same way.
                pagesBatch.map { pages ->
                    val lastPages = pages.ifEmpty { visitor.resolvePaths() }
                    VisitorProfileDto.map(visitor, contact, lastPages, userContainer.isFreeUser())
                }
            }
    }

    private fun fetchVisitor(
        visitorId: String
    ): Single<Visitor> {
        return visitorRepository.fetchVisitorById(visitorId)
    }

    private fun fetchPages(conversationId: String): Single<List<VisitedPage>> {
        // Up to 100 pages are requested, and the "desc" order string is passed to the repository
        // unchanged.
        val batchSize = 100
        val order = "desc"
        return visitorRepository.fetchVisitorPages(conversationId, batchSize, order)
    }

    /**
     * Unlike fetchVisitorProfileDto, this never fails because of a lookup: each side may simply be
     * null. Every successful zip overwrites chatDataContainer.liveContactData.
     */
    fun fetchAndCacheVisitorContact(visitorId: String?, contactId: String?): Single<LiveContact> {
        return Single.zip(
            fetchVisitorNullAble(visitorId),
            fetchContactNullAble(contactId)
        ) { visitorWrapper, contactWrapper ->
            LiveContact(visitorWrapper.toNullable(), contactWrapper.toNullable()).also { liveContact ->
                chatDataContainer.liveContactData = liveContact
            }
        }
    }

    /**
     * onErrorReturn maps a failed fetch to an empty KOptional, so callers cannot tell a failed
     * lookup from a null visitorId.
     */
    private fun fetchVisitorNullAble(visitorId: String?): Single<KOptional<Visitor>> {
        return if (visitorId != null) {
            visitorRepository.fetchVisitorById(visitorId)
                .map { KOptional(it) }
                .onErrorReturn { KOptional() }
        } else {
            Single.just(KOptional())
        }
    }

    /**
     * This mirrors fetchVisitorNullAble: a null id or a failed fetch both yield an empty
     * KOptional.
     */
    private fun fetchContactNullAble(contactId: String?): Single<KOptional<Contact>> {
        return if (contactId != null) {
            visitorRepository.fetchContactById(contactId)
                .map { KOptional(it) }
                .onErrorReturn { KOptional() }
        } else {
            Single.just(KOptional())
        }
    }

    fun validateOpeningConversation(status: String, openEmailChannel: Boolean): Single<StepAfterVisitorChatEngagement> = appConfigUseCase.getAppConfig()
        .map { it.isVisitorEngagementEnabled }
        .map { chatbotEnabled ->
            when {
                // This check comes first, so "served" and "unserved" open the conversation even
                // when visitor engagement is disabled. Otherwise a disabled flag gives
                // SHOW_UP_SELL. For example, "triggered" with the flag off gives SHOW_UP_SELL, not
                // CHATBOT_IN_CHAT.
                status == "served" || status == "unserved" -> getOpeningStep(openEmailChannel)
                chatbotEnabled.not() -> StepAfterVisitorChatEngagement.SHOW_UP_SELL
                status == "triggered" -> StepAfterVisitorChatEngagement.CHATBOT_IN_CHAT
                else -> getOpeningStep(openEmailChannel)
            }
        }

    /**
     * The flag only chooses between the email-channel and plain opening steps.
     */
    private fun getOpeningStep(openEmailChannel: Boolean) = if (openEmailChannel) {
        StepAfterVisitorChatEngagement.OPEN_CONVERSATION_EMAIL_CHANNEL
    } else {
        StepAfterVisitorChatEngagement.OPEN_CONVERSATION
    }

}
