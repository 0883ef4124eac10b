/*
 * Loads the app config once, when the view model is created, and exposes its Shopify widget
 * activation URL as LiveData.
 */
package com.zenlalin.android.feature.shopify

import androidx.lifecycle.MutableLiveData

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.domain.user.AppConfigUseCase

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class ShopifyIntegrationViewModel @Inject constructor(
        analyticsCollector: IAnalyticsCollector,
        appConfigUseCase: AppConfigUseCase
) :
        BaseViewModel(analyticsCollector) {

    val url = MutableLiveData<String>()

    init {
        appConfigUseCase.getAppConfig()
                .subscribeOn(Schedulers.io())
                .subscribe({ url.postValue(it.shopifyWidgetActivationUrl) }, { Timber.e(it) })
                .disposeWithViewModel()
    }
}
