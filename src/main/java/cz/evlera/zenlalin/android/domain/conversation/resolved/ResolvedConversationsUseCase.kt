/*
 * Builds paged search requests for closed conversations, optionally including open ones, and
 * passes them to the conversation repository as Single results. Both fetch methods set up a
 * request builder with the page size and the user's time zone. The later-page variant also adds an
 * after-pagination cursor. Both go through checkAndSearch, which returns an empty batch when a
 * contact-only load has no contact id, so the repository is only queried when there is something
 * to search.
 */
package cz.evlera.zenlalin.android.domain.conversation.resolved

import cz.evlera.zenlalin.android.data.conversation.ConversationsBatch
import cz.evlera.zenlalin.android.data.conversation.search.ConversationQuery
import cz.evlera.zenlalin.android.data.conversation.search.ConversationQueryRequestBuilder
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.repository.conversation.IConversationRepository

import io.reactivex.Single

import javax.inject.Inject

class ResolvedConversationsUseCase @Inject constructor(private val conversationRepository: IConversationRepository,
                                                       private val userContainer: UserContainer) {
  fun fetchFirstBatchOfResolvedConversations(contactId: String?,
                                             includeOpenChats: Boolean,
                                             loadContactOnly: Boolean,
                                             amount: Int,
                                             query: ConversationQuery?): Single<ConversationsBatch> {
    // The builder lambda runs only if checkAndSearch decides to search, so the time zone is read
    // and the request is built fresh on each call.
    return checkAndSearch(loadContactOnly, contactId) {
      val builder = ConversationQueryRequestBuilder(amount, userContainer.getTimeZone())
          .includeClosed()
          .setQuery(query)
      if (includeOpenChats) builder.includeOpen()
      conversationRepository.searchConversationBatch(
          builder.build()
      )
    }
  }

  fun fetchAnotherBatchOfResolvedConversations(contactId: String?,
                                               includeOpenChats: Boolean,
                                               loadContactOnly: Boolean,
                                               amount: Int,
                                               after: Long?,
                                               query: ConversationQuery?): Single<ConversationsBatch> {
    return checkAndSearch(loadContactOnly, contactId) {
      // A null cursor becomes a one-element list holding 0L, so after = null pages as if from 0.
      val builder = ConversationQueryRequestBuilder(amount, userContainer.getTimeZone())
          .includeClosed()
          .setAfterPagination(listOf(after ?: 0L))
          .setQuery(query)
      if (includeOpenChats) builder.includeOpen()
      conversationRepository.searchConversationBatch(
          builder.build()
      )
    }
  }

  private fun checkAndSearch(loadContactOnly: Boolean, contactId: String?, searchCallBack: () -> Single<ConversationsBatch>): Single<ConversationsBatch> {
    // Example: loadContactOnly = true with contactId null or "" gives the empty batch, while
    // loadContactOnly = false searches even when contactId is null.
    return if (loadContactOnly && contactId.isNullOrEmpty())
      searchResolvedConversationBatchFallBack()
    else searchCallBack.invoke()
  }

  private fun searchResolvedConversationBatchFallBack(): Single<ConversationsBatch> {
    return Single.just(ConversationsBatch(0, emptyList(), null))
  }
}
