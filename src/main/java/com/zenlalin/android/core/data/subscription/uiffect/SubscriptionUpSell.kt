/*
 * An upsell UI effect with a type and a context that defaults to NONE. It is a plain class rather
 * than a data class, so Kotlin generates no equals, copy or toString for it.
 */
package com.zenlalin.android.core.data.subscription.uiffect

import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.data.upsell.UpsellContext

class SubscriptionUpSell(
    val type: UpSellType,
    val context: UpsellContext = UpsellContext.NONE
) : UiEffect()
