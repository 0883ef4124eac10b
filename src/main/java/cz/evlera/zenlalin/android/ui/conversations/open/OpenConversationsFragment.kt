/*
 * Shows the user's open conversations in a list and keeps it in step with
 * OpenConversationViewModel. initView builds the RecyclerView, refresh controls and navigation
 * buttons. bindViewModel observes the conversation list and the Shopify state, picks a top banner
 * and starts a refresh. onUiEffectReceived then handles progress, errors, performance traces,
 * onboarding dialogs and the auto-close banner. Resolving a conversation is two-step: a temporary
 * close, then an undo snackbar whose outcome either restores or permanently closes it. The lazy
 * adapter lives as long as the fragment, so its data observer is registered per view and removed
 * in onDestroyView.
 */
package cz.evlera.zenlalin.android.ui.conversations.open

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.analytics.PerformanceTrace
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.conversation.ConversationListItemWithAgents
import cz.evlera.zenlalin.android.data.inapponboarding.InAppOnboardingStep
import cz.evlera.zenlalin.android.data.onboarding.OnboardingDialogType
import cz.evlera.zenlalin.android.ui.chat.ChatActivity
import cz.evlera.zenlalin.android.ui.conversations.open.adapter.OpenConversationAdapter
import cz.evlera.zenlalin.android.ui.conversations.open.adapter.OpenConversationCallback
import cz.evlera.zenlalin.android.ui.conversations.open.banner.OpenConversationBannerSetter
import cz.evlera.zenlalin.android.ui.conversations.open.banner.OpenConversationBannerType
import cz.evlera.zenlalin.android.ui.conversations.open.moreoptions.OpenConversationMoreOptionsBottomSheet
import cz.evlera.zenlalin.android.ui.conversations.resolved.ResolvedConversationsActivity
import cz.evlera.zenlalin.android.ui.main.MainActivity
import cz.evlera.zenlalin.android.ui.settings.widget.ShopifyIntegrationView
import cz.evlera.zenlalin.android.util.extensions.px
import cz.evlera.zenlalin.android.util.extensions.showActionSnackBar
import cz.evlera.zenlalin.android.util.ui.GridItemDecoration
import cz.evlera.zenlalin.android.util.ui.TopBarWithElevationRecyclerOnScroll
import cz.evlera.zenlalin.android.util.ui.TopScrollOnFirstPositionDataObserver
import cz.evlera.zenlalin.android.util.ui.dialog.DialogFactory
import cz.evlera.zenlalin.android.util.ui.dialog.DialogType
import cz.evlera.zenlalin.android.util.ui.tooltip.TooltipFactory
import cz.evlera.zenlalin.android.util.ui.tooltip.TooltipType
import cz.evlera.zenlalin.android.util.ui.view.BannerView
import cz.evlera.zenlalin.android.util.ui.view.NoContentScreen
import cz.evlera.zenlalin.android.util.ui.view.nointernet.NoConnectionView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Both constructor parameters have defaults, which give BaseStateFragment the view model class and
 * layout; newInstance relies on them.
 */
