/*
 * Shows resolved conversations in a paged, pull-to-refresh list that can be switched between agent
 * and chatbot conversations, searched and filtered. User input becomes
 * `ResolvedConversationsUiAction`s sent to the view model, which answers through two channels:
 * `onUiStateRender` redraws the list, empty states, filter badge and banner, and
 * `onUiEffectReceived` drives the loading indicators and the error screen and triggers one-off
 * navigation and dialogs. `initView` must run before any state render, because rendering reads the
 * segmented-control button ids that `initView` assigns. The filter bottom sheet reports back
 * through the "result.filter" fragment result.
 */
package com.zenlalin.android.feature.conversations.resolved

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.promobanner.PromoBanner
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.extension.setComposeContent
import com.zenlalin.android.common.ui.view.EndlessScrollListener
import com.zenlalin.android.common.ui.view.TopBarWithElevationRecyclerOnScroll
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogPresenter
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogType
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.core.data.avatar.SimpleAvatar
import com.zenlalin.android.core.data.chat.ChatStartConfig
import com.zenlalin.android.core.data.conversation.ConversationListItemWithAgents
import com.zenlalin.android.core.data.conversation.ConversationType
import com.zenlalin.android.core.data.conversation.search.ConversationQuery
import com.zenlalin.android.core.domain.common.deeplink.NavDeeplinkType
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.conversations.resolved.adapter.ResolveConversationAdapter
import com.zenlalin.android.feature.conversations.resolved.mvi.ResolvedConversationsUiAction
import com.zenlalin.android.feature.conversations.resolved.mvi.ResolvedConversationsUiState
import com.zenlalin.android.feature.databinding.FragmentResolvedConversationsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates

/**
 * Binding, view model, state and action types are handed to the generated Hilt base class, which
 * supplies `binding`, the toolbar and progress helpers, and the render and effect callbacks
 * overridden below.
 */
