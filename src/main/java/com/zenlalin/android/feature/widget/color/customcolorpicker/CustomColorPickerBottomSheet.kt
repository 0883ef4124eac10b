/*
 * Shows a custom color picker inside a bottom sheet that stays open when the user taps outside it.
 * The screen shares a WidgetColorViewModel with the navigation_widget_color graph, so it sees the
 * same color state as the other screens in that graph. Compose passes the screen the isStartColor
 * argument, the nav controller and a callback that resizes the sheet to the content's height.
 */
package com.zenlalin.android.feature.widget.color.customcolorpicker

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.setCancelableOnTouchOutside
import com.zenlalin.android.core.data.widget.WidgetColorUiState
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.widget.color.mvi.WidgetColorUiAction
import com.zenlalin.android.feature.widget.color.mvi.WidgetColorViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomColorPickerBottomSheet :
    Hilt_CustomColorPickerBottomSheet<WidgetColorViewModel, WidgetColorUiState, WidgetColorUiAction>() {

    /**
     * Lazy, because findNavController only works once the fragment is attached. The first access
     * from viewModel resolves it, and getBackStackEntry throws if the widget color graph is not on
     * the back stack.
     */
    private val backStackEntry by lazy {
        findNavController().getBackStackEntry(R.id.navigation_widget_color)
    }

    // ViewModel scoped to the widget color navigation graph, created through Hilt
    override val viewModel: WidgetColorViewModel by viewModels(
        ownerProducer = { backStackEntry },
        factoryProducer = {
            HiltViewModelFactory(
                requireActivity(),
                backStackEntry.defaultViewModelProviderFactory
            )
        }
    )

    /**
     * navArgs builds the arguments on first access through
     * CustomColorPickerBottomSheetArgs.fromBundle, so a missing isStartColor throws at that
     * moment.
     */
    private val args: CustomColorPickerBottomSheetArgs by navArgs()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast assumes the base class creates a BottomSheetDialog, and it throws a
        // ClassCastException otherwise.
        super.onViewCreated(view, savedInstanceState)
        (dialog as BottomSheetDialog).setCancelableOnTouchOutside(false)
    }

    @Composable
    override fun Compose() {
        // onSizeChanged passes each measured content height to setBottomSheetSize, so the sheet
        // follows the picker's size.
        CustomColorPickerScreen(
            isStartColor = args.isStartColor,
            viewModel = viewModel,
            navController = findNavController(),
            onSizeChanged = { height -> this.setBottomSheetSize(height) }
        )
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // This sheet handles no UI effects
    }
}
