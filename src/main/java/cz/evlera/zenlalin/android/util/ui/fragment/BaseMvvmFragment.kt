package cz.evlera.zenlalin.android.util.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.util.extensions.disposeWith
import cz.evlera.zenlalin.android.util.extensions.setVisible
import cz.evlera.zenlalin.android.util.extensions.toast
import cz.evlera.zenlalin.android.util.ui.view.ProgressLayout
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * @param initiateActivityViewModel if true, the view model is created by the hosting activity's default factory
 * (falling back to the fragment's own factory). Otherwise it is created by the fragment's own default factory.
 */
abstract class BaseMvvmFragment<T : BaseViewModel>(val initiateActivityViewModel: Boolean) : BaseRxFragment() {

    private var genericEventsDisposable: Disposable? = null

    protected abstract val vmClassToken: Class<T>

    @get:LayoutRes
    protected abstract val layoutId: Int

    /**
     * If the fragment is not attached yet, activity is null and the fragment's own factory is used
     * instead. Either way the instance is obtained through a ViewModelProvider of the chosen owner.
     */
    val viewModel: T by lazy {
        if (initiateActivityViewModel)
            activity?.let { ViewModelProvider(it, it.defaultViewModelProviderFactory).get(vmClassToken) }
                ?: ViewModelProvider(this, defaultViewModelProviderFactory).get(vmClassToken)
        else
            ViewModelProvider(this, defaultViewModelProviderFactory).get(vmClassToken)
    }

    /**
     * Null when the layout has no loaderLiteCircle view; it is looked up in the current view on
     * every read, so it is also null while no view exists.
     */
    val loader: ProgressLayout? get() = view?.findViewById<ProgressLayout>(R.id.loaderLiteCircle)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId, container, false)
    }

    /**
     * initView runs before observers so views are ready, and effects are subscribed before
     * bindViewModel can emit any.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeUiEffects()
        bindViewModel()
    }

    protected open fun initView() {
    }

    protected abstract fun bindViewModel()

    private fun observeUiEffects() {
        viewModel
            .uiEffect
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Runs before the default ErrorToast handling, so subclasses see every effect.
                    onUiEffectReceived(it)
                    when (it) {
                        is UiEffect.ErrorToast -> context?.toast(it.stringRes)
                    }
                },
                {
                    // Errors are only logged; the stream ends after its first error.
                    Timber.e(it)
                }
            )
            .disposeWith(compositeDisposable)
    }

    /**
     * Does nothing when the layout has no loader view.
     */
    protected fun showProgressBar(visible: Boolean) {
        loader?.setVisible(visible)
    }

    protected open fun onUiEffectReceived(uiEffect: UiEffect) {}

}
