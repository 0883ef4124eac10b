/*
 * Contract for a screen that draws a BaseMviViewModel's state and reacts to its one-off effects.
 * observeViewStateAndGetReady subscribes onUiStateRender to uiState for the given owner and only
 * then calls onViewModelReady, so the ready hook runs with the state observer already in place.
 * observeUiEffects attaches an EffectsObserver to a lifecycle that hands each effect to the
 * implementer and, for Fragments, to a UiEffectProcessor.
 */
package com.zenlalin.android.common.ui.mvi

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zenlalin.android.common.ui.effect.EffectsObserver
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.effect.UiEffectProcessor
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.common.ui.viewmodel.UiState

interface MviComponent<T : BaseMviViewModel<S, A>, S : UiState, A : UiAction> {

    val viewModel: T

    fun observeViewStateAndGetReady(lifecycleOwner: LifecycleOwner) {
        viewModel.uiState.observe(lifecycleOwner) {
            onUiStateRender(it)
        }
        onViewModelReady()
    }

    fun observeUiEffects(
        uiEffectProcessor: UiEffectProcessor,
        lifecycle: Lifecycle,
        billingLauncher: ActivityResultLauncher<Intent>
    ) {
        lifecycle.addObserver(
            EffectsObserver(viewModel.uiEffect) { uiEffect ->
                onUiEffectReceived(uiEffect)
                // If UiComponent is Fragment, we can access UiEffectProcessor.process method
                (this@MviComponent as? Fragment)?.let {
                    // onUiEffectReceived runs first, so the implementer sees each effect before
                    // the processor acts on it; implementers that are not Fragments get only that
                    // callback.
                    uiEffectProcessor.process(uiEffect, it, billingLauncher)
                }
            }
        )
    }

    fun onViewModelReady()

    fun onUiEffectReceived(uiEffect: UiEffect)

    fun onUiStateRender(uiState: S)
}
