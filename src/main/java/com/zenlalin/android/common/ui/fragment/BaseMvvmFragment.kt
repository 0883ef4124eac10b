/*
 * Adds MVVM wiring to BaseFragment. In onCreate, an EffectsObserver on the fragment lifecycle
 * collects viewModel.uiEffect. Each effect goes first to the onUiEffectReceived hook and then to
 * the injected processor. bindViewModel runs after the base class's initView.
 */
package com.zenlalin.android.common.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.zenlalin.android.common.ui.effect.EffectsObserver
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.effect.UiEffectProcessor
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import javax.inject.Inject

abstract class BaseMvvmFragment<VB : ViewBinding, T : BaseViewModel> : BaseFragment<VB>() {

    @Inject
    lateinit var uiEffectProcessor: UiEffectProcessor

    /**
     * Read in onCreate, so it must already be usable at that point, not only once a view exists.
     */
    protected abstract val viewModel: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onUiEffectReceived sees each effect before uiEffectProcessor acts on it.
        lifecycle.addObserver(
            EffectsObserver(viewModel.uiEffect, executeEffect = { effect ->
                onUiEffectReceived(effect)

                uiEffectProcessor.process(effect, this, billingLauncher)
            })
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super, so the binding, toolbar and initView setup are already in place.
        bindViewModel()
    }

    protected abstract fun bindViewModel()

    protected open fun onUiEffectReceived(uiEffect: UiEffect) {
        // no-op
    }
}
