/*
 * A bottom sheet for choosing the sort order, the interaction type and a predefined time interval
 * for chatbot interaction statistics. It pre-selects chips from its navigation arguments and
 * reports each change to its view model. When the view model emits ApplyFilterUiEffect, it hands
 * the chosen values back through a fragment result and closes.
 */
package com.zenlalin.android.feature.chatbot.builder.statistics.interaction.filter

import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.chip.Chip
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotInteractionType
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.chatbot.builder.statistics.ChatbotBuilderStatisticsViewModel
import com.zenlalin.android.feature.databinding.BottomSheetChatbotBuilderInteractionFilterBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatbotBuilderStatisticsInteractionFilterBottomSheet :
    Hilt_ChatbotBuilderStatisticsInteractionFilterBottomSheet<BottomSheetChatbotBuilderInteractionFilterBinding, ChatbotBuilderStatisticsInteractionFilterViewModel>() {

    /**
     * The result key and the bundle keys must match what the listening screen reads from the
     * fragment result.
     */
    companion object {
        const val KEY_FILTER_RESULT = "filter"

        const val KEY_SORT = "sort"

        const val KEY_TYPE = "type"

        const val KEY_INTERVAL = "interval"
    }

    private val statisticsViewModel: ChatbotBuilderStatisticsInteractionFilterViewModel by viewModels()

    private val args: ChatbotBuilderStatisticsInteractionFilterBottomSheetArgs by navArgs()

    override val viewModel get() = statisticsViewModel

    override fun getViewBinding(container: ViewGroup?): BottomSheetChatbotBuilderInteractionFilterBinding {
        return BottomSheetChatbotBuilderInteractionFilterBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {
        super.initView()
        // The initial chips are checked before the group listeners are attached, so restoring the
        // passed-in state does not call setSort or setType.
        if (args.sortDescending) {
            binding.descendingChip.isChecked = true
        } else {
            binding.ascendingChip.isChecked = true
        }
        // Only descendingChip means descending; any other checked id, including none, sends
        // ascending.
        binding.sortChipGroup.setOnCheckedChangeListener { _, checkedId -> viewModel.setSort(checkedId == R.id.descendingChip) }

        when (args.type) {
            ChatbotInteractionType.CLICKED -> binding.interactionChip.isChecked = true
            ChatbotInteractionType.STARTED_CONVERSATION -> binding.startedConversationChip.isChecked = true
        }
        // An id that matches neither chip returns from the lambda and leaves the view model's type
        // unchanged.
        binding.typeChipGroup.setOnCheckedChangeListener { _, checkedId ->
            val type = when(checkedId) {
                R.id.interactionChip -> ChatbotInteractionType.CLICKED
                R.id.startedConversationChip -> ChatbotInteractionType.STARTED_CONVERSATION
                else -> return@setOnCheckedChangeListener
            }
            viewModel.setType(type)
        }
        binding.header.setLeftButtonClick { findNavController().navigateUp() }
        binding.header.setRightButtonClick { viewModel.applyFilter() }
    }

    override fun bindViewModel() {
        // The chips are built at runtime, one per predefined interval, in list order. Each is
        // inflated without a parent, so addView gives it the group's layout params.
        ChatbotBuilderStatisticsViewModel.PREDEFINED_INTERVALS.forEach { interval ->
            val chip = layoutInflater.inflate(R.layout.chip_blue_selectable, null) as Chip
            chip.text = chip.context.getString(interval.nameRes)
            chip.setOnClickListener { viewModel.setSearchInterval(interval) }
            binding.periodChipGroup.addView(chip)
            // Setting isChecked does not fire the click listener, so pre-selecting the current
            // interval leaves the view model untouched.
            if (args.searchInterval == interval) {
                chip.isChecked = true
            }
        }
        // Seeding the view model with the original arguments means that values the user never
        // touched are still sent on apply.
        viewModel.provideData(args.sortDescending, args.searchInterval, args.type)
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        when (uiEffect) {
            is ChatbotBuilderStatisticsInteractionFilterViewModel.ApplyFilterUiEffect -> {
                val args = bundleOf(
                    KEY_SORT to uiEffect.sortDescending,
                    KEY_TYPE to uiEffect.type,
                    KEY_INTERVAL to uiEffect.searchInterval
                )
                // The result is posted before navigating up, so it is waiting when the previous
                // destination resumes.
                setFragmentResult(KEY_FILTER_RESULT, args)
                findNavController().navigateUp()
            }
        }
    }
}
