/*
 * Gives dialog fragments a CompositeDisposable made in onCreateView, cleared in onStop and
 * disposed in onDestroy.
 */
package cz.evlera.zenlalin.android.util.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import io.reactivex.disposables.CompositeDisposable

/**
 * Base rx Fragment which uses CompositeDisposable to dispose streams.
 */
abstract class BaseRxDialogFragment : DialogFragment() {

    /**
     * Null before the first onCreateView and after onDestroy, so subclasses must reach it through
     * safe calls.
     */
    protected var compositeDisposable: CompositeDisposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        compositeDisposable = CompositeDisposable()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStop() {
        super.onStop()
        // clear rather than dispose keeps the container usable for subscriptions added after a
        // restart.
        compositeDisposable?.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable?.dispose()
        compositeDisposable = null
    }
}
