/*
 * Holds the detail screen state. The destination may be null, but availability is a plain Boolean
 * because the view model turns a missing flag into false.
 */
package com.zenlalin.android.feature.newscenter.detail.vm

import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.productnews.ProductNews
import com.zenlalin.android.core.domain.common.deeplink.NavDeeplinkType

data class ProductNewsDetailViewState(
    val productNews: ProductNews,
    val webViewData: String,
    val featureDestination: NavDeeplinkType?,
    val isAvailableForCurrentUser: Boolean,
) : UiState
