/*
 * Base for view-binding dialogs that shows a styled dialog with a transparent window, inflates the
 * subclass binding in onCreateView and then calls initView once the view exists. It also registers
 * an activity-result launcher whose result code goes to processBillingResult from BillingCallback,
 * and the MVI and MVVM bases hand this launcher to their effect handling.
 */
package com.zenlalin.android.common.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.activity.BillingCallback

/**
 * If you need Jetpack Compose dialog use BaseComposeDialog
 * If you need views dialog use BaseDialogFragment
 */
abstract class BaseDialogFragment<VB : ViewBinding> : BaseTransparentDialogFragment(), BillingCallback {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: VB

    /**
     * Registered in the field initializer because AndroidX requires registerForActivityResult to
     * be called before the fragment is created.
     */
    protected val billingLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            processBillingResult(
                resultCode = activityResult.resultCode
            )
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.ZenlalinDialog).apply {
            // The transparent window background means the default window background is not drawn
            // behind the inflated content.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = getViewBinding(container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after the binding is assigned, so overrides can use binding safely here.
        initView()
    }

    protected abstract fun getViewBinding(container: ViewGroup?): VB
    protected open fun initView() {}
}
