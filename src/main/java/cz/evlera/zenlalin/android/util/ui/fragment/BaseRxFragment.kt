/*
 * Gives fragments a CompositeDisposable made in onCreateView, cleared in onStop and disposed in
 * onDestroy, and a navigation helper.
 */
package cz.evlera.zenlalin.android.util.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import io.reactivex.disposables.CompositeDisposable

abstract class BaseRxFragment : Fragment() {

    protected var compositeDisposable: CompositeDisposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        compositeDisposable = CompositeDisposable()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStop() {
        // Cleared before super.onStop, so subscriptions stop first.
        compositeDisposable?.clear()
        super.onStop()
    }

    override fun onDestroy() {
        compositeDisposable?.dispose()
        compositeDisposable = null
        super.onDestroy()
    }

    fun navigateUpOrFinish() {
        // navigateUp returns false when there is nothing to pop, and then the hosting activity is
        // finished; findNavController throws if the fragment is not inside a navigation host.
        if (!findNavController().navigateUp()) activity?.finish()
    }
}
