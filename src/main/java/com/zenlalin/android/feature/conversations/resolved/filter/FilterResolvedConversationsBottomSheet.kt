/*
 * Builds the filter query for resolved conversations in a bottom sheet, covering time interval,
 * ratings, tags, groups, agents, chatbots and auto messages. The query passed in the navigation
 * arguments sets the initial chip states and is handed to the view model through provideData. From
 * then on, user input goes straight to the view model, and its view state and LiveData streams
 * control which sections are visible and what the lists contain. Tag picking happens on a separate
 * screen and comes back as the "result.tag.select" fragment result. When a Success effect arrives,
 * its data is returned under RESULT_FILTER/KEY_QUERY and the sheet navigates up. The ChipGroup
 * extension at the end draws tags as coloured chips and is shared with other callers.
 */
package com.zenlalin.android.feature.conversations.resolved.filter

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.datepicker.MaterialDatePicker
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.dp
import com.zenlalin.android.common.ui.extension.minifyChip
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.core.data.conversation.filter.SelectableAgent
import com.zenlalin.android.core.data.conversation.filter.SelectableChatbot
import com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval
import com.zenlalin.android.core.data.tag.Tag
import com.zenlalin.android.core.util.extensions.toDayMonthYear
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.conversations.resolved.filter.adapter.HorizontalSelectableAdapter
import com.zenlalin.android.feature.databinding.BottomSheetFilterResolvedConversationsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FilterResolvedConversationsBottomSheet :
    Hilt_FilterResolvedConversationsBottomSheet<BottomSheetFilterResolvedConversationsBinding, FilterResolvedConversationsViewModel>() {

    /**
     * The caller listens on RESULT_FILTER and reads the finished query from the bundle under
     * KEY_QUERY.
     */
    companion object {
        const val RESULT_FILTER = "result.filter"
        const val KEY_QUERY = "key.query"
    }

    override val viewModel: FilterResolvedConversationsViewModel by viewModels()

    override fun getViewBinding(container: ViewGroup?): BottomSheetFilterResolvedConversationsBinding =
        BottomSheetFilterResolvedConversationsBinding.inflate(
            layoutInflater,
            container,
            false
        )

    /**
     * Each adapter hands items to the view model only when they have the expected type, so an item
     * of any other type is ignored.
     */
    private val selectableAgentAdapter: HorizontalSelectableAdapter =
        HorizontalSelectableAdapter {
            if (it is SelectableAgent) viewModel.agentSelected(it)
        }
    private val selectableChatbotsAdapter: HorizontalSelectableAdapter =
        HorizontalSelectableAdapter {
            if (it is SelectableChatbot) viewModel.chatbotSelected(it)
        }
    /**
     * Auto messages use the SelectableChatbot type as well, but their selections go to
     * autoMessagesSelected instead of chatbotSelected.
     */
    private val selectableAutoMessagesAdapter: HorizontalSelectableAdapter =
        HorizontalSelectableAdapter {
            if (it is SelectableChatbot) viewModel.autoMessagesSelected(it)
        }
    private val args: FilterResolvedConversationsBottomSheetArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the sheet is shown, its peek height is set to the content container's height so the
        // sheet opens at full content height. If the container can't be found, the default peek
        // height stays in place.
        dialog?.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            val container: View = bottomSheetDialog.findViewById(R.id.container) ?: return@setOnShowListener
            bottomSheetDialog.behavior.peekHeight = container.height
            // The layout is requested on the container's grandparent so the new peek height takes
            // effect.
            container.parent.parent.requestLayout()
        }
    }

    override fun initView() {
        initActionButtons()
        initTimeInterval()
        initRatingChips()
        binding.selectTagsChip.setOnClickListener {
            viewModel.openTags()
        }
        binding.agentRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.chatbotRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.autoMessageRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    private fun initActionButtons() {
        binding.header.setLeftButtonClick { viewModel.clearFilter() }
        binding.header.setRightButtonClick { viewModel.filter() }
    }

    /**
     * One selectable chip is inflated for each predefined interval. A chip starts checked only if
     * it equals the interval in the incoming query. A custom range is shown on the separate date
     * chip instead.
     */
    private fun initTimeInterval() {
        initSelectDateRangeChip(args.query.interval)
        for (predefinedTimeInterval in FilterResolvedConversationsViewModel.PREDEFINED_INTERVALS) {
            val chip: Chip =
                layoutInflater.inflate(com.zenlalin.android.feature.R.layout.chip_blue_selectable, null) as Chip
            chip.text = chip.context.getString(predefinedTimeInterval.nameRes)
            chip.setOnClickListener {
                viewModel.setTimeInterval(predefinedTimeInterval)
            }
            binding.periodChipGroup.addView(chip)
            // This check runs only once, at setup. Later taps update the view model, not this
            // comparison.
            if (args.query.interval == predefinedTimeInterval) chip.isChecked = true
        }
    }

    private fun initSelectDateRangeChip(timeInterval: SearchInterval?) {
        // A new picker is built on every tap. It is only shown when an activity is attached.
        binding.selectDateChip.setOnClickListener {
            activity?.supportFragmentManager?.let {
                val picker = MaterialDatePicker.Builder
                    .dateRangePicker()
                    .setTitleText(R.string.search_resolved_conversations_date_picker_title)
                    .apply {
                        // The range is read from the current view state, not from the arguments,
                        // so reopening the picker preselects the range picked most recently.
                        val customTimeInterval = viewModel.viewState.value?.timeInterval
                        if (customTimeInterval is SearchInterval.CustomInterval) {
                            setSelection(
                                Pair(
                                    customTimeInterval.fromMillis,
                                    customTimeInterval.toMillis
                                )
                            )
                        }
                    }
                    .build()
                // Confirming a range stores it, checks the date chip and sets its label to the
                // chosen range.
                picker.addOnPositiveButtonClickListener { selectedDates ->
                    viewModel.setTimeInterval(selectedDates)
                    binding.selectDateChip.isChecked = true
                    binding.selectDateChip.text = getSelectedDateString(selectedDates)
                }
                // Dismissing with the negative button clears the interval entirely, unchecks the
                // period chips and resets the date chip's label to its prompt.
                picker.addOnNegativeButtonClickListener {
                    viewModel.setTimeInterval(null)
                    binding.periodChipGroup.clearCheck()
                    binding.selectDateChip.text = getSelectedDateString(null)
                }
                picker.show(
                    it,
                    javaClass.name
                )
            }
        }
        // Restores the label and checked state when the incoming query already holds a custom
        // range.
        if (timeInterval is SearchInterval.CustomInterval) {
            binding.selectDateChip.text =
                getSelectedDateString(Pair(timeInterval.fromMillis, timeInterval.toMillis))
            binding.selectDateChip.isChecked = true
        }
    }

    /**
     * The label shows a formatted range only when both ends are present. For example, Pair(1000L,
     * null) or null gives the "select date" prompt.
     */
    private fun getSelectedDateString(datesPair: Pair<Long?, Long?>?): String {
        val startDate = datesPair?.first
        val endDate = datesPair?.second
        return if (startDate != null && endDate != null) getString(
            R.string.search_resolved_conversations_time_interval_custom_interval_android,
            startDate.toDayMonthYear(),
            endDate.toDayMonthYear()
        ) else getString(R.string.search_resolved_conversations_time_interval_select_date)
    }

    /**
     * The positive, neutral and negative chips map to ratings 5, 3 and 1. A chip starts checked
     * when the incoming query's ratings contain its value.
     */
    private fun initRatingChips() {
        binding.positiveChip.setOnClickListener {
            viewModel.setRating(5)
        }
        binding.negativeChip.setOnClickListener {
            viewModel.setRating(1)
        }
        binding.neutralChip.setOnClickListener {
            viewModel.setRating(3)
        }
        binding.positiveChip.isChecked =
            args.query.ratings.contains(5)
        binding.negativeChip.isChecked =
            args.query.ratings.contains(1)
        binding.neutralChip.isChecked =
            args.query.ratings.contains(3)
    }

    override fun bindViewModel() {
        // Hands the incoming query to the view model before the observers below start reading its
        // streams.
        viewModel.provideData(args.query)
        binding.agentRecycler.adapter = selectableAgentAdapter
        binding.chatbotRecycler.adapter = selectableChatbotsAdapter
        binding.autoMessageRecycler.adapter = selectableAutoMessagesAdapter
        // Only the view state controls the tags and groups sections and the visibility of the
        // agent-related filters.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.tagsViewGroup.isVisible = state.showTags
            binding.groupViewGroup.isVisible = state.showGroups
            binding.agentGroup.isVisible = !state.hideAgentRelatedFilter
            binding.ratingTextView.isVisible = !state.hideAgentRelatedFilter
            binding.ratingChipGroup.isVisible = !state.hideAgentRelatedFilter
        }
        viewModel.agentsLiveData.observe(viewLifecycleOwner) {
            // An empty list hides the agent group. A non-empty list leaves its visibility
            // unchanged, as the view-state observer last set it.
            if (it.isEmpty()) binding.agentGroup.isVisible = it.isNotEmpty()
            selectableAgentAdapter.submitList(it)
        }
        viewModel.chatbotsLiveData.observe(viewLifecycleOwner) {
            if (it.isEmpty()) binding.chatbotGroup.isVisible = it.isNotEmpty()
            selectableChatbotsAdapter.submitList(it)
        }
        viewModel.autoMessagesLiveData.observe(viewLifecycleOwner) {
            if (it.isEmpty()) binding.autoMessageGroup.isVisible = it.isNotEmpty()
            selectableAutoMessagesAdapter.submitList(it)
        }
        // In filter mode, the tags group keeps its first child and redraws the rest. Tapping a
        // chip's close icon removes that tag in the view model.
        viewModel.tagsLiveData.observe(viewLifecycleOwner) {
            binding.tagsChipGroup.setupTagsInChipGroup(
                tags = it,
                isFilterTag = true,
                onCloseClick = { removedTag ->
                    viewModel.removeTag(removedTag)
                }
            )
        }
        // The group chips are rebuilt from scratch on every emission. Each chip's checked state is
        // set before its listener is attached, so setting up the chip doesn't call
        // groupCheckUpdate.
        viewModel.groupsLiveData.observe(viewLifecycleOwner) { groups ->
            binding.groupChipGroup.removeAllViews()
            for (group in groups) {
                val chip: Chip =
                    layoutInflater.inflate(com.zenlalin.android.feature.R.layout.chip_blue_selectable, null) as Chip
                chip.isChecked = group.isSelected
                chip.text = group.displayName
                chip.setOnCheckedChangeListener { _, _ ->
                    viewModel.groupCheckUpdate(group)
                }
                binding.groupChipGroup.addView(chip)
            }
        }
        // Tags picked on the tag-select screen replace the current ones. If the list is missing
        // from the bundle, an empty list is used, which clears the tags.
        setFragmentResultListener("result.tag.select") { _, bundle ->
            val tags = bundle.getParcelableArrayList<Tag>("args.tags")
                .orEmpty()
            viewModel.setTags(tags)
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // The progress bar is visible only during Loading. Any other effect hides it.
        binding.progressBar.isVisible = uiEffect is UiEffect.Loading
        if (uiEffect is FilterResolvedConversationsViewModel.OpenTagsUiEffect) {
            // Opens tag selection with the keys of the currently chosen tags, so that screen can
            // preselect them.
            findNavController().navigateScreen(
                NavigationMainDirections.actionGlobalToTagSelectBottomSheetFragment(
                    uiEffect.tags.map { it.key }.toTypedArray()
                )
            )
        } else if (uiEffect is UiEffect.Success<*>) {
            // Returns the finished query to the caller. bundleOf throws IllegalArgumentException
            // if the data has a type a Bundle can't hold.
            setFragmentResult(
                RESULT_FILTER,
                bundleOf(
                    KEY_QUERY to uiEffect.data
                )
            )
            findNavController().navigateUp()
        }
    }
}

