/*
 * Base for fragments bound to a ViewModel of type T, which subclasses name through vmClassToken
 * together with their layout and two setup hooks. onCreateView inflates the layout, and
 * onViewCreated calls initView, then bindViewModel, then watches status so that Error values are
 * shown as toasts. Generic events are subscribed in onResume and disposed in onPause, so they
 * reach onGenericEvent only while the fragment is resumed.
 */
package cz.evlera.zenlalin.android.util.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.Error
import cz.evlera.zenlalin.android.util.extensions.setVisible
import cz.evlera.zenlalin.android.util.extensions.toast
import cz.evlera.zenlalin.android.util.ui.view.ProgressLayout
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel.GenericEvent
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel.GenericEvent.ServerError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

abstract class BaseFragment<T : BaseViewModel> : Fragment() {
    /**
     * Used as the key for ViewModelProvider, so it must match T.
     */
    protected abstract val vmClassToken: Class<T>

    /**
     * Looked up in the current view on every read, so it is null while no view exists.
     */
    val loader: ProgressLayout? get() = view?.findViewById(R.id.loader)

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    protected abstract fun initView()

    protected abstract fun bindViewModel()

    /**
     * Created on first read and then cached; ViewModelProvider scoped to this fragment returns the
     * same instance after configuration changes.
     */
    val viewModel: T by lazy { ViewModelProvider(this, defaultViewModelProviderFactory).get(vmClassToken) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs first so the views already exist when bindViewModel connects them.
        initView()
        bindViewModel()
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // is not added twice when the view is recreated.
        viewModel.status.observe(viewLifecycleOwner, Observer {
            if (it is Error)
                context?.run {
                    toast(it.stringRes)
                }
        })
    }

    private var genericEventsDisposable: Disposable? = null

    override fun onResume() {
        super.onResume()

        // Disposing any earlier subscription first means there is never more than one.
        genericEventsDisposable?.dispose()
        genericEventsDisposable = viewModel.genericEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // observeOn places this on the main thread, so handlers may touch views.
                onGenericEvent(it)
            }
    }

    /**
     * The default handles only ServerError and ignores every other event; subclasses override this
     * to handle more.
     */
    protected open fun onGenericEvent(event: GenericEvent) {
        when (event) {
            is ServerError -> Toast.makeText(context, R.string.error_server_error, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onPause() {
        super.onPause()
        genericEventsDisposable?.dispose()
        // Clearing the field makes the dispose call in the next onResume do nothing.
        genericEventsDisposable = null
    }

    /**
     * Returns null when there is no view or the layout has no loader.
     */
    protected open fun showProgressBar(visible: Boolean) = loader?.setVisible(visible)
}
