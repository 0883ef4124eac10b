/*
 * Shows the agents that a conversation can be assigned to and lets the user change the selection
 * before saving it through the view model. The navigation arguments give the conversation id and
 * the current assignment. The adapter is created on first use, and that first use seeds the view
 * model with those values. Each state emission updates the adapter and shows the save button only
 * when the selection differs. Pressing save asks the view model to change the assignment, and a
 * success effect closes the screen.
 */
package com.zenlalin.android.feature.chattransfer

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.setVisible
import com.zenlalin.android.common.ui.fragment.BaseFragment
import com.zenlalin.android.feature.chattransfer.adapter.ChatTransferAgentAdapter
import com.zenlalin.android.feature.databinding.FragmentChatTransferBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatTransferFragment : Hilt_ChatTransferFragment<FragmentChatTransferBinding, ChatTransferViewModel>() {
    override val viewModel: ChatTransferViewModel by viewModels()
    /**
     * Read from the fragment arguments on first access, so a missing or null argument throws then
     * rather than when the fragment is created.
     */
    private val args: ChatTransferFragmentArgs by lazy {
        ChatTransferFragmentArgs.fromBundle(requireArguments())
    }

    override fun getViewBinding(container: ViewGroup?): FragmentChatTransferBinding {
        return FragmentChatTransferBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {
        setupToolbar(getString(R.string.agent_assign_title), true)
        binding.saveButton.setOnClickListener { viewModel.changeConversationAssignment() }
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
    }

    override fun bindViewModel() {
        // The adapter gets the user id and the new assignment before the list is submitted, so the
        // rows bound from this list use both values.
        viewModel.state.observe(viewLifecycleOwner) {
            adapter.userId = it.userId
            adapter.nowAssignedChanged(it.newAssigned.toList())
            adapter.submitList(it.agents)
            // The button is removed from the layout (GONE) whenever the current selection matches
            // the original, so there is never a save with nothing to change.
            binding.saveButton.visibility = if (it.wasStateChanged) View.VISIBLE else View.GONE
        }
    }

    /**
     * Created on first use. That first access also gives the view model the original assignment
     * and conversation id, unless the view model already holds a state, as after a rotation.
     */
    private val adapter by lazy {
        val originalAssigned = args.currentlySelected.toList()
        if (viewModel.state.value == null) viewModel.provideOriginalAssigned(originalAssigned, args.conversationId)
        ChatTransferAgentAdapter(originalAssigned) {
            // Each toggle in a row is passed to the view model, which sends back a new state
            // through the observer above.
            viewModel.agentChange(it)
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // The loader shows only while the latest effect is Loading, and any other effect hides it
        // again. Nothing happens if there is no loader view.
        loader?.setVisible(uiEffect is UiEffect.Loading)
        if (uiEffect is UiEffect.Success<*>) {
            // A Success effect with any payload leaves this screen.
            findNavController().navigateUp()
        }
    }
}
