/*
 * Base for fragments built on a view binding. onCreateView takes the binding from the subclass's
 * getViewBinding and returns its root. onViewCreated then looks up an optional toolbar and calls
 * the initView hook, so subclasses can call setupToolbar from initView. setupToolbar sets the
 * title, a black title colour and an optional back button, which runs a given callback or
 * navigateUpOrFinish. billingLauncher hands each activity result code to processBillingResult.
 */
package com.zenlalin.android.common.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.activity.BillingCallback
import com.zenlalin.android.common.ui.extension.setVisible
import com.zenlalin.android.common.ui.view.progress.ProgressLayout
import androidx.core.view.updatePadding
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat

abstract class BaseFragment<VB : ViewBinding> : Fragment(), BillingCallback {

    /**
     * Looked up in the current view on every read, so it is null while no view exists. A layout
     * without R.id.loader gives null, which turns showProgressBar into a no-op.
     */
    val loader: ProgressLayout?
        get() = view?.findViewById(R.id.loader)
    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: VB
    /**
     * Null when the layout has no R.id.toolbar, and then every setupToolbar call does nothing.
     */
    protected var toolbar: Toolbar? = null
    /**
     * Registered while the fragment is being constructed, because the Activity Result API throws
     * IllegalStateException if registration happens after the fragment is created.
     */
    protected val billingLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            processBillingResult(it.resultCode)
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

        // Must run before initView so that setupToolbar calls made from initView can find the
        // toolbar.
        toolbar = view.findViewById(R.id.toolbar)

        initView()
    }

    protected abstract fun getViewBinding(container: ViewGroup?): VB

    protected open fun initView() {

    }

    protected open fun setupToolbar(
        @StringRes titleRes: Int,
        backEnabled: Boolean = true,
        overrideBackCallback: (() -> Unit)? = null,
    ) {
        // Resolves the string resource and delegates, so withPaddingStatusBar always stays false
        // on this path.
        setupToolbar(getString(titleRes), backEnabled, overrideBackCallback)
    }

    protected open fun setupToolbar(
        title: String,
        backEnabled: Boolean = true,
        overrideBackCallback: (() -> Unit)? = null,
        withPaddingStatusBar: Boolean = false,
    ) {
        toolbar?.apply {
            setTitle(title)
            setupBackButton(this, backEnabled, overrideBackCallback)
            setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            // The toolbar is pushed below the status bar by the status bar's height.
            if (withPaddingStatusBar) {
                // Replaces any earlier insets listener on this toolbar. It returns the insets
                // unconsumed, so other views still receive them.
                ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
                    view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
                    insets
                }
            }
        }
    }

    private fun setupBackButton(
        toolbar: Toolbar,
        backEnabled: Boolean,
        overrideBackCallback: (() -> Unit)? = null,
    ) {
        // When backEnabled is false, any navigation icon or listener set earlier is left as it
        // was.
        if (backEnabled) {
            toolbar.setNavigationIcon(R.drawable.ic_base_arrow_back)
            toolbar.setNavigationOnClickListener {
                if (overrideBackCallback != null) {
                    overrideBackCallback()
                } else {
                    navigateUpOrFinish()
                }
            }
        }
    }

    protected fun showProgressBar(shown: Boolean) {
        loader?.setVisible(shown)
    }

    open fun navigateUpOrFinish() {
        // popBackStack returns false when there is nothing to pop, and then the host activity is
        // finished. findNavController throws if the fragment is not inside a NavHost.
        if (!findNavController().popBackStack()) {
            activity?.finish()
        }
    }
}
