/*
 * Shows a full-screen promotional bottom sheet. The cancel button closes it, and the
 * call-to-action sends OpenBilling to a view model shared with the host activity. The sheet also
 * closes when that view model emits a success effect. State updates and view-model readiness are
 * ignored.
 */
package com.zenlalin.android.feature.blackfriday

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.fullScreenBottomSheetDialog
import com.zenlalin.android.feature.blackfriday.mvi.BlackFridayUiAction
import com.zenlalin.android.feature.blackfriday.mvi.BlackFridayUiState
import com.zenlalin.android.feature.blackfriday.mvi.BlackFridayViewModel
import com.zenlalin.android.feature.databinding.BottomSheetBlackFridayBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BlackFridayBottomSheet : Hilt_BlackFridayBottomSheet<BottomSheetBlackFridayBinding, BlackFridayViewModel, BlackFridayUiState, BlackFridayUiAction>() {

    /**
     * Because the view model is scoped to the activity, reopening the sheet in the same activity
     * reuses the existing instance rather than creating a new one.
     */
    override val viewModel by activityViewModels<BlackFridayViewModel>()

    override fun getViewBinding(container: ViewGroup?) =
        BottomSheetBlackFridayBinding.inflate(layoutInflater, container, false)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog.fullScreenBottomSheetDialog()
    }

    override fun initView() {
        super.initView()
        binding.cancelButton.setOnClickListener {
            findNavController().navigateUp()
        }

        // Tapping the call-to-action does not close the sheet; it closes only after a Success
        // effect arrives in onUiEffectReceived.
        binding.ctaButton.setOnClickListener {
            viewModel.dispatch(BlackFridayUiAction.OpenBilling)
        }
    }

    override fun onViewModelReady() = Unit
    override fun onUiStateRender(uiState: BlackFridayUiState) = Unit
    /**
     * A Success effect with any payload type closes the sheet; all other effects fall through the
     * when and are ignored.
     */
    override fun onUiEffectReceived(uiEffect: UiEffect) {
        when (uiEffect) {
            is UiEffect.Success<*> -> {
                findNavController().navigateUp()
            }
        }
    }
}
