/*
 * Shows step onboarding in a full-screen Compose bottom sheet backed by StepOnboardingViewModel.
 * When the view is created, the navigation argument is sent to the view model as a ProvideData
 * action. The sheet then renders each state the view model emits and passes user actions back
 * through dispatch. A navigate-back effect from the view model closes the sheet.
 */
package com.zenlalin.android.feature.steponboarding

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheet
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.feature.steponboarding.mvi.StepOnboardingUiAction
import com.zenlalin.android.feature.steponboarding.mvi.StepOnboardingUiState
import com.zenlalin.android.feature.steponboarding.mvi.StepOnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StepOnboardingBottomSheet : Hilt_StepOnboardingBottomSheet<StepOnboardingViewModel,
        StepOnboardingUiState,
        StepOnboardingUiAction>() {
    private val args: StepOnboardingBottomSheetArgs by navArgs()

    override val isFullScreen: Boolean = true

    override val viewModel: StepOnboardingViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so the view model is handed the argument again each
        // time the view is rebuilt.
        viewModel.dispatch(
            StepOnboardingUiAction.ProvideData(
                args.stepOnboarding
            )
        )
    }

    @Composable
    override fun Compose() {
        // The measured size of the sheet is passed on to setBottomSheetSize.
        BottomSheet(
            content = {
                val state = viewModel.uiStateFlow.collectAsState().value
                StepOnboardingScreen(
                    uiState = state,
                    dispatchAction = viewModel::dispatch
                )
            },
            onSizeChanged = ::setBottomSheetSize
        )
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Only NavigateBackUiEffect has a branch; any other effect does nothing here.
        when (uiEffect) {
            is UiEffect.NavigateBackUiEffect -> findNavController().navigateUp()
        }
    }
}
