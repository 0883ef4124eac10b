/*
 * Bottom-sheet base that wires a BaseMviViewModel-driven MviComponent into the fragment lifecycle.
 * UI effects are observed from onCreate, using the fragment lifecycle and the billing launcher.
 * View state is observed from onViewCreated, using the view lifecycle.
 */
package com.zenlalin.android.common.ui.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.zenlalin.android.common.ui.effect.UiEffectProcessor
import com.zenlalin.android.common.ui.mvi.MviComponent
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.common.ui.viewmodel.UiState
import javax.inject.Inject

abstract class BaseMviBottomSheet<VB : ViewBinding, T, S : UiState, A : UiAction>
    : BaseBottomSheet<VB>(), MviComponent<T, S, A> where T : BaseMviViewModel<S, A> {

    @Inject
    lateinit var uiEffectProcessor: UiEffectProcessor

    /**
     * uiEffectProcessor must be injected before this runs, since reading an unset lateinit throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeUiEffects(uiEffectProcessor, lifecycle, billingLauncher)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, so initView has already set up the views that state updates may touch.
        observeViewStateAndGetReady(viewLifecycleOwner)
    }
}
