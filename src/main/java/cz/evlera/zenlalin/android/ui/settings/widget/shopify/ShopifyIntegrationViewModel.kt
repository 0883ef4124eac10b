/*
 * Loads the app configuration once, when the view model is created, and exposes its Shopify widget
 * activation URL as LiveData for the activity.
 */
package cz.evlera.zenlalin.android.ui.settings.widget.shopify

import androidx.lifecycle.MutableLiveData
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.user.AppConfigUseCase
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class ShopifyIntegrationViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    appConfigUseCase: AppConfigUseCase
) : BaseViewModel(
    analyticsCollector
) {

    val url = MutableLiveData<String>()

    init {
        // The config is fetched on the io scheduler, so postValue hands the result to the main
        // thread. On failure the error is only logged, and url never gets a value.
        appConfigUseCase.getAppConfig()
            .subscribeOn(Schedulers.io())
            .subscribe({
                url.postValue(it.shopifyWidgetActivationUrl)
            }, { error ->
                Timber.e(error)
            })
            .disposeWithViewModel()
    }
}
