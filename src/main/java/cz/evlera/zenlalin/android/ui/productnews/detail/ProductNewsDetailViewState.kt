/*
 * Holds what the product news detail screen shows: the news item, an optional feature intent and
 * whether it is available.
 */
package cz.evlera.zenlalin.android.ui.productnews.detail

import android.content.Intent

import cz.evlera.zenlalin.android.data.productnews.ProductNews

data class ProductNewsDetailViewState(
    val productNews: ProductNews,
    val featureDestination: Intent?,
    val isAvailableForCurrentUser: Boolean,
)
