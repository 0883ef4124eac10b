/*
 * Full-screen bottom sheet that hands the contact id and its already-filled properties from the
 * navigation arguments to the view model, then draws the screen with Compose. A fragment result
 * under "contact.property.add.edit.result" makes the view model reload the properties. Effects
 * coming back from the view model become navigation: either opening the add-property destination
 * or closing the sheet.
 */
package com.zenlalin.android.feature.visitorprofile.fillcontactproperty

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheet
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.core.domain.common.deeplink.NavDeeplinkType
import com.zenlalin.android.feature.visitorprofile.fillcontactproperty.mvi.FillContactPropertyUiAction
import com.zenlalin.android.feature.visitorprofile.fillcontactproperty.mvi.FillContactPropertyUiState
import com.zenlalin.android.feature.visitorprofile.fillcontactproperty.mvi.FillContactPropertyViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FillContactPropertyBottomSheet :
    Hilt_FillContactPropertyBottomSheet<FillContactPropertyViewModel, FillContactPropertyUiState, FillContactPropertyUiAction>() {

    override val isFullScreen: Boolean = true

    override val viewModel: FillContactPropertyViewModel by viewModels()

    private val args: FillContactPropertyBottomSheetArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so the view model receives the same data again
        // whenever the view is recreated.
        viewModel.dispatch(FillContactPropertyUiAction.ProvideData(args.contactId, args.filledProperties))
        // Reload the properties once a property has been added or edited
        setFragmentResultListener("contact.property.add.edit.result") { _, _ ->
            viewModel.dispatch(FillContactPropertyUiAction.RefreshProperties)
        }
    }

    @Composable
    override fun Compose() {
        BottomSheet(
            content = {
                FillContactPropertyScreen(viewModel = viewModel)
            },
            onSizeChanged = ::setBottomSheetSize,
        )
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        when {
            // Effects are matched by equality against objects exposed on the view model, so an
            // effect only matches if it equals those objects.
            uiEffect == FillContactPropertyViewModel.CreateNewPropertyUiEffect -> {
                findNavController().navigateScreen(NavDeeplinkType.ADD_NEW_CONTACT_PROPERTY.getDeeplinkRequest(requireContext()))
            }
            // Any Success effect closes the sheet, whatever its payload type, just as the explicit
            // back effect does. Effects that match neither branch are ignored because the when has
            // no else branch.
            uiEffect is UiEffect.Success<*> || uiEffect == FillContactPropertyViewModel.NavigateBackUiEffect -> {
                findNavController().navigateUp()
            }
        }
    }
}
