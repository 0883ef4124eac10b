/*
 * Feeds the paging library with resolved conversations one page at a time and reports progress
 * through a shared relay of UI effects. The initial and later loads both call the use case, then
 * attach the active agents to each batch before passing the items and the next key to the paging
 * callback. Only forward paging is supported. All subscriptions are collected in one composite
 * disposable, which the factory clears when the source is invalidated.
 */
package cz.evlera.zenlalin.android.domain.conversation.resolved.paging

import androidx.paging.PageKeyedDataSource

import com.jakewharton.rxrelay2.PublishRelay

import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.conversation.ConversationListItemWithAgents
import cz.evlera.zenlalin.android.data.conversation.ConversationsBatch
import cz.evlera.zenlalin.android.data.conversation.search.ConversationQuery
import cz.evlera.zenlalin.android.domain.agent.AgentsUseCase
import cz.evlera.zenlalin.android.domain.conversation.resolved.ResolvedConversationsUseCase
import cz.evlera.zenlalin.android.util.extensions.bindWithAgents
import cz.evlera.zenlalin.android.util.extensions.disposeWith

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class ResolvedConversationsPageDataSource(val events: PublishRelay<UiEffect>,
                                          val contactId: String?,
                                          val includeOpenChats: Boolean,
                                          val loadContactOnly: Boolean,
                                          private val resolvedConversationsUseCase: ResolvedConversationsUseCase,
                                          private val agentsUseCase: AgentsUseCase,
                                          private var query: ConversationQuery? = null
) : PageKeyedDataSource<Long, ConversationListItemWithAgents>() {
  /**
   * Holds every load subscription so removePendingTransactions can cancel them all together.
   */
  val compositeDisposable = CompositeDisposable()

  override fun loadInitial(
      params: LoadInitialParams<Long>,
      callback: LoadInitialCallback<Long, ConversationListItemWithAgents>
  ) {
    events.accept(UiEffect.Loading)
    // A null previous key tells the paging library there is nothing before the first page, and
    // batch.next becomes the key that is handed to loadAfter.
    resolvedConversationsUseCase.fetchFirstBatchOfResolvedConversations(contactId, includeOpenChats, loadContactOnly, params.requestedLoadSize, query)
        .bindWithLocalAgents()
        .subscribe({ batch ->
          callback.onResult(batch.batch, null, batch.next)
          events.accept(UiEffect.Ready)
        }, {
          // A failed first page is reported as fatal, whereas a failed later page in loadAfter
          // only raises a general toast.
          events
              .accept(UiEffect.ErrorFatal)
        })
        .disposeWith(compositeDisposable)
  }

  override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, ConversationListItemWithAgents>) {
    events.accept(UiEffect.InnerLoading)
    resolvedConversationsUseCase.fetchAnotherBatchOfResolvedConversations(contactId, includeOpenChats, loadContactOnly, params.requestedLoadSize, params.key, query)
        .bindWithLocalAgents()
        .subscribe({ batch ->
          events.accept(UiEffect.Ready)
          callback.onResult(batch.batch, batch.next)
        }, {
          events.accept(UiEffect.ErrorToast.general())
        }).disposeWith(compositeDisposable)
  }

  override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, ConversationListItemWithAgents>) {
    // Ignored, since we only ever append to our initial load
    callback.onResult(listOf(), null)
  }

  /**
   * Fetches the active agents after the batch arrives and replaces the batch items with the
   * agent-bound list, keeping the other batch fields through copy.
   */
  private fun Single<ConversationsBatch>.bindWithLocalAgents(): Single<ConversationsBatch> {
    return flatMap { batch -> agentsUseCase.getActiveAgents().map { agents -> batch.copy(batch = batch.batch.bindWithAgents(agents)) } }
  }

  fun removePendingTransactions() {
    compositeDisposable.dispose()
  }
}
