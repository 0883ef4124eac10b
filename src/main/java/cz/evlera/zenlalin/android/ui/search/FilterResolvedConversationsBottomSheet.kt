/*
 * Lets the user build a ConversationQuery for resolved conversations from interval chips, a
 * date-range picker, rating chips and a horizontal agent list, starting from the query passed in.
 * Each selection goes to FilterResolvedConversationsViewModel. The right header button asks the
 * view model to filter, and a Success effect carrying the query is handed to queryCallback before
 * the sheet dismisses. The left button returns null through the same path.
 */
package cz.evlera.zenlalin.android.ui.search

import android.annotation.SuppressLint
import android.view.View
import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.datepicker.MaterialDatePicker
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.conversation.search.ConversationQuery
import cz.evlera.zenlalin.android.data.conversation.searchinterval.SearchInterval
import cz.evlera.zenlalin.android.ui.search.adapter.SelectableAgentAdapter
import cz.evlera.zenlalin.android.util.extensions.dismissWithDelay
import cz.evlera.zenlalin.android.util.extensions.toDayMonthYear
import cz.evlera.zenlalin.android.util.extensions.toast
import cz.evlera.zenlalin.android.util.ui.fragment.BottomSheetHeaderView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows bottom sheet with filter options for resolved conversations
 */
