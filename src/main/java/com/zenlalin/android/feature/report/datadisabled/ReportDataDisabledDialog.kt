/*
 * Shows ReportDataDisabledScreen for the type passed in the navigation arguments, using the
 * ReportViewModel shared across the navigation_report graph. UI effects from the view model set a
 * loading flag that the screen reads. A refresh-story effect closes the dialog, and any dismissal
 * tells the view model to resume the story.
 */
package com.zenlalin.android.feature.report.datadisabled

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.report.mvi.ReportUiAction
import com.zenlalin.android.feature.report.mvi.ReportUiState
import com.zenlalin.android.feature.report.mvi.ReportViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportDataDisabledDialog :
    Hilt_ReportDataDisabledDialog<ReportViewModel, ReportUiState, ReportUiAction>() {

    /**
     * Scoped to the navigation_report graph, so this dialog shares one view model instance with
     * the other destinations in that graph instead of owning its own.
     */
    override val viewModel: ReportViewModel by hiltNavGraphViewModels(R.id.navigation_report)

    private val args: ReportDataDisabledDialogArgs by navArgs()

    val loading = mutableStateOf(false)

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // The flag is reassigned on every effect, so it stays true only until an effect that is
        // not InnerLoading arrives. RefreshCurrentStoryUiEffect is one such effect, so it also
        // clears the flag.
        loading.value = uiEffect is UiEffect.InnerLoading
        when (uiEffect) {
            is ReportViewModel.RefreshCurrentStoryUiEffect -> {
                findNavController().navigateUp()
            }
        }
    }

    @Composable
    override fun Compose() {
        ReportDataDisabledScreen(args.type, viewModel, loading)
    }

    /**
     * Resume is dispatched before the base handling, so the view model hears of it however the
     * dialog closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        viewModel.dispatch(ReportUiAction.ResumeStory)
        super.onDismiss(dialog)
    }
}
