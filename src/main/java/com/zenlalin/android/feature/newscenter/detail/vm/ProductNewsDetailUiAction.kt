/*
 * Holds the actions the detail view model accepts; ProvideData carries the news item and the dark
 * mode flag passed to web data loading.
 */
package com.zenlalin.android.feature.newscenter.detail.vm

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.productnews.ProductNews

sealed class ProductNewsDetailUiAction : UiAction {
    data class ProvideData(
        val productNews: ProductNews,
        val darkMode: Boolean,
    ) : ProductNewsDetailUiAction()
}
