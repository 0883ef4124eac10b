/*
 * Base activity for view models with a single effect stream. onCreate runs the base setup, then
 * the subclass's bindViewModel, then attaches an EffectsObserver for viewModel.uiEffect to the
 * lifecycle. Each effect is passed to onUiEffectReceived. ErrorToast effects are also formatted
 * from their string resource and shown as a toast. setupToolbar installs the optional toolbar as
 * the action bar with back navigation.
 */
package com.zenlalin.android.common.ui.activity

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import com.zenlalin.android.common.ui.effect.EffectsObserver
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.toast
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel

abstract class BaseMvvmActivity<VB : ViewBinding, T : BaseViewModel> : BaseActivity<VB>() {

    protected abstract val viewModel: T

    protected abstract fun bindViewModel()

    protected open fun onUiEffectReceived(uiEffect: UiEffect) {}

    /**
     * Observes this LiveData for as long as owner is at least started.
     */
    protected fun <D> LiveData<D>.observeLiveData(owner: LifecycleOwner, observer: (D) -> Unit) {
        observe(owner) { observer(it) }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bindViewModel runs before the effect observer is attached, so any observing it sets up
        // is in place first.
        bindViewModel()
        lifecycle.addObserver(
            EffectsObserver(viewModel.uiEffect) {
                onUiEffectReceived(it)
                // The hook has already seen every effect, ErrorToast included, and it cannot stop
                // the toast from showing.
                if (it is UiEffect.ErrorToast) {
                    // params are spread as format arguments. For example, a resource "Failed:
                    // %1$s" with params ["timeout"] gives "Failed: timeout".
                    val errorMessage = getString(it.stringRes, *it.params.toTypedArray())
                    toast(errorMessage)
                }
            }
        )
    }

    /**
     * Does nothing when the layout has no toolbar. Back navigation is off by default here. The up
     * icon is replaced only when an override is given, and a tap on navigation calls
     * onBackPressed.
     */
    @CallSuper
    protected open fun setupToolbar(
        title: String? = null,
        backEnabled: Boolean = false,
        backArrowResourceOverride: Int? = null
    ) {
        toolbar?.let {
            setSupportActionBar(it)
            setupTitle(title)
            supportActionBar?.setDisplayHomeAsUpEnabled(backEnabled)
            supportActionBar?.setDisplayShowHomeEnabled(backEnabled)
            backArrowResourceOverride?.let { imgSrc ->
                supportActionBar?.setHomeAsUpIndicator(imgSrc)
            }
            it.setNavigationOnClickListener {
                @Suppress("DEPRECATION")
                onBackPressed()
            }
        }
    }

    /**
     * A null title sets an empty string, so any earlier title is cleared rather than kept.
     */
    private fun setupTitle(title: String?) {
        title?.let {
            supportActionBar?.setTitle(title)
        } ?: supportActionBar?.setTitle("")
    }
}
