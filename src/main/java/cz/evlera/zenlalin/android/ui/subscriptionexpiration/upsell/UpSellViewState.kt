/*
 * Upsell screen state; a non-null event replaces the type's analytics key.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell

data class UpSellViewState(
    val type: UpSellType,
    val event: String? = null
)
