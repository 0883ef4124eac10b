/*
 * Shows the widget languages in a searchable bottom sheet, checks the selected one, and closes
 * once the view model reports a successful save. The base sheet fills each row through
 * populateViewHolder. A row tap passes the item to the view model. The view model answers with a
 * UiEffect, and onUiEffectReceived turns a Success into navigating up.
 */
package com.zenlalin.android.feature.generalsettings.language

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.genericsearch.BaseSearchBottomSheet
import com.zenlalin.android.common.ui.genericsearch.GenericSearchViewHolder
import com.zenlalin.android.core.data.generalsettings.WidgetLanguage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguageSearchBottomSheet : Hilt_LanguageSearchBottomSheet<WidgetLanguage, LanguageSearchViewModel>() {

    override val viewModel: LanguageSearchViewModel by viewModels()

    override fun initView() {
        super.initView()
        binding.toolbar.let {
            it.setTitle(R.string.settings_general_language_title)
            it.setNavigationIcon(R.drawable.ic_base_arrow_back)
            it.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }
    }

    override fun populateViewHolder(holder: GenericSearchViewHolder<WidgetLanguage>, item: WidgetLanguage) {
        holder.binding.label.text = item.name
        holder.binding.value.visibility = View.GONE
        // Only the item flagged as selected shows the check mark.
        holder.binding.checkImageView.isVisible = item.isSelected
        // Each item's cellType picks its own background.
        holder.binding.root.setBackgroundResource(item.cellType.backgroundRes)
        // The tap does not close the sheet by itself; the sheet closes only when a Success effect
        // arrives.
        holder.binding.root.setOnClickListener { viewModel.setSelected(item) }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // This override handles only Success, so an error effect leaves the sheet open.
        when (uiEffect) {
            is UiEffect.Success<*> -> findNavController().navigateUp()
        }
    }
}
