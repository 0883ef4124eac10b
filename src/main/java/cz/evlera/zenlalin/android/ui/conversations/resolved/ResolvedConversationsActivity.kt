/*
 * Shows the history of resolved conversations in a list with pull-to-refresh, text search, a
 * filter bottom sheet and an error screen, all driven by ResolvedConversationsViewModel. initView
 * wires the listeners, which call refreshHistory or filterConversations on the view model.
 * bindViewModel observes the list and the filter state to switch the empty and no-results views,
 * then requests the first load. Loading and error states arrive through onUiEffectReceived.
 * Tapping a conversation either shows an upsell dialog, when the view model returns an upsell
 * type, or opens the chat screen.
 */
package cz.evlera.zenlalin.android.ui.conversations.resolved

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.common.UiEffect.ErrorFatal
import cz.evlera.zenlalin.android.data.common.UiEffect.InnerLoading
import cz.evlera.zenlalin.android.data.common.UiEffect.Loading
import cz.evlera.zenlalin.android.data.conversation.ConversationListItemWithAgents
import cz.evlera.zenlalin.android.ui.chat.ChatActivity
import cz.evlera.zenlalin.android.ui.conversations.resolved.adapter.ResolveConversationAdapter
import cz.evlera.zenlalin.android.ui.search.FilterResolvedConversationsBottomSheet
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellDialog
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellType
import cz.evlera.zenlalin.android.util.extensions.openEmailClient
import cz.evlera.zenlalin.android.util.ui.GridItemDecoration
import cz.evlera.zenlalin.android.util.ui.GridItemDecoration.Orientation.Vertical
import cz.evlera.zenlalin.android.util.ui.TopBarWithElevationRecyclerOnScroll
import cz.evlera.zenlalin.android.util.ui.activity.BaseMvvmActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_resolved_conversations.*

/**
 * Screen with resolved conversations history.
 */