@AndroidEntryPoint
class OpenConversationsFragment(
    override val vmClassToken: Class<OpenConversationViewModel> = OpenConversationViewModel::class.java,
    @LayoutRes override val layoutId: Int = R.layout.fragment_open_conversations,
) : BaseStateFragment<OpenConversationViewModel>() {

    companion object {
        fun newInstance(): OpenConversationsFragment {
            return OpenConversationsFragment()
        }
    }

    /**
     * Hilt injects this before the view exists; it is only read in onResume.
     */
    @Inject
    lateinit var tooltipFactory: TooltipFactory

    /**
     * Lazy because requireContext throws until the fragment is attached; it is first used when an
     * onboarding dialog is shown.
     */
    private val dialogFactory: DialogFactory by lazy {
        DialogFactory(requireContext())
    }

    private val bannerSetter: OpenConversationBannerSetter by lazy {
        OpenConversationBannerSetter()
    }

    /**
     * Built on first access, which happens in initView, so viewModel.filesHost must already be
     * available. As a fragment property, the same adapter instance is reused when the view is
     * recreated.
     */
    private val adapter: OpenConversationAdapter by lazy {
        OpenConversationAdapter(viewModel.filesHost, object :
            OpenConversationCallback {
            override fun onConversationClick(conversation: ConversationListItemWithAgents) {
                // The click is reported to the view model before ChatActivity opens with the
                // visitor, contact and conversation ids and the visitor name.
                viewModel.conversationClickEvent(conversation)
                startActivity(
                    ChatActivity.newIntent(
                        requireContext(),
                        conversation.visitorId,
                        conversation.contactId,
                        conversation.id,
                        conversation.visitorName
                    )
                )
            }

            override fun onMoreOptionClick(conversation: ConversationListItemWithAgents) {
                showMoreOptionsBottomSheet(conversation)
            }

            override fun onResolveOptionClick(conversation: ConversationListItemWithAgents) {
                // The close is only provisional here; the snackbar shown next decides whether it
                // is undone or made permanent.
                viewModel.closeConversationTemporarily(conversation)
                showUndoSnackBar(conversation)
            }
        })
    }

    /**
     * Kept so onDestroyView can detach it from the longer-lived adapter; it is null whenever no
     * view exists.
     */
    private var topScrollObserver: TopScrollOnFirstPositionDataObserver? = null

    override fun initView() {
        // Enabling CHANGING animates size changes inside the container, such as the top banner
        // being shown or hidden.
        requireView().findViewById<ConstraintLayout>(R.id.container).layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        val recycler = requireView().findViewById<RecyclerView>(R.id.recycler)
        val toolbarWrapper = requireView().findViewById<View>(R.id.toolbarWrapper)
        recycler.addOnScrollListener(TopBarWithElevationRecyclerOnScroll(toolbarWrapper))
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        // Registered on the adapter before the adapter is attached to the recycler, and stored for
        // the matching unregister call.
        val observer = TopScrollOnFirstPositionDataObserver(
            recycler
        )
        topScrollObserver = observer
        adapter.registerAdapterDataObserver(observer)
        recycler.adapter = adapter

        recycler.addItemDecoration(
            GridItemDecoration.Spaces.create(
                requireContext(), GridItemDecoration.Orientation.Vertical(),
                R.dimen.visitor_list_spacing
            )
        )

        // The error screen's button and swipe-to-refresh both go through forceRefresh; the swipe
        // spinner is turned off again in onUiEffectReceived.
        requireView().findViewById<NoContentScreen>(R.id.errorScreenView).onButtonClicked {
            viewModel.forceRefresh()
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            viewModel.forceRefresh()
        }
        requireView().findViewById<ImageView>(R.id.resolvedConversationsButton).setOnClickListener {
            startActivity(
                ResolvedConversationsActivity.newIntent(requireContext())
            )
        }
    }

    /**
     * At most one dialog is shown per call, the notification dialog taking priority. Its callback
     * calls this method again, so the SMARTHUB dialog can follow once the first type stops
     * qualifying. If the first type still qualifies, the same dialog is shown again.
     */
    private fun showChatbotOnboardingDialog() {
        if (viewModel.shouldShowOnboarding(OnboardingDialogType.NOTIFICATION_COMMUNICATION_ENSURED)) {
            dialogFactory.show(DialogType.COMMUNICATION_NOTIFICATION_REMOVED, {
                showChatbotOnboardingDialog()
            })
        } else if (viewModel.shouldShowOnboarding(OnboardingDialogType.SMARTHUB)) {
            dialogFactory.show(DialogType.SMARTHUB_ONBOARDING, {
                viewModel.eventOccurred("smarthub.onboarding.open.clicked")
                (activity as? MainActivity)?.openSmarthub()
            })
        }
    }

    internal fun showUndoSnackBar(conversation: ConversationListItemWithAgents) {
        // The swiped row is reset first, so it does not stay in its swiped position while the
        // snackbar is shown.
        adapter.unSwipe(conversation)
        requireView().findViewById<View>(R.id.container).showActionSnackBar(
            getString(R.string.conversations_snack_bar_resolved),
            getString(R.string.general_undo),
            {
                // The undo action restores the conversation; the other callback makes the close
                // permanent through closeConversationPermanently.
                viewModel.undoConversationClose(conversation)
            },
            {
                viewModel.closeConversationPermanently(conversation)
            },
        )
    }

    override fun bindViewModel() {
        super.bindViewModel()
        // An empty list shows noContentView and hides the recycler; any non-empty list does the
        // reverse. Agent groups are set before submitList, so the rows bound from this list see
        // the current groups.
        viewModel.openConversations.observe(viewLifecycleOwner) { list ->
            val hasData = list.isNotEmpty()
            requireView().findViewById<View>(R.id.noContentView).visibility = if (!hasData) View.VISIBLE else View.GONE
            requireView().findViewById<View>(R.id.recycler).visibility = if (!hasData) View.GONE else View.VISIBLE
            adapter.setCurrentAgentGroups(viewModel.currentAgentGroups)
            adapter.submitList(list)
        }
        // The pair is destructured into enabled and link. When disabled, the empty screen gets an
        // empty title and the no-conversations text as its description.
        viewModel.showShopifyIntegration.observe(viewLifecycleOwner) { (enabled, link) ->
            requireView().findViewById<View>(R.id.shopifyIntegrationView).isVisible = enabled
            requireView().findViewById<ShopifyIntegrationView>(R.id.shopifyIntegrationView).setMotiveUrl(link)
            val title = if (enabled) getString(R.string.shopify_integration_conversations_title) else ""
            val subtitle = getString(
                if (enabled) {
                    R.string.shopify_integration_conversations_subtitle
                } else {
                    R.string.conversations_resolved_empty_no_conversations_title
                },
            )
            requireView().findViewById<NoContentScreen>(R.id.noContentView)
                .setTitle(title)
            requireView().findViewById<NoContentScreen>(R.id.noContentView)
                .setDescription(subtitle)
        }
        requireView().findViewById<NoConnectionView>(R.id.noConnectionView).onLifeCycleOwner(viewLifecycleOwner)
        // The banner is chosen once per binding. forceRefresh then loads data, and onResume
        // separately calls fetchData.
        showBannerIfNeeded()
        viewModel.forceRefresh()
    }

    /**
     * Every effect clears the swipe spinner. The error screen is visible only for ErrorFatal, so
     * any later effect hides it again.
     */
    override fun onUiEffectReceived(uiEffect: UiEffect) {
        val loading = uiEffect is UiEffect.Loading
        showProgressBar(loading)
        requireView().findViewById<View>(R.id.errorScreenView).isVisible =
            uiEffect is UiEffect.ErrorFatal
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false

        // Every non-loading effect, whether success, error or auto-close, tries the onboarding
        // dialogs and stops both traces. The stop calls can therefore repeat over the fragment's
        // life.
        if (!loading) {
            showChatbotOnboardingDialog()
            viewModel.performanceTraceHandler.stop(PerformanceTrace.CONVERSATION_LIST)
            viewModel.performanceTraceHandler.stop(PerformanceTrace.APP_START)
        }

        // The auto-close banner reuses topBannerView, replacing any banner set by
        // showBannerIfNeeded. After it is shown, the view model is told to set a success status.
        if (uiEffect is OpenConversationViewModel.ConversationWouldBeAutoClosedUiEffect) {
            bannerSetter.setBanner(
                requireView().findViewById(R.id.topBannerView),
                OpenConversationBannerType.AUTO_CLOSE_CONVERSATIONS,
                {
                    // Dismissing the banner resets auto-close in the view model and hides the
                    // banner.
                    viewModel.resetAutoClose()
                    requireView().findViewById<View>(R.id.topBannerView).isVisible = false
                },
            )
            requireView().findViewById<View>(R.id.topBannerView).isVisible = true
            viewModel.setSuccessStatus()
        }
    }

    /**
     * The sheet is tagged with its class's simple name. Its success callback resets the swiped row
     * in the adapter.
     */
    internal fun showMoreOptionsBottomSheet(conversation: ConversationListItemWithAgents) {
        OpenConversationMoreOptionsBottomSheet
            .newInstance(conversation)
            .setSuccessCallback {
                adapter.unSwipe(conversation)
            }
            .show(
                parentFragmentManager,
                OpenConversationMoreOptionsBottomSheet::class.simpleName,
            )
    }

    /**
     * Order of priority: the auto-renewal-failed banner, then the in-app onboarding banner;
     * otherwise the shared banner view is hidden.
     */
    private fun showBannerIfNeeded() {
        val showAutoRenewalFailedBannerView = viewModel.showAutoRenewalFailedBannerView
        if (showAutoRenewalFailedBannerView) {
            bannerSetter.setBanner(
                requireView().findViewById(R.id.topBannerView),
                OpenConversationBannerType.AUTO_RENEWAL_FAILED,
                {
                    requireView().findViewById<View>(R.id.topBannerView).isVisible = false
                },
            )
            requireView().findViewById<View>(R.id.topBannerView).isVisible = true
        } else if (
            viewModel.showInAppOnboardingBannerView
        ) {
            bannerSetter.setBanner(
                requireView().findViewById(R.id.topBannerView),
                OpenConversationBannerType.IN_APP_ONBOARDING,
                {
                    requireView().findViewById<View>(R.id.topBannerView).isVisible = false
                    // The first callback reports true to onBoardingBannerProceed, and the second
                    // reports false.
                    viewModel.onBoardingBannerProceed(true)
                },
                {
                    requireView().findViewById<View>(R.id.topBannerView).isVisible = false
                    viewModel.onBoardingBannerProceed(false)
                },
            )
            // The negative button text comes from the view model, so it is set separately after
            // setBanner.
            requireView().findViewById<BannerView>(R.id.topBannerView)
                .setNegativeButtonText(viewModel.getInAppOnboardingBannerNegativeButtonText())
            requireView().findViewById<View>(R.id.topBannerView).isVisible = true
        } else {
            requireView().findViewById<View>(R.id.topBannerView).isVisible = false
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.fetchData()
        // Runs on every resume while the step is AGENT_REPLIED or
        // RESOLVE_CONVERSATION_TOOLTIP_SHOWN. After showing, the tooltip is reported through
        // filterConversationTooltipShown.
        if (viewModel.getInAppOnboardingStep() == InAppOnboardingStep.AGENT_REPLIED || viewModel.getInAppOnboardingStep() == InAppOnboardingStep.RESOLVE_CONVERSATION_TOOLTIP_SHOWN) {
            val tooltip = tooltipFactory.create(TooltipType.CONVERSATION_LIST_FILTER, requireContext(), viewLifecycleOwner)
            val resolvedConversationsButton = requireView().findViewById<View>(R.id.resolvedConversationsButton)
            // The tooltip sits below the resolved-conversations button with an 8 dp offset,
            // converted to pixels through px.
            tooltip.showAlignBottom(resolvedConversationsButton, 8.px)
            viewModel.filterConversationTooltipShown()
        }
    }

    override fun onDestroyView() {
        // Without this, each view recreation would leave an observer holding the old RecyclerView
        // registered on the reused adapter.
        topScrollObserver?.let { adapter.unregisterAdapterDataObserver(it) }
        topScrollObserver = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Adapter state goes into outState and is read back in onViewStateRestored. There
        // savedInstanceState is null on a fresh start, and the adapter receives it as is.
        adapter.saveStates(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        adapter.restoreStates(savedInstanceState)
    }
}
