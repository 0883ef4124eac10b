/*
 * Base for MVI Compose dialogs: it builds its view through setupComposeView and, in onCreate,
 * starts effect observation from MviCompose with the injected processor, the fragment lifecycle
 * and its own billing launcher. Billing results come back through processBillingResult, as in
 * BaseDialogFragment.
 */
package com.zenlalin.android.common.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import com.zenlalin.android.common.ui.activity.BillingCallback
import com.zenlalin.android.common.ui.effect.UiEffectProcessor
import com.zenlalin.android.common.ui.mvi.MviCompose
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.common.ui.viewmodel.UiState
import javax.inject.Inject

/**
 * This class is for all MVI Jetpack Compose dialogs.
 * For non-MVI Compose dialog check BaseComposeDialog
 */
abstract class BaseMviComposeDialogFragment<T : BaseMviViewModel<S, A>, S : UiState, A : UiAction> :
    BaseTransparentDialogFragment(), MviCompose<T, S, A>, BillingCallback {

    /**
     * Must be injected before onCreate runs, because onCreate reads it; otherwise the lateinit
     * access throws.
     */
    @Inject
    lateinit var uiEffectProcessor: UiEffectProcessor

    /**
     * Registered at construction, since registerForActivityResult must run before the fragment is
     * created; it is then handed to observeUiEffects in onCreate.
     */
    protected val billingLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            processBillingResult(
                resultCode = activityResult.resultCode
            )
        }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate; @CallSuper makes subclasses keep this step when they override
        // onCreate.
        observeUiEffects(uiEffectProcessor, lifecycle, billingLauncher)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return setupComposeView(requireContext())
    }
}
