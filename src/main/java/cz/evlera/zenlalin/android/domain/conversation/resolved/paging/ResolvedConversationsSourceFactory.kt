/*
 * Produces a new resolved-conversations data source each time the paging library asks for one,
 * using the contact, visitor and query values stored at that moment. Callers change those values
 * through performRefresh and filter. performRefresh then invalidates the last source, which
 * cancels its pending loads and leads to a fresh call to create().
 */
package cz.evlera.zenlalin.android.domain.conversation.resolved.paging

import androidx.paging.DataSource

import com.jakewharton.rxrelay2.PublishRelay

import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.conversation.ConversationListItemWithAgents
import cz.evlera.zenlalin.android.data.conversation.search.ConversationQuery
import cz.evlera.zenlalin.android.domain.agent.AgentsUseCase
import cz.evlera.zenlalin.android.domain.conversation.resolved.ResolvedConversationsUseCase

class ResolvedConversationsSourceFactory(private val events: PublishRelay<UiEffect>,
                                         private val includeOpenChats: Boolean,
                                         private val agentsUseCase: AgentsUseCase,
                                         private val resolvedConversationsUseCase: ResolvedConversationsUseCase
) : DataSource.Factory<Any, ConversationListItemWithAgents>() {

  private var contactId: String? = null
  private var visitorId: String? = null
  private var query: ConversationQuery? = null
  private var historyLoadFailedBefore: Boolean = false
  private var source: ResolvedConversationsPageDataSource? = null

  @Suppress("UNCHECKED_CAST")
  override fun create(): DataSource<Any, ConversationListItemWithAgents> {
    // loadContactOnly is true whenever a visitor id is set. With visitorId set but contactId null,
    // the use case returns an empty batch without searching.
    return ResolvedConversationsPageDataSource(events,
        contactId,
        includeOpenChats,
        visitorId != null,
        agentsUseCase = agentsUseCase,
        resolvedConversationsUseCase = resolvedConversationsUseCase,
        query = query)
        .apply {
          addInvalidatedCallback { removePendingTransactions() }
          source = this
        } as DataSource<Any, ConversationListItemWithAgents>
  }

  fun performRefresh(isRetry: Boolean = false, contactId: String? = null, visitorId: String? = null) {
    historyLoadFailedBefore = isRetry
    this.contactId = contactId
    this.visitorId = visitorId
    this.source?.invalidate()
  }

  /**
   * Only stores the query. It reaches a source the next time create() runs, for example after
   * performRefresh.
   */
  fun filter(conversationQuery: ConversationQuery?) {
    this.query = conversationQuery
  }

}
