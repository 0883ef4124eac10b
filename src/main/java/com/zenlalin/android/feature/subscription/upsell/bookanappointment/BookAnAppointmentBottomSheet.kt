/*
 * Shows a bottom sheet whose content is the SubscriptionUltimatePackage composable, driven by this
 * screen's view model. The view model first gets the upsell type from the navigation arguments. It
 * then emits UI effects, which onUiEffectReceived turns into navigation: opening a web view sheet
 * for a URL, or going back.
 */
package com.zenlalin.android.feature.subscription.upsell.bookanappointment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheet
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.subscription.upsell.bookanappointment.mvi.BookAnAppointmentUiAction
import com.zenlalin.android.feature.subscription.upsell.bookanappointment.mvi.BookAnAppointmentUiState
import com.zenlalin.android.feature.subscription.upsell.bookanappointment.mvi.BookAnAppointmentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookAnAppointmentBottomSheet :
    Hilt_BookAnAppointmentBottomSheet<BookAnAppointmentViewModel, BookAnAppointmentUiState, BookAnAppointmentUiAction>() {

    override val viewModel: BookAnAppointmentViewModel by viewModels()

    private val args: BookAnAppointmentBottomSheetArgs by navArgs()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated, so the view model gets ProvideData once the view
        // exists. Reading args goes through navArgs, which fails if the required upsellType
        // argument is missing or null.
        viewModel.dispatch(BookAnAppointmentUiAction.ProvideData(args.upsellType))
    }

    @Composable
    override fun Compose() {
        // Because remember is keyed on this fragment, the same function reference is reused across
        // recompositions. BottomSheet therefore does not get a new onSizeChanged value each time.
        val setBottomSheetSize = remember(this) { ::setBottomSheetSize }
        BottomSheet(
            content = {
                SubscriptionUltimatePackage(viewModel)
            },
            onSizeChanged = setBottomSheetSize
        )
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Only OpenUrl and NavigateBackUiEffect lead to navigation; any other effect is ignored.
        when (uiEffect) {
            is UiEffect.OpenUrl ->
                findNavController().navigateScreen(
                    NavigationMainDirections.actionGlobalToWebViewBottomSheet(
                        uiEffect.url
                    )
                )

            is UiEffect.NavigateBackUiEffect ->
                findNavController().navigateUp()

            else -> {}
        }
    }
}
