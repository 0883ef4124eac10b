/*
 * Resolves on the io scheduler where a news item's feature leads and whether the current user can
 * use it. It then posts both values, together with the item, as one ProductNewsDetailViewState to
 * viewState, which the detail activity observes. If the lookup fails, the error is logged and a
 * general error toast is set through uiEffect.
 */
package cz.evlera.zenlalin.android.ui.productnews.detail

import androidx.lifecycle.MutableLiveData
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.productnews.ProductNews
import cz.evlera.zenlalin.android.data.productnews.ProductNewsFeatureDestinationFactory
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class ProductNewsDetailViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val productNewsFeatureDestinationFactory: ProductNewsFeatureDestinationFactory,
) : BaseViewModel(analyticsCollector) {

    val viewState = MutableLiveData<ProductNewsDetailViewState>()

    fun provideData(productNews: ProductNews) {
        // The result is a pair whose first value is the destination and whose second value is the
        // availability flag; a null flag is treated as false.
        val disposable = productNewsFeatureDestinationFactory.get(productNews.feature)
            .subscribeOn(Schedulers.io())
            .subscribe({
                // postValue is used because the callback runs on an io thread, where setting a
                // LiveData value directly would throw.
                viewState.postValue(
                    ProductNewsDetailViewState(productNews, it.first, it.second ?: false)
                )
            }, {
                Timber.e(it)
                uiEffect = UiEffect.ErrorToast.general()
            })
        // The subscription is handed to the base class so that it is disposed together with the
        // view model.
        disposeWithViewModel(disposable)
    }
}
