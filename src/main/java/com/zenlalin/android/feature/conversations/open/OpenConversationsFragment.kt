/*
 * Shows the list of open conversations and keeps it in step with a view model that is scoped to
 * the host activity. LiveData observers drive the header, the list, the no-connection view and the
 * Shopify panel, while each rendered UI state redraws the banner. One-shot effects toggle the
 * progress, error and refresh views, then navigate, open links or start an in-app update. Row
 * callbacks from the lazily built adapter become dispatched actions, and the adapter outlives each
 * view, so it is detached and its observer unregistered in onDestroyView.
 */
package com.zenlalin.android.feature.conversations.open

import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp as composeDp
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.ktx.startUpdateFlowForResult
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.dp
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.extension.openUriWithCustomTabs
import com.zenlalin.android.common.ui.extension.setComposeContent
import com.zenlalin.android.common.ui.extension.showActionSnackBar
import com.zenlalin.android.common.ui.view.TopScrollOnFirstPositionDataObserver
import com.zenlalin.android.common.ui.view.tooltip.TooltipFactory
import com.zenlalin.android.common.ui.view.tooltip.TooltipType
import com.zenlalin.android.core.data.avatar.SimpleAvatar
import com.zenlalin.android.core.data.conversation.ConversationListItemWithAgents
import com.zenlalin.android.core.data.conversation.ConversationOptionsDto
import com.zenlalin.android.core.data.conversation.StartUpdateFlowForResultUiEffect
import com.zenlalin.android.core.data.inapponboarding.InAppOnboardingStep
import com.zenlalin.android.core.data.subscription.uiffect.OpenAppleSubscriptionUiEffect
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.conversations.open.adapter.OpenConversationAdapter
import com.zenlalin.android.feature.conversations.open.adapter.OpenConversationCallback
import com.zenlalin.android.feature.conversations.open.mvi.OpenConversationUiAction
import com.zenlalin.android.feature.conversations.open.mvi.OpenConversationUiState
import com.zenlalin.android.feature.databinding.FragmentOpenConversationsBinding
import dagger.hilt.android.AndroidEntryPoint
import java.time.OffsetDateTime

@AndroidEntryPoint
class OpenConversationsFragment : Hilt_OpenConversationsFragment<FragmentOpenConversationsBinding, OpenConversationViewModel, OpenConversationUiState, OpenConversationUiAction>() {
    /**
     * Scoped to the activity, so the same view model instance and its LiveData survive this
     * fragment's view being destroyed and recreated.
     */
    override val viewModel: OpenConversationViewModel by activityViewModels()

    private val tooltipFactory: TooltipFactory by lazy { TooltipFactory() }

    /**
     * Kept so onDestroyView can unregister exactly the instance registered in initView; it is null
     * whenever no view is attached.
     */
    private var topScrollObserver: TopScrollOnFirstPositionDataObserver? = null

    /**
     * Held by the fragment rather than by the view, so the list and the swipe states it saves
     * persist across view recreation. This is why onDestroyView must clear the recycler's
     * reference to it.
     */
    private val adapter: OpenConversationAdapter by lazy {
        OpenConversationAdapter(object : AdapterCallback(this) {

            override fun loadMoreConversations() {
                viewModel.dispatch(OpenConversationUiAction.LoadMoreConversations)
            }

            override fun showMoreOptionsBottomSheet(conversation: ConversationListItemWithAgents) {
                this@OpenConversationsFragment.showMoreOptionsBottomSheet(conversation)
            }

            // The conversation is always closed temporarily first. At the AGENT_REPLIED onboarding
            // step the resolve action is dispatched instead of offering an undo, so the snackbar
            // never appears there.
            override fun closeConversation(conversation: ConversationListItemWithAgents) {
                viewModel.dispatch(OpenConversationUiAction.CloseConversationTemporarily(conversation))
                if (viewModel.inAppOnboardingStep == InAppOnboardingStep.AGENT_REPLIED) {
                    viewModel.dispatch(OpenConversationUiAction.FirstTimeConversationResolve)
                }
                else {
                    showUndoSnackBar(conversation)
                }
            }
        })
    }

