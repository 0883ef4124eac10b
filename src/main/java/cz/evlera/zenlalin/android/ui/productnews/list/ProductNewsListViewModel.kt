/*
 * Loads product news on an IO thread into a LiveData list and reports progress as UI effects.
 * After a successful load it also marks the news as read in a separate call, whose errors are only
 * logged.
 */
package cz.evlera.zenlalin.android.ui.productnews.list

import androidx.lifecycle.MutableLiveData

import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.productnews.ProductNews
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.productnews.ProductNewsUseCase
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class ProductNewsListViewModel @Inject constructor(
    private val productNewsUseCase: ProductNewsUseCase,
    analyticsCollector: IAnalyticsCollector,
) : BaseViewModel(analyticsCollector) {

    /**
     * Written with postValue because the subscriptions have no observeOn, so their callbacks run
     * on an IO scheduler thread rather than the main thread.
     */
    val viewState = MutableLiveData<List<ProductNews>>()

    fun fetchProductNews() {
        // Loading is set before subscribing, so each retry starts from Loading.
        setUiEffect(UiEffect.Loading)
        val disposable = productNewsUseCase.fetchProductNews()
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    viewState.postValue(it)
                    setUiEffect(UiEffect.Ready)
                    // Marking as read runs only after the list was posted, so a failed fetch never
                    // marks anything as read.
                    productNewsRead()
                },
                { error ->
                    Timber.e(error)
                    // A failed fetch keeps the last posted list and only changes the effect.
                    setUiEffect(UiEffect.ErrorFatal)
                }
            )

        disposeWithViewModel(disposable)
    }

    /**
     * Failures here are logged but leave the UI effect unchanged, so the screen stays Ready.
     */
    private fun productNewsRead() {
        val disposable = productNewsUseCase.readProductNews()
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // empty on success
                },
                { error ->
                    Timber.e(error)
                }
            )

        disposeWithViewModel(disposable)
    }
}
