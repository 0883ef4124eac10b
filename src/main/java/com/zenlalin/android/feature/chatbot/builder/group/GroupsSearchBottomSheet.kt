/*
 * Shows agent groups in a searchable bottom sheet, ticks the selected group and returns the chosen
 * one to the screen that opened it. bindViewModel gives the view model the group passed in the
 * navigation arguments. A tap on a row calls setSelected. When the view model then emits a Success
 * effect, the group is sent as a fragment result and the sheet closes.
 */
package com.zenlalin.android.feature.chatbot.builder.group

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.genericsearch.BaseSearchBottomSheet
import com.zenlalin.android.common.ui.genericsearch.GenericSearchViewHolder
import com.zenlalin.android.core.data.group.AgentGroup
import com.zenlalin.android.core.data.group.GroupsFilterAble
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GroupsSearchBottomSheet : Hilt_GroupsSearchBottomSheet<GroupsFilterAble, GroupsSearchViewModel>() {

  override val viewModel: GroupsSearchViewModel by viewModels()

  override fun initView() {
    super.initView()
    binding.toolbar.run {
      setTitle(R.string.chatbot_builder_interaction_group)
      setNavigationIcon(R.drawable.ic_base_arrow_back)
      setNavigationOnClickListener { findNavController().navigateUp() }
    }
  }

  override fun populateViewHolder(holder: GenericSearchViewHolder<GroupsFilterAble>, item: GroupsFilterAble) {
    with(holder.binding) {
      label.text = item.name
      // The secondary value field is always hidden, so each row shows only the group's name.
      value.run { isVisible = false }
      // The check mark follows the item's isSelected flag, which the view model keeps.
      checkImageView.run { isVisible = item.isSelected }
      root.apply {
        setBackgroundResource(item.cellType.backgroundRes)
        // A tap only passes the item to the view model. The result is returned later, in
        // onUiEffectReceived.
        setOnClickListener { viewModel.setSelected(item) }
      }
    }
  }

  override fun bindViewModel() {
    super.bindViewModel()
    // requireArguments throws if the sheet was opened without arguments.
    viewModel.provideData(GroupsSearchBottomSheetArgs.fromBundle(requireArguments()).selectedGroup)
  }

  override fun onUiEffectReceived(uiEffect: UiEffect) {
    when (uiEffect) {
      is UiEffect.Success<*> -> {
        // The as? cast turns any non-AgentGroup data into a null "param.group" value instead of a
        // crash.
        val result = bundleOf("param.group" to uiEffect.data as? AgentGroup)
        // The caller must listen for the "key.group.result" request key to receive the group.
        setFragmentResult("key.group.result", result)
        // The result is set before navigating up, so it is already there for the caller's
        // listener.
        findNavController().navigateUp()
      }
      else -> Unit
    }
  }
}
