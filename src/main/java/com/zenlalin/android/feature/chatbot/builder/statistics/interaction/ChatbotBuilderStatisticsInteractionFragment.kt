/*
 * Shows a list of interaction statistics for the chatbot being built, lets the user change
 * interval and sort order through a filter bottom sheet, and opens an interaction for editing when
 * a row is tapped. Both view models are scoped to the chatbot_builder_navigation graph, so the
 * statistics state is shared with the other screens in that graph. On binding, the statistics view
 * model is seeded from the root view model's current state and the navigation arguments. It then
 * renders every viewState and forwards chatbot tree changes. Filter choices come back through the
 * "filter" fragment result and navigation requests arrive as UiEffects.
 */
package com.zenlalin.android.feature.chatbot.builder.statistics.interaction

import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlalin.android.common.ui.R.drawable
import com.zenlalin.android.common.ui.R.string
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.effect.UiEffect.ErrorFatal
import com.zenlalin.android.common.ui.effect.UiEffect.Loading
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.fragment.BaseFragment
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotInteractionType
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel
import com.zenlalin.android.feature.chatbot.builder.statistics.BaseChatbotBuilderStatisticsViewModel.OpenEditInteractionUiEffect
import com.zenlalin.android.feature.chatbot.builder.statistics.interaction.adapter.ChatbotBuilderStatisticsInteractionAdapter
import com.zenlalin.android.feature.databinding.FragmentChatbotBuilderStatisticsInteractionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatbotBuilderStatisticsInteractionFragment :
    Hilt_ChatbotBuilderStatisticsInteractionFragment<FragmentChatbotBuilderStatisticsInteractionBinding, ChatbotBuilderStatisticsInteractionViewModel>() {

    /**
     * Scoped to the navigation graph rather than this fragment, so filter and sort state survive
     * trips to the bottom sheets and back.
     */
    override val viewModel: ChatbotBuilderStatisticsInteractionViewModel by hiltNavGraphViewModels(
        R.id.chatbot_builder_navigation
    )

    private val rootViewModel: ChatbotBuilderViewModel by hiltNavGraphViewModels(R.id.chatbot_builder_navigation)

    private val args: ChatbotBuilderStatisticsInteractionFragmentArgs by navArgs()

    /**
     * The adapter lives as long as the fragment instance, not its view, and sends each tapped row
     * to viewModel.openInteraction.
     */
    private val adapter by lazy { ChatbotBuilderStatisticsInteractionAdapter { viewModel.openInteraction(it) } }

    override fun getViewBinding(container: ViewGroup?): FragmentChatbotBuilderStatisticsInteractionBinding =
        FragmentChatbotBuilderStatisticsInteractionBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        setupToolbar(titleRes = string.chatbot_builder_statistics_popularity_of_interactions)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    override fun onDestroyView() {
        // Detaching the adapter before the view is destroyed stops the longer-lived adapter from
        // holding on to the old RecyclerView.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun bindViewModel() {
        with(viewModel) {
            // If the root view model has no state yet, the method returns before registering any
            // observer or click listener, so the screen stays empty until it is bound again.
            rootViewModel.uiState.value?.let { state ->
                provideData(state, args.type, args.searchInterval)
            } ?: return
            viewState.observe(viewLifecycleOwner) {
                setupFilter(it)
                binding.sortByTextView.setText(
                    if (it.type == ChatbotInteractionType.CLICKED) string.chatbot_builder_statistics_sort_by_clicked
                    else string.chatbot_builder_statistics_sort_by_started_conversations
                )

                adapter.submitList(it.stats)
                // The scroll is posted 100 ms after submitList, so every emission, a re-sort
                // included, brings the list back to its first item once the new list is in place.
                binding.recyclerView.postDelayed({
                    binding.recyclerView.smoothScrollToPosition(0)
                }, 100)
            }
            // Later edits to the chatbot tree are passed on, so the statistics follow the current
            // tree.
            rootViewModel.uiState.observe(viewLifecycleOwner) {
                updateChatbotTree(it.chatbotTree)
            }
            binding.filterTextView.setOnClickListener { openFilter() }
            // The key must match the one the filter bottom sheet uses for its result; the bundle
            // is handed to filterData as is.
            setFragmentResultListener("filter") { _, bundle ->
                filterData(bundle)
            }
        }
    }

    private fun setupFilter(viewState: ChatbotBuilderStatisticsInteractionViewState) {
        // The icon goes in the end slot (third argument) and shows the current direction:
        // ic_sort_desc when sortDescending is set, ic_sort_asc otherwise.
        binding.filterTextView.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(
                requireContext(),
                if (viewState.sortDescending) drawable.ic_sort_desc else drawable.ic_sort_asc
            ),
            null
        )
        binding.filterTextView.text = getString(viewState.interval.nameRes)
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Every effect resets both indicators: the progress bar shows only for Loading and the
        // error screen only for ErrorFatal, so a navigation effect hides both.
        showProgressBar(uiEffect is Loading)
        binding.errorScreenView.visibility = if (uiEffect is ErrorFatal) VISIBLE else GONE
        when (uiEffect) {
            is OpenEditInteractionUiEffect -> {
                val interactionNode = uiEffect.node
                val id = interactionNode.id
                val parentId = interactionNode.parentId
                // A node with blank button text is shown under the welcome message label; if the
                // fragment is detached, context is null and answerText becomes null.
                val nodeName = interactionNode.buttonText.ifBlank {
                    context?.getString(string.chatbot_builder_root_welcome_message)
                }
                val nodeMessage = interactionNode.message
                findNavController().navigateScreen(
                    ChatbotBuilderStatisticsInteractionFragmentDirections.actionChatbotBuilderStatisticsInteractionFragmentToChatbotBuilderInteractionEditBottomSheet(
                        data = interactionNode.data,
                        id = id,
                        parentId = parentId,
                        answerText = nodeName,
                        replyText = nodeMessage
                    )
                )
            }
            is ChatbotBuilderStatisticsInteractionViewModel.OpenFilterUiEffect -> {
                // The sheet receives the current type, interval and sort order, so it opens with
                // the active choices.
                findNavController().navigateScreen(
                    ChatbotBuilderStatisticsInteractionFragmentDirections.actionChatbotBuilderStatisticsInteractionFragmentToChatbotBuilderStatisticsInteractionFilterBottomSheet(
                        uiEffect.type,
                        uiEffect.searchInterval,
                        uiEffect.sortDescending
                    )
                )
            }
        }
    }
}