@AndroidEntryPoint
class ResolvedConversationsFragment : Hilt_ResolvedConversationsFragment<
        FragmentResolvedConversationsBinding,
        ResolvedConversationsViewModel,
        ResolvedConversationsUiState,
        ResolvedConversationsUiAction>() {

    override val viewModel: ResolvedConversationsViewModel by viewModels()
    private val args: ResolvedConversationsFragmentArgs by navArgs()

    /**
     * Reading either id before `initView` assigns it throws `IllegalStateException`, so
     * `onUiStateRender` depends on `initView` having run first.
     */
    private var chatbotButtonId: Int by Delegates.notNull()
    private var agentButtonId: Int by Delegates.notNull()


    /**
     * Built on first use because `requireContext()` fails while the fragment is detached.
     */
    private val dialogPresenter by lazy {
        DialogPresenter(requireContext())
    }
    /**
     * The adapter is created once per fragment and starts as AGENT; `onUiStateRender` switches its
     * type to match the current query on every render.
     */
    private val adapter: ResolveConversationAdapter by lazy {
        ResolveConversationAdapter(
            conversationType = ConversationType.AGENT,
            onClickCallback = { conversation -> viewModel.dispatch(ResolvedConversationsUiAction.TryOpenConversation(conversation)) },
            onDeleteClickCallback = { conversationToDelete -> viewModel.dispatch(ResolvedConversationsUiAction.TryDeleteConversation(conversationToDelete)) }
        )

    }

    /**
     * The lazy adapter outlives the view, so it is detached from the recycler before the view is
     * destroyed; otherwise it would keep the old recycler referenced.
     */
    override fun onDestroyView() {
        binding.recycler.adapter = null
        super.onDestroyView()
    }

    override fun getViewBinding(container: ViewGroup?): FragmentResolvedConversationsBinding {
        return FragmentResolvedConversationsBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {
        setupToolbar(getString(R.string.conversations_filter_resolved), true)
        with(binding) {
            // The same layout manager goes to `EndlessScrollListener`, which reads its scroll
            // position to decide when to load more.
            val linearLayoutManager = LinearLayoutManager(context)
            recycler.layoutManager = linearLayoutManager
            recycler.adapter = adapter
            recycler.addOnScrollListener(TopBarWithElevationRecyclerOnScroll(binding.toolbarWrapper))
            recycler.addOnScrollListener(object : EndlessScrollListener(linearLayoutManager) {
                // The page and item count are ignored, and the view model tracks the paging
                // position itself.
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    viewModel.dispatch(ResolvedConversationsUiAction.FetchMoreResolvedConversations)
                }
            })
            // The swiper's own spinner is turned off only when an effect other than `InnerLoading`
            // arrives.
            swiper.setOnRefreshListener {
                viewModel.dispatch(ResolvedConversationsUiAction.FetchResolvedConversations(showLoading = false))
            }
            // All placeholders are hidden before the retry; the next state render recomputes the
            // empty views, and the error view reappears only on another `ErrorFatal` effect.
            errorScreenView.onButtonClicked {
                errorScreenView.isVisible = false
                noChatsView.isVisible = false
                notResultsFoundView.isVisible = false
                viewModel.dispatch(ResolvedConversationsUiAction.FetchResolvedConversations(showLoading = false))
            }
            // The visible text is cleared as well as the query, because the empty-state checks in
            // `onUiStateRender` read the text field directly.
            notResultsFoundView.onButtonClicked {
                binding.searchEditText.setText(null)
                viewModel.dispatch(ResolvedConversationsUiAction.ClearQuery)
            }
            // The current query is passed so the sheet opens with the active filters; the edited
            // query comes back through the "result.filter" listener.
            filterImageView.setOnClickListener {
                findNavController().navigateScreen(
                    ResolvedConversationsFragmentDirections.actionResolvedConversationsFragmentToFilterResolvedConversationsBottomSheet(
                        viewModel.query
                    )
                )
            }
            // `addButton` returns an id that is kept so later renders can re-check this button;
            // the callback's argument is converted to Int and sent with the chosen type.
            agentButtonId =
                segmentedControl.addButton(R.string.agents_title, false) {
                    viewModel.dispatch(
                        ResolvedConversationsUiAction.ResolvedConversationTypeChanged(
                            it.toInt(),
                            ConversationType.AGENT
                        )
                    )
                }
            chatbotButtonId =
                segmentedControl.addButton(R.string.chatbot_list_header_chatbots, true) {
                    viewModel.dispatch(
                        ResolvedConversationsUiAction.ResolvedConversationTypeChanged(
                            it.toInt(),
                            ConversationType.CHATBOT_RESOLVED
                        )
                    )
                }
            // The view model observes the search field itself, so typing is never dispatched as an
            // action from here.
            viewModel.observeSearchChanges(searchEditText)
        }
    }

    override fun onViewModelReady() {
        // Registered before `ProvideData` is dispatched; a result without a "key.query" parcelable
        // is ignored.
        setFragmentResultListener("result.filter") { _, bundle ->
            val query: ConversationQuery = bundle.getParcelable("key.query")
                ?: return@setFragmentResultListener
            viewModel.dispatch(ResolvedConversationsUiAction.FilterConversations(query))
        }
        // The chatbot and auto-message ids from the navigation arguments are what the view model
        // uses to set up its data.
        viewModel.dispatch(ResolvedConversationsUiAction.ProvideData(args.chatbotId, args.autoMessageId))
    }

    override fun onUiStateRender(uiState: ResolvedConversationsUiState) {
        // The checked segment follows `viewModel.query`, not the ui state, so any type other than
        // CHATBOT_RESOLVED checks the agents button.
        if (viewModel.query.type == ConversationType.CHATBOT_RESOLVED) {
            this.binding.segmentedControl.setButtonChecked(chatbotButtonId)
        } else {
            this.binding.segmentedControl.setButtonChecked(agentButtonId)
        }

        // The adapter's type is updated before the new list is submitted.
        adapter.changeConversationType(viewModel.query.type)
        adapter.submitList(uiState.resolvedConversations)
        // For an empty list with no filter and an empty search, only `noChatsView` shows; for an
        // empty list with search text "abc" or an active filter, only `notResultsFoundView` shows;
        // a non-empty list hides both, so the two never show together.
        val isQueryEmpty = binding.searchEditText.text.isNullOrEmpty()
        val isEmptyList = uiState.resolvedConversations.isEmpty()
        binding.noChatsView.isVisible = isEmptyList && !uiState.isFilterActive && isQueryEmpty
        binding.notResultsFoundView.isVisible =
            isEmptyList && (uiState.isFilterActive || !isQueryEmpty)
        binding.filterActiveBadge.isVisible = uiState.isFilterActive

        // The compose content is replaced on every render, leaving it empty when the upsell flag
        // is false.
        binding.bannerComposeView.setComposeContent {
            if (uiState.showChatbotUpsellBanner) {
                PromoBanner(
                    title = stringResource(id = R.string.conversations_resolved_chatbot_upsell_banner_title),
                    description = null,
                    textColor = MaterialTheme.colors.blue800,
                    modifier = Modifier
                        .padding(
                            start = MaterialTheme.spacing.medium,
                            top = MaterialTheme.spacing.small,
                            end = MaterialTheme.spacing.medium
                        )
                        .background(
                            color = MaterialTheme.colors.blue200,
                            shape = RoundedCornerShape(16.dp)
                        ),
                    rightImage = painterResource(id = R.drawable.img_chatbot_banner_upsell),
                    rightImageModifier = Modifier.height(96.dp),
                    buttonText = stringResource(id = R.string.conversations_resolved_chatbot_upsell_banner_button),
                    buttonTextColor = MaterialTheme.colors.blue500,
                    buttonColor = MaterialTheme.colors.whiteConstant,
                    onCtaClick = { viewModel.dispatch(ResolvedConversationsUiAction.OpenChatbotList) }
                )
            }
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Each indicator is true only for its own effect type, so any other effect, including
        // navigation ones, turns all three off.
        showProgressBar(uiEffect is UiEffect.Loading)
        binding.swiper.isRefreshing = uiEffect is UiEffect.InnerLoading
        adapter.notifyLoadingInProgress(uiEffect is UiEffect.LazyLoading)
        // A fatal error shows the error screen and hides search and filter, and any later effect
        // restores them.
        val errorFatal = uiEffect is UiEffect.ErrorFatal
        binding.errorScreenView.isVisible = errorFatal
        binding.searchTextInput.isVisible = errorFatal.not()
        binding.filterImageView.isVisible = errorFatal.not()

        // Only navigation and dialog effects are handled here, and loading and error effects are
        // already covered above.
        when (uiEffect) {
            is ResolvedConversationsViewModel.OpenConversationUiEffect -> openConversations(
                conversationType = uiEffect.type,
                conversation = uiEffect.conversation
            )

            ResolvedConversationsViewModel.OpenLimitedAccessAgentDialog -> {
                dialogPresenter.show(type = DialogType.LIMITED_ACCESS_AGENT)
            }

            is ResolvedConversationsViewModel.OpenDeleteConversationDialogUiEffect -> {
                // The delete action is sent only from the positive callback, carrying the
                // conversation captured from this effect.
                dialogPresenter.show(
                    type = DialogType.CONVERSATION_DELETE,
                    positiveCallback = {
                        viewModel.dispatch(
                            ResolvedConversationsUiAction.DeleteConversation(uiEffect.conversation)
                        )
                    }
                )
            }

            ResolvedConversationsViewModel.OpenChatbotListUiEffect -> {
                // The chatbot list is reached through a deeplink request built from the current
                // context instead of a generated direction.
                findNavController().navigateScreen(
                    NavDeeplinkType.CHATBOT.getDeeplinkRequest(context = requireContext())
                )
            }

            else -> Unit
        }
    }

    /**
     * The conversation type comes from the effect, not the current query, and the chat is always
     * started with `isResolved` set to true; the avatar is derived from the conversation item.
     */
    private fun openConversations(
        conversationType: ConversationType,
        conversation: ConversationListItemWithAgents
    ) {
        findNavController().navigateScreen(
            NavigationMainDirections.actionGlobalToChat(
                startConfig = ChatStartConfig(
                    conversationId = conversation.id,
                    visitorId = conversation.visitorId,
                    contactId = conversation.contactId,
                    visitorName = conversation.visitorName,
                    visitorEmail = conversation.visitorEmail,
                    visitorAvatar = SimpleAvatar.from(conversation),
                    conversationType = conversationType,
                    isResolved = true
                )
            )
        )
    }
}