@AndroidEntryPoint
class FilterResolvedConversationsBottomSheet(
    private val query: ConversationQuery?,
    private val queryCallback: (ConversationQuery?) -> Unit,
    override val layoutId: Int = R.layout.bottom_sheet_filter_resolved_conversations,
    override val vmClassToken: Class<FilterResolvedConversationsViewModel> = FilterResolvedConversationsViewModel::class.java
) : BaseBottomSheetDialog<FilterResolvedConversationsViewModel>() {

    override fun initView(view: View) {
        initActionButtons(view)
        initTimeInterval(view)
        initRatingChips(view)

        // The agent list scrolls horizontally; its adapter is attached later in bindViewModel.
        requireView().findViewById<RecyclerView>(R.id.agentRecycler).layoutManager = LinearLayoutManager(
            context, RecyclerView.HORIZONTAL, false
        )
    }

    private fun initActionButtons(view: View) {
        requireView().findViewById<BottomSheetHeaderView>(R.id.header).setLeftButtonClick {
            returnResultAndFinish(null)
        }

        requireView().findViewById<BottomSheetHeaderView>(R.id.header).setRightButtonClick {
            // Nothing is returned here; the result arrives as UiEffect.Success in
            // onUiEffectReceived.
            viewModel.filter()
        }
    }

    private fun initTimeInterval(view: View) {
        initSelectDateRangeChip(view, query?.interval)

        // Chips are added in list order. Only the chip equal to the incoming query's interval
        // starts checked, and a null query leaves all of them unchecked.
        FilterResolvedConversationsViewModel.PREDEFINED_INTERVALS.forEach { interval ->
            val chip = layoutInflater.inflate(R.layout.chip_blue_selectable, null) as Chip
            chip.text = chip.context.getString(interval.nameRes)
            chip.setOnClickListener { viewModel.setTimeInterval(interval) }
            view.findViewById<ChipGroup>(R.id.periodChipGroup).addView(chip)
            if (query?.interval == interval) {
                chip.isChecked = true
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initSelectDateRangeChip(view: View, interval: SearchInterval?) {
        view.findViewById<Chip>(R.id.selectDateChip).setOnClickListener {

            // Without a hosting activity the click does nothing.
            val parent = activity?.supportFragmentManager ?: return@setOnClickListener
            val builder = MaterialDatePicker.Builder.dateRangePicker()
                .setTitleText(R.string.search_resolved_conversations_date_picker_title)
            // Preselection comes from the view model state, not the constructor query, so a range
            // picked earlier in this sheet reappears. A non-custom interval opens the picker
            // empty.
            val selection = viewModel.state.value?.timeInterval
            if (selection is SearchInterval.CustomInterval) {
                builder.setSelection(Pair(selection.fromMillis, selection.toMillis))
            }
            val picker = builder.build()
            picker.addOnPositiveButtonClickListener { selection ->
                viewModel.setTimeInterval(selection)
                view.findViewById<Chip>(R.id.selectDateChip).isChecked = true
                view.findViewById<Chip>(R.id.selectDateChip).text = getSelectedDateString(selection)
            }

            // Cancelling clears the interval, unchecks the period chips and resets the chip text
            // to the select-date prompt.
            picker.addOnNegativeButtonClickListener {
                viewModel.setTimeInterval(null)
                view.findViewById<ChipGroup>(R.id.periodChipGroup).clearCheck()
                view.findViewById<Chip>(R.id.selectDateChip).text = getSelectedDateString(null)
            }
            picker.show(parent, this::class.java.name)
        }
        // Restores the label and checked state when the incoming query already holds a custom
        // range.
        if (interval is SearchInterval.CustomInterval) {
            view.findViewById<Chip>(R.id.selectDateChip).text =
                getSelectedDateString(Pair(interval.fromMillis, interval.toMillis))
            view.findViewById<Chip>(R.id.selectDateChip).isChecked = true
        }
    }

    /**
     * Falls back to the select-date prompt when the pair is null or either end is null, so a
     * half-chosen range never produces a date label.
     */
    private fun getSelectedDateString(datesPair: Pair<Long?, Long?>?): String {
        val fromMillis = datesPair?.first
        val toMillis = datesPair?.second
        return if (fromMillis != null && toMillis != null) {
            getString(
                R.string.search_resolved_conversations_time_interval_custom_interval_android,
                fromMillis.toDayMonthYear(),
                toMillis.toDayMonthYear()
            )
        } else {
            getString(R.string.search_resolved_conversations_time_interval_select_date)
        }
    }

    private fun initRatingChips(view: View) {
        view.findViewById<Chip>(R.id.positiveChip).setOnClickListener {
            // Ratings map to 5 for positive, 1 for negative and 3 for neutral. The same values
            // restore the checked chip below, and any other rating, or none, leaves all three
            // unchecked.
            viewModel.setRating(5)
        }
        view.findViewById<Chip>(R.id.negativeChip).setOnClickListener {
            viewModel.setRating(1)
        }
        view.findViewById<Chip>(R.id.neutralChip).setOnClickListener {
            viewModel.setRating(3)
        }
        when (query?.rating) {
            5 -> view.findViewById<Chip>(R.id.positiveChip).isChecked = true
            1 -> view.findViewById<Chip>(R.id.negativeChip).isChecked = true
            3 -> view.findViewById<Chip>(R.id.neutralChip).isChecked = true
        }
    }

    override fun bindViewModel() {
        // Seeds the view model with the incoming query before the adapter and observer are set up.
        viewModel.provideData(query)

        val adapter = SelectableAgentAdapter(viewModel.fileHost) { agent -> viewModel.agentSelected(agent) }

        requireView().findViewById<RecyclerView>(R.id.agentRecycler).adapter = adapter

        viewModel.agentsLiveData.observe(viewLifecycleOwner) {
            // The whole agent section is hidden while the list is empty.
            requireView().findViewById<View>(R.id.agentGroup).visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            adapter.submitList(it)
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Any other effect type is ignored; Success data is cast to ConversationQuery.
        when (uiEffect) {
            is UiEffect.ErrorToast -> context?.toast(uiEffect.stringRes)
            is UiEffect.Success -> returnResultAndFinish(uiEffect.data as ConversationQuery)
        }
    }

    private fun returnResultAndFinish(query: ConversationQuery?) {
        // The callback runs before the dismissal starts, with null when the left header button was
        // pressed.
        queryCallback.invoke(query)
        dismissWithDelay()
    }
}
