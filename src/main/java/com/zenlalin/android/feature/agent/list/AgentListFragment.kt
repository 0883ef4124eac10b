/*
 * Shows agents and pending invitations in one list and routes user actions either to the view
 * model or straight to navigation. initView wires the toolbar, the recycler with its adapter, the
 * invite, back and help buttons, and pull-to-refresh. bindViewModel starts the first fetch, pushes
 * each view-state list into the adapter, and listens for results from the invite dialog and from
 * invitation deletion. onUiEffectReceived maps loading and error effects onto the progress bar,
 * refresh spinner and error screen, and maps navigation effects to destinations.
 */
package com.zenlalin.android.feature.agent.list

import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.fragment.BaseFragment
import com.zenlalin.android.common.ui.view.TopBarWithElevationRecyclerOnScroll
import com.zenlalin.android.core.data.agent.AgentInvitation
import com.zenlalin.android.core.data.subscription.uiffect.OpenAppleSubscriptionUiEffect
import com.zenlalin.android.core.domain.common.createHelpLocalizedUrl
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.agent.list.adapter.AgentListAdapter
import com.zenlalin.android.feature.databinding.FragmentAgentListBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AgentListFragment : Hilt_AgentListFragment<FragmentAgentListBinding, AgentListViewModel>() {
    override val viewModel: AgentListViewModel by viewModels()

    /**
     * Built on first use in initView. Tapping an agent goes through the view model, which answers
     * with OpenAgentUiEffect, while tapping an invitation opens the options bottom sheet directly
     * with that invitation.
     */
    private val adapter: AgentListAdapter by lazy {
        AgentListAdapter(
            { agent ->
                viewModel.openAgentEdit(agent)
            },
            { invitation ->
                findNavController().navigateScreen(AgentListFragmentDirections.actionAgentListFragmentToAgentInviteOptionsBottomSheet(invitation))
            }
        )
    }

    override fun getViewBinding(container: ViewGroup?): FragmentAgentListBinding {
        return FragmentAgentListBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {
        setupToolbar(R.string.agents_title)

        binding.recyclerView.addOnScrollListener(TopBarWithElevationRecyclerOnScroll(binding.toolbarWrapper))

        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        binding.inviteAgentButton.setOnClickListener {
            viewModel.inviteAgent()
        }

        // Passes false, unlike the first load in bindViewModel, which uses fetchData's default
        // argument.
        binding.swipeRefresh.setOnRefreshListener { viewModel.fetchData(false) }

        binding.help.setOnClickListener {
            findNavController().navigateScreen(NavigationMainDirections.actionGlobalToWebViewBottomSheet(createHelpLocalizedUrl("/agents-general-settings/")))
        }
    }

    override fun bindViewModel() {
        // Runs on every bindViewModel call, so the list is requested again each time this setup
        // runs.
        viewModel.fetchData()

        viewModel.viewState.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        // The invite can be null when the bundle lacks "key.invite", and it is handed to
        // invitationSent as is.
        setFragmentResultListener("key.invite.result") { _, bundle ->
            val invite = bundle.getParcelable<AgentInvitation>("key.invite")
            viewModel.invitationSent(invite)
        }

        // A deleted invitation triggers the same refresh call that pull-to-refresh uses.
        setFragmentResultListener("invitation.deleted") { _, _ ->
            viewModel.fetchData(false)
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // These three lines run for every effect, so any effect, including a navigation one,
        // updates all three views. For example, Loading shows the progress bar, stops the refresh
        // spinner and hides the error screen.
        showProgressBar(uiEffect is UiEffect.Loading)
        binding.swipeRefresh.isRefreshing = uiEffect is UiEffect.InnerLoading
        binding.errorScreenView.isVisible = uiEffect is UiEffect.ErrorFatal
        // Effects that match no branch only change the three views above.
        when (uiEffect) {
            is AgentListViewModel.OpenAgentUiEffect -> {
                // Passes the agent id and the active agent count carried by the effect.
                findNavController().navigateScreen(AgentListFragmentDirections.actionAgentListFragmentToAgentEditFragment(uiEffect.agentId, uiEffect.activeAgentCount))
            }
            is AgentListViewModel.OpenAgentInvitationUiEffect -> {
                findNavController().navigateScreen(AgentListFragmentDirections.actionAgentListFragmentToAgentInviteDialog())
            }
            is OpenAppleSubscriptionUiEffect -> {
                findNavController().navigateScreen(NavigationMainDirections.actionGlobalToAppleSubscription())
            }
        }
    }
}
