/*
 * Adds MVI wiring on top of BaseActivity. After the base onCreate has set the content and called
 * initView, it starts observing UI effects, passing the billing launcher along, and then observes
 * the view model's state. Billing activity results are forwarded to processBillingResult, which
 * does nothing unless a subclass overrides it.
 */
package com.zenlalin.android.common.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.zenlalin.android.common.ui.effect.UiEffectProcessor
import com.zenlalin.android.common.ui.mvi.MviComponent
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.common.ui.viewmodel.UiState
import javax.inject.Inject

abstract class BaseMviActivity<VB : ViewBinding, T : BaseMviViewModel<S, A>, S : UiState, A : UiAction> :
    BaseActivity<VB>(), MviComponent<T, S, A>, BillingCallback {

    @Inject
    lateinit var uiEffectProcessor: UiEffectProcessor

    /**
     * Registering in a property initializer runs at construction, before the activity starts, as
     * registerForActivityResult requires. Only the result code is passed on; the result's Intent
     * is dropped.
     */
    protected val billingLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        processBillingResult(it.resultCode)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // uiEffectProcessor is lateinit and must already be injected by this point, otherwise
        // reading it throws.
        observeUiEffects(uiEffectProcessor, lifecycle, billingLauncher)
        observeViewStateAndGetReady(this)
    }
}
