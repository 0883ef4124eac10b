/*
 * Snapshot for the widget screen; allowShopifyIntegration receives AppConfig.isShopify in
 * WidgetRootViewModel.
 */
package com.zenlalin.android.feature.widget.root

data class WidgetRootViewState(
    val installCode: String,
    val isChatCodeInstalled: Boolean,
    val allowShopifyIntegration: Boolean
)
