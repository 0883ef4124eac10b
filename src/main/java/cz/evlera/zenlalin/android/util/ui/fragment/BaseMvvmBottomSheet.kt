/*
 * Base for bottom sheets that bind a view model of type T to an inflated layout. Each time a view
 * is created, onViewCreated runs initView, then subscribes to the view model's uiEffect stream on
 * the main thread, then runs bindViewModel. The subscription is tied to compositeDisposable from
 * the parent class. Subclasses supply vmClassToken, layoutId and bindViewModel, and may override
 * initView and onUiEffectReceived.
 */
package cz.evlera.zenlalin.android.util.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.util.extensions.disposeWith
import cz.evlera.zenlalin.android.util.extensions.toast
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

abstract class BaseMvvmBottomSheet<T : BaseViewModel> : BaseRxBottomSheetDialogFragment() {

    protected abstract val vmClassToken: Class<T>

    @get:LayoutRes
    protected abstract val layoutId: Int

    /**
     * Obtained through this fragment's ViewModelProvider on first access to viewModel.
     */
    protected val viewModel: T by lazy { ViewModelProvider(this, defaultViewModelProviderFactory).get(vmClassToken) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to its
        // container itself.
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        // The effect subscription is made before bindViewModel runs, so it is already in place
        // when binding starts.
        observeUiEffects()
        bindViewModel()
    }

    protected open fun initView(view: View) {
    }

    protected abstract fun bindViewModel()

    private fun observeUiEffects() {
        viewModel
                .uiEffect
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // The subclass hook sees every effect first; an ErrorToast then also
                            // shows its string resource, but only while the fragment has a
                            // context.
                            onUiEffectReceived(it)
                            when (it) {
                                is UiEffect.ErrorToast -> context?.toast(it.stringRes)
                            }
                        },
                        {
                            // An error only gets logged, but under Rx rules it ends this
                            // subscription, so no later effects arrive until the view is created
                            // again.
                            Timber.e(it)
                        }
                )
                .disposeWith(compositeDisposable)
    }

    protected open fun onUiEffectReceived(uiEffect: UiEffect) {}
}
