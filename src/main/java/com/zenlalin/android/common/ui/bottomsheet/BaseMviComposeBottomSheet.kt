/*
 * Hosts a Compose-based MVI screen in a Material bottom sheet dialog. onCreate starts observing UI
 * effects, giving the processor the billing launcher, so billing results return through
 * processBillingResult. The dialog routes back presses to onBackPressed and opens fully expanded,
 * while isFullScreen also adds insets in onStart.
 */
package com.zenlalin.android.common.ui.bottomsheet

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenlalin.android.common.ui.activity.BillingCallback
import com.zenlalin.android.common.ui.effect.UiEffectProcessor
import com.zenlalin.android.common.ui.extension.fullScreenBottomSheetDialog
import com.zenlalin.android.common.ui.extension.setBottomSheetInsets
import com.zenlalin.android.common.ui.mvi.MviCompose
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.common.ui.viewmodel.UiState
import javax.inject.Inject

@Suppress("MemberVisibilityCanBePrivate", "unused")
abstract class BaseMviComposeBottomSheet<T : BaseMviViewModel<S, A>, S : UiState, A : UiAction> :
    BottomSheetDialogFragment(), MviCompose<T, S, A>, BillingCallback {

    /**
     * When true, the dialog is made full screen on creation and gets bottom sheet insets on each
     * onStart.
     */
    protected open val isFullScreen: Boolean = false

    @Inject
    lateinit var uiEffectProcessor: UiEffectProcessor


    /**
     * Registered as a property initializer, so it exists before the fragment starts, as
     * registerForActivityResult requires; only the result code is passed on.
     */
    protected val billingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        processBillingResult(it.resultCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeUiEffects(uiEffectProcessor, lifecycle, billingLauncher)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        // Consumes the event only for back key down when onBackPressed returns true;
        // short-circuiting means other keys and key up never call onBackPressed.
        setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN && this@BaseMviComposeBottomSheet.onBackPressed()
        }
        // Runs once the dialog is shown; with skipCollapsed, hiding skips the collapsed state.
        setOnShowListener {
            check(this is BottomSheetDialog)
            behavior.skipCollapsed = true
            behavior.isFitToContents = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        if (isFullScreen) {
            fullScreenBottomSheetDialog()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return setupComposeView(context)
    }

    /**
     * Returning false leaves back to the dialog's own handling.
     */
    protected open fun onBackPressed(): Boolean {
        return false
    }

    fun setBottomSheetSize(height: Int) {
        (dialog as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            // Animates peekHeight by property name from its current value, and only when the
            // design_bottom_sheet view is found; e.g. setBottomSheetSize(600) reaches 600 after
            // 250 ms.
            ObjectAnimator.ofInt((dialog as BottomSheetDialog).behavior, "peekHeight", height).run {
                duration = 250
                start()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (isFullScreen) {
            dialog?.also { sheetDialog -> view?.let { sheetDialog.setBottomSheetInsets(it, false) } }
        }
    }

}
