/*
 * Adds MVI wiring to BaseFragment. Effects are observed from onCreate using the fragment
 * lifecycle. State observation starts in onViewCreated, after the base class has found the toolbar
 * and run initView.
 */
package com.zenlalin.android.common.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.zenlalin.android.common.ui.effect.UiEffectProcessor
import com.zenlalin.android.common.ui.mvi.MviComponent
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.common.ui.viewmodel.UiState
import javax.inject.Inject

abstract class BaseMviFragment<VB : ViewBinding, T : BaseMviViewModel<S, A>, S : UiState, A : UiAction> : BaseFragment<VB>(), MviComponent<T, S, A> {

    @Inject
    lateinit var uiEffectProcessor: UiEffectProcessor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeUiEffects(uiEffectProcessor, lifecycle, billingLauncher)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the observation ends when the view is destroyed and
        // starts again each time the view is recreated.
        observeViewStateAndGetReady(viewLifecycleOwner)
    }
}
