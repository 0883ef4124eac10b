/*
 * Base for MVI fragments whose UI is built with Compose instead of a view binding. onCreateView
 * returns the view made by setupComposeView. onCreate passes the injected effect processor, the
 * fragment lifecycle and billingLauncher to observeUiEffects. Activity results from that launcher
 * go to processBillingResult.
 */
package com.zenlalin.android.common.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.zenlalin.android.common.ui.activity.BillingCallback
import com.zenlalin.android.common.ui.effect.UiEffectProcessor
import com.zenlalin.android.common.ui.mvi.MviCompose
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.common.ui.viewmodel.UiState
import javax.inject.Inject

abstract class BaseMviComposeFragment<T : BaseMviViewModel<S, A>, S : UiState, A : UiAction> : Fragment(), MviCompose<T, S, A>, BillingCallback {

    /**
     * Must be injected before onCreate reads it, otherwise the lateinit access throws.
     */
    @Inject
    lateinit var uiEffectProcessor: UiEffectProcessor
    /**
     * Registered while the fragment is being constructed, before it is created, as the Activity
     * Result API requires.
     */
    protected val billingLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            processBillingResult(it.resultCode)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the fragment lifecycle because no view, and so no view lifecycle, exists yet at
        // onCreate.
        observeUiEffects(uiEffectProcessor, lifecycle, billingLauncher)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = setupComposeView(requireContext())
}
