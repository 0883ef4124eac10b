/*
 * Compose-side counterpart of MviComponent that handles only effects, not state rendering.
 * observeUiEffects attaches an EffectsObserver to the lifecycle that passes each effect to
 * onUiEffectReceived and then, if the implementer is also a Fragment, to UiEffectProcessor.process
 * with the billing launcher.
 */
package com.zenlalin.android.common.ui.mvi

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.zenlalin.android.common.ui.ComposeScreen
import com.zenlalin.android.common.ui.effect.EffectsObserver
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.effect.UiEffectProcessor
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.common.ui.viewmodel.UiState

interface MviCompose<T : BaseMviViewModel<S, A>, S : UiState, A : UiAction> : ComposeScreen {

	val viewModel: T

	fun observeUiEffects(
		uiEffectProcessor: UiEffectProcessor,
		lifecycle: Lifecycle,
		billingLauncher: ActivityResultLauncher<Intent>,
	) {
		lifecycle.addObserver(
			EffectsObserver(viewModel.uiEffect) { uiEffect ->
				onUiEffectReceived(uiEffect)
				// If UiComponent is Fragment, we can access UiEffectProcessor.process method
				(this@MviCompose as? Fragment)?.let {
					// Reached only when the implementer is a Fragment; in any other case the
					// processor is not called at all.
					uiEffectProcessor.process(uiEffect, it, billingLauncher)
				}
			}
		)
	}

	fun onUiEffectReceived(uiEffect: UiEffect)
}
