/*
 * Base for view-binding bottom sheets driven by a BaseViewModel. In onCreate an EffectsObserver on
 * the view model's uiEffect passes each effect first to onUiEffectReceived, then to the injected
 * processor along with this sheet and billingLauncher. bindViewModel runs only after the view
 * exists.
 */
package com.zenlalin.android.common.ui.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.zenlalin.android.common.ui.effect.EffectsObserver
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.effect.UiEffectProcessor
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import javax.inject.Inject

abstract class BaseMvvmBottomSheet<VB : ViewBinding, T : BaseViewModel> : BaseBottomSheet<VB>() {

    protected abstract val viewModel: T

    protected abstract fun bindViewModel()

    @Inject
    lateinit var uiEffectProcessor: UiEffectProcessor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(EffectsObserver(viewModel.uiEffect) {
            onUiEffectReceived(it)
            uiEffectProcessor.process(it, this, billingLauncher)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel()
    }

    /**
     * Empty by default; it is called before the processor handles each effect.
     */
    protected open fun onUiEffectReceived(uiEffect: UiEffect) {
    }
}
