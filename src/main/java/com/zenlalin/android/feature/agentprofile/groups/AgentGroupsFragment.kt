/*
 * Shows the agent's groups in a vertical list. The view model publishes each list through
 * viewState, and the fragment hands every emission to a RecyclerView adapter.
 */
package com.zenlalin.android.feature.agentprofile.groups

import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.feature.agentprofile.groups.adapter.AgentGroupAdapter
import com.zenlalin.android.feature.agentprofile.groups.adapter.AgentGroupsViewModel
import com.zenlalin.android.feature.databinding.FragmentAgentGroupsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AgentGroupsFragment : Hilt_AgentGroupsFragment<FragmentAgentGroupsBinding, AgentGroupsViewModel>() {

    override val viewModel: AgentGroupsViewModel by viewModels()

    override fun getViewBinding(container: ViewGroup?): FragmentAgentGroupsBinding =
        FragmentAgentGroupsBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        setupToolbar(R.string.search_resolved_conversations_label_groups, true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun bindViewModel() {
        // The adapter is created here, not in initView, so it is attached just before the observer
        // starts feeding it lists.
        val adapter = AgentGroupAdapter()
        binding.recyclerView.adapter = adapter
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed,
        // while the fragment itself may live on.
        viewModel.viewState.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

}
