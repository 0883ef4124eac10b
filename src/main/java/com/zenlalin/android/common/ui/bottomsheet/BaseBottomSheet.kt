/*
 * Base class for view-binding bottom-sheet dialogs. It sets up keyboard-aware insets, an expanded
 * start state, back-key routing and an optional full-screen mode. The dialog is configured in
 * onCreateDialog. The binding is inflated in onCreateView, and subclasses then set up views in
 * initView. A billing activity launcher forwards result codes to processBillingResult. Every
 * dismissal publishes an empty fragment result under BOTTOM_SHEET_DISMISSED.
 */
package com.zenlalin.android.common.ui.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResult
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.activity.BillingCallback
import com.zenlalin.android.common.ui.extension.fullScreenBottomSheetDialog
import com.zenlalin.android.common.ui.extension.setBottomSheetInsets
import com.zenlalin.android.common.ui.extension.setCancelableOnTouchOutside
import com.zenlalin.android.common.ui.view.progress.ProgressLayout

abstract class BaseBottomSheet<VB : ViewBinding> : BottomSheetDialogFragment(),
    BillingCallback {

    companion object {
        /**
         * Fragment-result key that listeners receive, with an empty bundle, after each dismissal.
         */
        const val BOTTOM_SHEET_DISMISSED = "bottom.sheet.dismissed"
    }

    protected open val isFullScreen: Boolean = false
    protected lateinit var binding: VB

    /**
     * Registered during field initialization because fragments must register result launchers
     * before they are created. Only the result code is forwarded, not the returned Intent.
     */
    protected val billingLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            processBillingResult(result.resultCode)
        }

    /**
     * Looked up once, on first read. The first read must come after the view exists, because a
     * null result is kept as well.
     */
    val loader: ProgressLayout? by lazy { view?.findViewById(R.id.loader) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // From API 30 the window draws behind system bars and the insets listener below handles
        // the keyboard. Older versions rely on adjust-resize.
        if (Build.VERSION.SDK_INT >= 30) {
            dialog.window?.setDecorFitsSystemWindows(false)
        } else {
            @Suppress("DEPRECATION")
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        dialog.setOnShowListener {
            // Posted to the main looper so it runs after the current show callback has returned.
            Handler(Looper.getMainLooper()).post {
                val bottomSheetDialog = this@BaseBottomSheet.dialog as? BottomSheetDialog
                val bottomSheet = bottomSheetDialog?.findViewById<View>(
                    com.google.android.material.R.id.design_bottom_sheet
                ) as? FrameLayout

                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED

                    // Keep the sheet above the soft keyboard
                    ViewCompat.setOnApplyWindowInsetsListener(it) { v, insets ->
                        val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                        // The keyboard height becomes bottom padding. An 800px keyboard gives
                        // 800px of padding, and a hidden one gives 0.
                        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, imeInsets.bottom)
                        insets
                    }
                }
            }
        }

        // Only ACTION_DOWN of the back key reaches onBackPressed. Its true result consumes the
        // key, and false lets the dialog handle back as usual.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                onBackPressed()
            } else {
                false
            }
        }

        if (isFullScreen) dialog.fullScreenBottomSheetDialog()
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is lateinit, so any read of binding needs this to have run.
        binding = getViewBinding(container)

        return binding.root
    }

    protected abstract fun getViewBinding(container: ViewGroup?): VB

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Hook called from onViewCreated, after binding has been assigned.
     */
    protected open fun initView() = Unit


    /**
     * While loading, the loader is shown and taps outside the sheet no longer dismiss it. The cast
     * requires the dialog to be an existing BottomSheetDialog.
     */
    fun showProgressBar(isLoading: Boolean) {
        loader?.visibility = if (isLoading) View.VISIBLE else View.GONE
        (dialog as BottomSheetDialog).setCancelableOnTouchOutside(!isLoading)
    }

    /**
     * The default false leaves back handling to the dialog.
     */
    protected open fun onBackPressed() = false

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        setFragmentResult(BOTTOM_SHEET_DISMISSED, bundleOf())
    }

    override fun onStart() {
        super.onStart()

        // Applied in onStart, when both the dialog and the view exist.
        if (isFullScreen) view?.let { dialog?.setBottomSheetInsets(it, true) }
    }
}
