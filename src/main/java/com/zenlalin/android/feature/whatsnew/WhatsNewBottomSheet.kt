/*
 * Shows a "what's new" bottom sheet whose content comes from the navigation argument `news`, which
 * is handed to the view model as a `ProvideData` action once the view exists. The Compose content
 * collects the view model's state, renders it with `WhatsNewScreen` and sends user actions back
 * through `dispatch`. The view model answers with UI effects that open a link in Custom Tabs or
 * close the sheet. Each dismissal publishes an empty fragment result so that other screens can
 * react.
 */
package com.zenlalin.android.feature.whatsnew

import android.app.Dialog
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheet
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.openUriWithCustomTabs
import com.zenlalin.android.common.ui.extension.skipCollapsed
import com.zenlalin.android.feature.whatsnew.mvi.WhatsNewBottomSheetUiAction
import com.zenlalin.android.feature.whatsnew.mvi.WhatsNewBottomSheetUiState
import com.zenlalin.android.feature.whatsnew.mvi.WhatsNewBottomSheetViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WhatsNewBottomSheet : Hilt_WhatsNewBottomSheet<WhatsNewBottomSheetViewModel, WhatsNewBottomSheetUiState, WhatsNewBottomSheetUiAction>() {

    override val viewModel: WhatsNewBottomSheetViewModel by viewModels()

    private val args: WhatsNewBottomSheetArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog.skipCollapsed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model from `viewModels()` outlives view recreation, so this same action is
        // dispatched again each time the view is rebuilt.
        viewModel.dispatch(WhatsNewBottomSheetUiAction.ProvideData(args.news))
    }

    @Composable
    override fun Compose() {
        BottomSheet(
            content = {
                val uiState = viewModel.uiStateFlow.collectAsState()
                WhatsNewScreen(uiState.value.whatsNew, viewModel::dispatch)
            },
            onSizeChanged = ::setBottomSheetSize
        )
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        when (uiEffect) {
            is UiEffect.OpenCustomTabs -> {
                // `context` is null once the fragment is detached, and then the link is not
                // opened.
                context?.let {
                    it.openUriWithCustomTabs(Uri.parse(uiEffect.url))
                }
            }
            UiEffect.NavigateBackUiEffect -> findNavController().navigateUp()
            else -> {}
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Listeners for this key receive an empty bundle each time `onDismiss` runs, so only the
        // fact of dismissal is signalled.
        setFragmentResult("bottom.sheet.dismissed", bundleOf())
    }
}
