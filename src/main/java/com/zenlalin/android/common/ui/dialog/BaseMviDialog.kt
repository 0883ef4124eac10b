/*
 * Base for MVI dialogs built on view binding: it adds MviComponent effect observation in onCreate
 * and view-state observation once the view exists.
 */
package com.zenlalin.android.common.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.zenlalin.android.common.ui.effect.UiEffectProcessor
import com.zenlalin.android.common.ui.mvi.MviComponent
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.common.ui.viewmodel.UiState
import javax.inject.Inject

/**
 * This class is for all MVI dialogs provided by view binding.
 */
abstract class BaseMviDialog<VB : ViewBinding, T : BaseMviViewModel<S, A>, S : UiState, A : UiAction> :
    BaseDialogFragment<VB>(), MviComponent<T, S, A> {

    @Inject
    lateinit var uiEffectProcessor: UiEffectProcessor

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // uiEffectProcessor must already be injected here; the launcher passed is the one
        // registered by BaseDialogFragment.
        observeUiEffects(uiEffectProcessor, lifecycle, billingLauncher)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, so binding is set and initView has run; viewLifecycleOwner ties this
        // observation to the view's lifetime rather than the fragment's.
        observeViewStateAndGetReady(viewLifecycleOwner)
    }
}