/**
 * Draws tags as chips. In filter mode the chips use the selectable layout, the group's first child
 * is kept and close icons report back. Otherwise the group is cleared and plain chips are used.
 */
fun ChipGroup.setupTagsInChipGroup(
    tags: List<Tag>,
    isFilterTag: Boolean,
    minify: Boolean = false,
    onClick: ((Tag) -> Unit)? = null,
    onCloseClick: ((Tag) -> Unit)? = null
) {
    when {
        isFilterTag -> {
            // Everything after index 0 is removed. For example, with childCount 4, the views at
            // indices 1 to 3 are removed.
            if (childCount > 1) removeViews(1, childCount - 1)
        }
        else -> removeAllViews()
    }

    // The text and background colour arrays are read as parallel arrays: a tag's text colour at
    // index i pairs with the background at index i.
    val tagColors = context.resources.getIntArray(R.array.tag_text)
    val tagColorsBackground = context.resources.getIntArray(R.array.tag_background)
    tags.forEach { tagModel ->
        val chip = when {
            isFilterTag -> {
                LayoutInflater.from(context)
                    .inflate(com.zenlalin.android.feature.R.layout.chip_blue_selectable, null) as Chip
            }
            else -> Chip(context)
        }

        // For example, if the tag's colour is at index 2, background[2] is used. If the colour
        // isn't found, the index is -1, getOrNull returns null and the first background is used.
        // first() throws if that array is empty.
        val textColorIndex: Int = tagColors.indexOfFirst { it == tagModel.color }
        val background = tagColorsBackground.getOrNull(textColorIndex) ?: tagColorsBackground.first()

        if (minify) chip.minifyChip()

        chip.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        chip.text = tagModel.name
        chip.chipBackgroundColor = ColorStateList.valueOf(background)
        chip.setTextColor(tagModel.color)
        chip.setOnClickListener { onClick?.invoke(tagModel) }
        // Close clicks are wired only in filter mode. Plain clicks are wired in both modes, and
        // nothing happens if no onClick is given.
        if (isFilterTag) chip.setOnCloseIconClickListener { onCloseClick?.invoke(tagModel) }
        addView(chip)
        // The size is set after addView because the chip gets its ChipGroup layout params only
        // when it is added. Before that it has none, since it was inflated with a null root or
        // created directly.
        if (minify) {
            val lp = chip.layoutParams as ChipGroup.LayoutParams
            lp.width = 24.dp
            lp.height = 24.dp
            chip.layoutParams = lp
        }
    }
}
