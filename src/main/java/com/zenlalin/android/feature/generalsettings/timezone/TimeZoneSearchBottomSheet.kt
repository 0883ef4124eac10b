/*
 * A search screen listing account time zones supplied by TimeZoneSearchViewModel, binding each
 * row's name, value, check mark and background, and passing a row tap to the view model's
 * setSelected. The screen closes by navigating up when the view model emits a success effect or
 * when the toolbar's back icon is tapped.
 */
package com.zenlalin.android.feature.generalsettings.timezone

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.genericsearch.BaseSearchBottomSheet
import com.zenlalin.android.common.ui.genericsearch.GenericSearchViewHolder
import com.zenlalin.android.core.data.user.AccountTimeZone

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TimeZoneSearchBottomSheet : Hilt_TimeZoneSearchBottomSheet<AccountTimeZone, TimeZoneSearchViewModel>() {

    /**
     * Scoped to this fragment by viewModels(), so the same instance survives configuration
     * changes.
     */
    override val viewModel: TimeZoneSearchViewModel by viewModels()

    override fun initView() {
        super.initView()
        binding.toolbar.setTitle(R.string.settings_general_time_zone_title)
        binding.toolbar.setNavigationIcon(R.drawable.ic_base_arrow_back)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    override fun populateViewHolder(holder: GenericSearchViewHolder<AccountTimeZone>, item: AccountTimeZone) {
        holder.binding.label.text = item.name
        holder.binding.value.text = item.value
        holder.binding.checkImageView.isVisible = item.isSelected
        holder.binding.root.setBackgroundResource(item.cellType.backgroundRes)
        // The listener is set again on every bind because holders are reused for different items.
        holder.binding.root.setOnClickListener { viewModel.setSelected(item) }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Only success closes the screen; other effects, including error toasts, are not handled
        // here.
        if (uiEffect is UiEffect.Success<*>) {
            findNavController().navigateUp()
        }
    }
}