@AndroidEntryPoint
class ResolvedConversationsActivity(
    override val vmClassToken: Class<ResolvedConversationsViewModel> = ResolvedConversationsViewModel::class.java,
    override val layoutId: Int = R.layout.activity_resolved_conversations
) : BaseMvvmActivity<ResolvedConversationsViewModel>() {

    companion object {
        /**
         * Passes no extras, so everything shown on this screen comes from the view model.
         */
        fun newIntent(context: Context): Intent =
            Intent(context, ResolvedConversationsActivity::class.java)
    }

    // Valid after ViewModel initialized
    private val adapter by lazy { createConversationAdapter() }

    // Reading the lazy adapter below builds it, which calls viewModel.getFilesHost().
    override fun initView() {
        setupToolbar(getString(R.string.conversations_filter_resolved), true)

        // Changes the elevation of toolbarWrapper as the list scrolls.
        recycler.addOnScrollListener(TopBarWithElevationRecyclerOnScroll(toolbarWrapper))

        recycler.run {
            layoutManager = LinearLayoutManager(this.context)
            adapter = this@ResolvedConversationsActivity.adapter
            context?.run {
                GridItemDecoration.Divider.create(
                    context,
                    Vertical(),
                    R.color.primary_300,
                    R.dimen.settings_item_spacing,
                    R.dimen.divider_visitors_margin_left
                )
                    .run {
                        // Inside this run, this is the divider just created, so it is attached to
                        // the same recycler.
                        recycler.addItemDecoration(this)
                    }
            }
        }

        // The spinner this starts is cleared by onUiEffectReceived once an effect other than
        // Loading arrives.
        swiper.setOnRefreshListener {
            viewModel.refreshHistory()
        }

        // Hides all three state views before reloading, so the next list emission alone decides
        // which one is visible.
        errorScreenView.onButtonClicked {
            errorScreenView.visibility = View.GONE
            noChatsView.visibility = View.GONE
            notResultsFoundView.visibility = View.GONE
            viewModel.refreshHistory()
        }

        // Clears both the search text and the filter, which resets the list to the unfiltered
        // history.
        notResultsFoundView.onButtonClicked {
            searchEditText.text = null
            viewModel.filterConversations(null, null)
        }

        // The sheet starts from the current query, and the chosen filter is combined with the
        // existing search text so that picking a filter keeps the search.
        filterImageView.setOnClickListener {
            FilterResolvedConversationsBottomSheet(
                viewModel.query,
                {
                    viewModel.filterConversations(
                        filter = it,
                        text = viewModel.query?.text
                    )
                }
            ).show(supportFragmentManager, FilterResolvedConversationsBottomSheet::class.simpleName)
        }

        // Text typed into the search field reaches the view model through this call.
        viewModel.observeSearchChanges(searchEditText)
    }

    override fun bindViewModel() {
        viewModel.conversationPageList.observe(this) { items ->
            adapter.submitList(items)
            // The empty-history view needs all three conditions: no items, no active filter and no
            // search text. Example: 0 items, filter off and text "" makes it visible.
            noChatsView.visibility = when {
                items.size == 0
                        && viewModel.isFilterActive.value != true
                        && searchEditText.text.isNullOrEmpty() -> View.VISIBLE
                else -> View.GONE
            }

            // This is the complement of the view above. With 0 items and either a filter or typed
            // text, the no-results view shows. Any non-empty list hides both views.
            notResultsFoundView.visibility = when {
                items.size == 0
                        && viewModel.isFilterActive.value != true
                        && searchEditText.text.isNullOrEmpty() -> View.GONE
                items.size == 0 -> View.VISIBLE
                else -> View.GONE
            }
        }

        viewModel.isFilterActive.observe(this) { isFilterActive ->
            filterActiveBadge.isVisible = isFilterActive
            filterImageView.setImageResource(
                if (isFilterActive) R.drawable.ic_filter_active else R.drawable.ic_filter_inactive
            )
        }

        // The first load is requested only after the observers above are registered.
        viewModel.refreshHistory()
    }

    // Every effect sets all three indicators. Any effect of another type therefore turns off the
    // spinner, the inner loading state and the error screen. Example: ErrorFatal hides the
    // progress bar and the swiper spinner and shows errorScreenView.
    override fun onUiEffectReceived(uiEffect: UiEffect) {
        (uiEffect is Loading).let { isLoading ->
            showProgressBar(isLoading)
            swiper.isRefreshing = isLoading
        }
        // InnerLoading is reported to the adapter, separately from the full-screen progress.
        adapter.notifyLoadingInProgress((uiEffect is InnerLoading))
        errorScreenView.visibility = if (uiEffect is ErrorFatal) View.VISIBLE else View.GONE
    }

    // A non-null upsell type blocks opening the conversation and shows the dialog instead. Null
    // falls through to openConversations.
    private fun createConversationAdapter() = ResolveConversationAdapter(
        filesHost = viewModel.getFilesHost(),
        onConversationClicked = { conversation ->
            viewModel.getUpSellTypeForConversationHistory(conversation)
                ?.let { upSellType ->
                    showUpsellDialog(upSellType)
                }
                ?: openConversations(conversation)
        }
    )

    // The view model is notified before the chat screen starts. The chat screen is started with
    // the visitor, contact and conversation ids and the visitor name.
    private fun openConversations(conversation: ConversationListItemWithAgents) {
        viewModel.openConversationEvent(conversation)
        ChatActivity.newIntent(
            applicationContext,
            conversation.visitorId,
            conversation.contactId,
            conversation.id,
            conversation.visitorName
        ).let {
            startActivity(it)
        }
    }

    private fun showUpsellDialog(upSellType: UpSellType) {
        UpSellDialog.newInstance(upSellType).apply {
            // Only CONVERSATION_HISTORY_PRO gets a positive-button action here. It opens an email
            // client with a prefilled subject and then dismisses the dialog. Other types show the
            // dialog without this handler.
            if (upSellType == UpSellType.CONVERSATION_HISTORY_PRO) {
                setOnPositiveButtonClicked {
                    applicationContext?.openEmailClient(
                        "support@vendor.example",
                        this@ResolvedConversationsActivity.getString(R.string.upsell_conversation_history_pro_contact_subject)
                    )
                    dismiss()
                }
            }
        }.also {
            it.show(supportFragmentManager, "UpSellDialog")
        }
    }
}
