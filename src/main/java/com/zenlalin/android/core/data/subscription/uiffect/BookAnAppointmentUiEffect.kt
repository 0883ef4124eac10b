/*
 * A data-class UI effect that carries the upsell type for booking an appointment; equality
 * compares that type.
 */
package com.zenlalin.android.core.data.subscription.uiffect

import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.core.data.upsell.UpSellType

data class BookAnAppointmentUiEffect(
    val upSellType: UpSellType
) : UiEffect()