    override fun getViewBinding(container: ViewGroup?): FragmentOpenConversationsBinding = FragmentOpenConversationsBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        with(binding.recycler) {
            layoutManager = LinearLayoutManager(context)
            // The observer is built on this recycler and registered on the adapter before the
            // adapter is attached. The same instance is stored so it can be removed later.
            topScrollObserver = TopScrollOnFirstPositionDataObserver(binding.recycler).also {
                this@OpenConversationsFragment.adapter.registerAdapterDataObserver(it)
            }
            adapter = this@OpenConversationsFragment.adapter
        }
        // The error screen button and the pull-to-refresh gesture send the same forced refresh.
        // The refresh spinner is stopped in onUiEffectReceived when any effect arrives, not here.
        binding.errorScreenView.onButtonClicked {
            viewModel.dispatch(OpenConversationUiAction.ForceRefresh())
        }
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.dispatch(OpenConversationUiAction.ForceRefresh())
        }
    }

    internal var userOpenedChatFlag = false

    /**
     * Every observer below uses viewLifecycleOwner, so each one stops when the view is destroyed
     * and is attached again for the next view.
     */
    override fun onViewModelReady() {
        composeHeader()
        observeAndCreateConversations()
        observeAndCreateNoConnectionView()
        observeAndCreateShopifyIntegration()
    }

    private fun observeAndCreateNoConnectionView() {
        val internetConnectionState = viewModel.internetConnectionState

        // Each connection state emission replaces the whole compose content instead of updating
        // it.
        internetConnectionState.observe(viewLifecycleOwner) { state ->
            binding.noConnectionViewComposeView.setComposeContent { NoConnectionContent(state)() }
        }
    }

    private fun composeHeader() {
        viewModel.headerState.observe(viewLifecycleOwner) {
            // headerState destructures into the agent's avatar and online flag.
            val (userImage, isOnline) = it
            // The fragment itself is passed to the header content alongside the avatar and the
            // online flag.
            binding.header.setComposeContent { ConversationsHeaderContent(userImage, isOnline, this)() }
        }
    }

    private fun observeAndCreateShopifyIntegration() {
        viewModel.showShopifyIntegration.observe(viewLifecycleOwner) {
            // Both this observer and the conversations observer write noContentView's visibility,
            // so the last emission wins. For example, an empty list shows it and a later visible
            // Shopify flag hides it, but a later empty list shows it again.
            val (isVisible, motiveUrl) = it
            binding.shopifyIntegrationView.isVisible = isVisible
            if (isVisible) {
                binding.noContentView.isGone = true
            }
            // A tapped link inside the Shopify panel opens in the web view bottom sheet.
            binding.shopifyIntegrationView.setMotiveUrl(motiveUrl) { url ->
                findNavController().navigateScreen(
                    NavigationMainDirections.actionGlobalToWebViewBottomSheet(
                        url = url
                    )
                )
            }

            // The empty-state title and description switch to the Shopify texts only while the
            // Shopify panel is visible.
            binding.noContentView.setTitle(
                getString(
                    if (isVisible) {
                        com.zenlalin.android.common.ui.R.string.shopify_integration_conversations_title
                    } else {
                        com.zenlalin.android.common.ui.R.string.conversations_empty_no_conversations_title
                    }
                )
            )
            binding.noContentView.setDescription(
                getString(
                    if (isVisible) {
                        com.zenlalin.android.common.ui.R.string.shopify_integration_conversations_subtitle
                    } else {
                        com.zenlalin.android.common.ui.R.string.conversations_empty_no_conversations_message
                    }
                )
            )
        }
    }

    private fun observeAndCreateConversations() {
        viewModel.openConversations.observe(viewLifecycleOwner) { conversations ->
            binding.noContentView.isVisible = conversations.isEmpty()
            // An empty list shows the empty view and hides the recycler; a non-empty list does the
            // reverse.
            binding.recycler.isGone = conversations.isEmpty()

            // The agent groups are assigned before submitList, so the rows bound from this list
            // read the current groups.
            adapter.currentAgentGroups = viewModel.currentAgentGroups
            adapter.submitList(conversations)
        }
    }

    override fun onUiStateRender(uiState: OpenConversationUiState) {
        // The banner is recomposed from scratch on every rendered state.
        binding.openConversationBannerComposeView.setComposeContent { BannerContent(uiState, this)() }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // These three lines run for every effect before the when. The progress bar shows only for
        // Loading and the error screen only for ErrorFatal, so a Loading effect also hides a
        // previous error. Any effect stops the refresh spinner.
        showProgressBar(uiEffect is UiEffect.Loading)
        binding.errorScreenView.isVisible = uiEffect is UiEffect.ErrorFatal
        binding.swipeRefresh.isRefreshing = false

        // The when is a statement, so an effect that matches no branch gets only the shared
        // handling above.
        when (uiEffect) {
            is OpenConversationViewModel.ShoWhatsNewUiEffect -> {
                findNavController().navigate(
                    NavigationMainDirections.actionGlobalToWhatsNewBottomSheet(
                        uiEffect.news
                    ),
                    navOptions {
                        // launchSingleTop stops a second what's-new sheet being stacked on top if
                        // that destination is already at the top.
                        launchSingleTop = true
                    })
            }

            is UiEffect.OpenCustomTabs -> {
                // When the fragment is detached, context is null and the link is silently not
                // opened.
                context?.openUriWithCustomTabs(Uri.parse(uiEffect.url))
            }

            is StartUpdateFlowForResultUiEffect -> {
                // Requests an immediate update through the Play update manager and app update info
                // carried by the effect, launched from this fragment.
                uiEffect.appUpdateManager.startUpdateFlowForResult(
                    uiEffect.appUpdateInfo,
                    this,
                    AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE),
                    // Include a request code to later monitor this update request.
                    1
                )
            }

            is UiEffect.OpenUrl -> {
                findNavController().navigateScreen(NavigationMainDirections.actionGlobalToWebViewBottomSheet(uiEffect.url))
            }

            // OpenAppleSubscriptionUiEffect is matched by equality with a single object, not by a
            // type check.
            OpenAppleSubscriptionUiEffect -> {
                findNavController().navigateScreen(
                    NavigationMainDirections.actionGlobalToAppleSubscription()
                )
            }
        }
    }

    internal fun showUndoSnackBar(conversation: ConversationListItemWithAgents) {
        // The swiped row is reset before the snackbar appears. Its undo action dispatches
        // UndoConversationClose, and the second callback dispatches CloseConversationPermanently.
        adapter.unSwipe(conversation)
        binding.container.showActionSnackBar(
            getString(com.zenlalin.android.common.ui.R.string.conversations_snack_bar_resolved),
            getString(com.zenlalin.android.common.ui.R.string.general_undo),
            { viewModel.dispatch(OpenConversationUiAction.UndoConversationClose(conversation)) },
            { viewModel.dispatch(OpenConversationUiAction.CloseConversationPermanently(conversation)) }
        )
    }

    internal fun showMoreOptionsBottomSheet(conversation: ConversationListItemWithAgents) {

        conversation.apply {

            // Inside apply, the unqualified names read the conversation's fields, and this@apply
            // passes the conversation itself to SimpleAvatar.from. The fifth positional argument
            // is always false here.
            val dto =
                ConversationOptionsDto(
                    id,
                    lastMessageId,
                    assignedAgentsIds,
                    isUnread,
                    false,
                    visitorEmail,
                    contactId,
                    visitorId,
                    visitorName,
                    SimpleAvatar.from(this@apply),
                    group = group,
                    tags = tags
                )
            findNavController().navigateScreen(
                OpenConversationsFragmentDirections.actionOpenConversationsFragmentToOpenConversationMoreOptionsBottomSheet(
                    dto
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Data is fetched again on every resume, including when the user returns from another
        // screen.
        viewModel.dispatch(OpenConversationUiAction.FetchData)
        if (userOpenedChatFlag) {
            userOpenedChatFlag = false
        }
        // The filter tooltip is shown at either of these two onboarding steps. It is tied to the
        // view lifecycle and aligned 8 dp below the header, and the view model is then told it was
        // shown.
        if(viewModel.inAppOnboardingStep == InAppOnboardingStep.AGENT_REPLIED || viewModel.inAppOnboardingStep == InAppOnboardingStep.RESOLVE_CONVERSATION_TOOLTIP_SHOWN){
            val tooltip = tooltipFactory.create(
                type = TooltipType.CONVERSATION_LIST_FILTER,
                context = requireContext(),
                lifecycleOwner = viewLifecycleOwner
            )
            tooltip.showAlignBottom(binding.header, 8.dp)
            viewModel.dispatch(OpenConversationUiAction.FilterConversationTooltipShown)
        }
    }

    override fun onDestroyView() {
        // Unregistering is needed because the adapter outlives the view. Clearing the recycler's
        // adapter drops the adapter's hold on the old view tree, and both happen before super
        // tears the view down.
        topScrollObserver?.let { adapter.unregisterAdapterDataObserver(it) }
        topScrollObserver = null
        binding.recycler.adapter = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The adapter writes its own per-row state into the same bundle after the fragment's
        // state.
        adapter.saveStates(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // savedInstanceState is null on a first creation, and the adapter receives that null as it
        // is.
        adapter.restoreStates(savedInstanceState)
    }
}

