/*
 * Loads the detail screen for one product news item. On a ProvideData action it requests the
 * item's feature destination and its web content together, then builds one view state from both
 * results. On failure it logs the error and emits a general error toast instead of a state.
 */
package com.zenlalin.android.feature.newscenter.detail

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.core.data.productnews.ProductNewsFeatureDestinationFactory
import com.zenlalin.android.core.domain.productnews.ProductNewsUseCase
import com.zenlalin.android.feature.newscenter.detail.vm.ProductNewsDetailUiAction
import com.zenlalin.android.feature.newscenter.detail.vm.ProductNewsDetailViewState
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject
import timber.log.Timber

class ProductNewsDetailViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val productNewsFeatureDestinationFactory: ProductNewsFeatureDestinationFactory,
    private val productNewsUseCase: ProductNewsUseCase,
) : BaseMviViewModel<ProductNewsDetailViewState, ProductNewsDetailUiAction>(analyticsCollector) {

    init {
        // Runs once at construction, so the open event is reported once per view model instance,
        // not once per action.
        midTermEventOccurred(eventMessage = "product-news.detail.open")
    }

    override fun handleAction(action: ProductNewsDetailUiAction) = when (action) {
        is ProductNewsDetailUiAction.ProvideData -> {
            // zipWith pairs the two sources, so onSuccess runs only after both have produced a
            // value, and an error from either goes to onFailure. The first element is itself a
            // pair of destination and a nullable availability flag, and a null flag becomes false.
            listen(
                productNewsFeatureDestinationFactory.create(action.productNews.feature)
                    .zipWith(productNewsUseCase.getWebData(action.productNews, action.darkMode)),
                onSuccess = { (featureDestinationPair, webViewData) ->
                    val (featureDestination, isAvailable) = featureDestinationPair
                    setUiState(
                        ProductNewsDetailViewState(
                            productNews = action.productNews,
                            webViewData = webViewData,
                            featureDestination = featureDestination,
                            isAvailableForCurrentUser = isAvailable ?: false,
                        )
                    )
                },
                onFailure = {
                    Timber.e(it)
                    setUiEffect(UiEffect.ErrorToast.general())
                },
            )
        }
    }
}
