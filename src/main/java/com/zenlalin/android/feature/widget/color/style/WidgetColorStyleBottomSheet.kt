/*
 * Hosts the widget color style picker as a bottom sheet, handing the Compose screen a graph-scoped
 * view model, an up-navigation callback and a sheet-size reporter.
 */
package com.zenlalin.android.feature.widget.color.style

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels

import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.core.data.widget.WidgetColorUiState
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.widget.color.mvi.WidgetColorUiAction
import com.zenlalin.android.feature.widget.color.mvi.WidgetColorViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WidgetColorStyleBottomSheet : Hilt_WidgetColorStyleBottomSheet<WidgetColorViewModel, WidgetColorUiState, WidgetColorUiAction>() {
    /**
     * Scoped to the navigation_widget_color graph, so destinations in that graph that request it
     * the same way share one instance and see the same selected style.
     */
    override val viewModel: WidgetColorViewModel by hiltNavGraphViewModels(R.id.navigation_widget_color)

    @Composable
    override fun Compose() {
        WidgetColorStyleScreen(viewModel, { findNavController().navigateUp() }, ::setBottomSheetSize)
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) = Unit
}
