/*
 * Legacy MVVM dialog base: in onCreate it attaches an EffectsObserver to the fragment lifecycle
 * for the view model's uiEffect, and after the view is created it calls bindViewModel.
 */
package com.zenlalin.android.common.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.zenlalin.android.common.ui.effect.EffectsObserver
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.effect.UiEffectProcessor
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import javax.inject.Inject

/**
 * This class should be used only for legacy MVVM. For all the new features
 * use MVI derivatives!
 */
abstract class BaseMvvmDialogFragment<VB : ViewBinding, T : BaseViewModel> :
    BaseDialogFragment<VB>() {

    @Inject
    lateinit var uiEffectProcessor: UiEffectProcessor

    /**
     * Read in onCreate, so the subclass must have it available by then.
     */
    protected abstract val viewModel: T

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(EffectsObserver(viewModel.uiEffect) { uiEffect ->
            onUiEffectReceived(uiEffect)
            // Each effect reaches the onUiEffectReceived hook first, then the shared processor
            // along with this fragment and the billing launcher.
            uiEffectProcessor.process(uiEffect, this, billingLauncher)
        })
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super.onViewCreated, so binding is set and initView has already run.
        bindViewModel()
    }

    protected abstract fun bindViewModel()

    protected open fun onUiEffectReceived(uiEffect: UiEffect) {}
}
