/*
 * Hosts the Compose screen for editing widget colors and routes its user actions and one-off
 * effects. The fragment sends actions to a view model shared at navigation-graph scope and reads
 * its state flow. It reacts to effects by opening the style or color-picker sheets, or by leaving
 * after a successful save. Back presses and the top bar's back arrow both go through one guard
 * that asks before discarding edits.
 */
package com.zenlalin.android.feature.widget.color

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinButton
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.topbar.ZenlalinTopBar
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogPresenter
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogType
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.core.data.widget.WidgetColorUiState
import com.zenlalin.android.core.util.IOBackPressed
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.widget.color.mvi.WidgetColorUiAction
import com.zenlalin.android.feature.widget.color.mvi.WidgetColorViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WidgetColorFragment : Hilt_WidgetColorFragment<WidgetColorViewModel, WidgetColorUiState, WidgetColorUiAction>(),
    IOBackPressed {

    /**
     * hiltNavGraphViewModels ties the instance to the navigation_widget_color graph entry, so it
     * outlives this fragment's view and is shared by destinations that request the same graph
     * scope.
     */
    override val viewModel: WidgetColorViewModel by hiltNavGraphViewModels(R.id.navigation_widget_color)

    /**
     * Lazy so requireContext runs on first use, when the fragment is attached, not at
     * construction.
     */
    private val dialogPresenter by lazy { DialogPresenter(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requests the screen's data each time the view is created.
        viewModel.dispatch(WidgetColorUiAction.ProvideData)
    }

    @Composable
    override fun Compose() {
        Scaffold(
            topBar = {
                ZenlalinTopBar(
                    title = stringResource(com.zenlalin.android.common.ui.R.string.settings_chat_box_button_color_theme),
                    onNavigateBackClick = { navigateBack() }
                )
            },
            bottomBar = {
                val uiState: WidgetColorUiState = viewModel.uiStateFlow.collectAsState().value
                ZenlalinButton(
                    text = stringResource(com.zenlalin.android.common.ui.R.string.general_save),
                    onClick = { viewModel.dispatch(WidgetColorUiAction.Save) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(MaterialTheme.spacing.medium),
                    enabled = uiState.wasEdited,
                    loading = uiState.screenState == ScreenState.InnerLoading
                )
            },
            content = { paddingValues ->
                WidgetColorScreen(viewModel, paddingValues)
            }
        )
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Effects not matched here are ignored.
        when (uiEffect) {
            is WidgetColorViewModel.OpenColorStyleUiEffect -> {
                findNavController().navigateScreen(
                    WidgetColorFragmentDirections.actionWidgetColorFragmentToWidgetColorStyleBottomSheet()
                )
            }
            is WidgetColorViewModel.OpenColorPickerUiEffect -> {
                findNavController().navigateScreen(
                    WidgetColorFragmentDirections.actionWidgetColorFragmentToCustomColorPickerBottomSheet(
                        uiEffect.isStartColor
                    )
                )
            }
            is UiEffect.Success<*> -> {
                // After a successful save, leaves directly, without the discard prompt.
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Routes system back through the same unsaved-edits check as the top bar arrow.
     */
    override fun onBackPressed() {
        navigateBack()
    }

    // Unsaved edits require confirmation before leaving the screen
    private fun navigateBack() {
        // Reads the current state value synchronously at the moment back is requested.
        if (viewModel.uiStateFlow.value.wasEdited) {
            // Only the supplied callback navigates up, so declining the dialog keeps the user on
            // this screen.
            dialogPresenter.show(DialogType.DISCARD_CHANGES, {
                findNavController().navigateUp()
            })
        } else {
            findNavController().navigateUp()
        }
    }

}
