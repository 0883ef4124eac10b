/*
 * Holds what the sheet shows: header info, which is None by default, and the upsell type, which
 * stays AGENTS until ProvideData succeeds.
 */
package com.zenlalin.android.feature.subscription.upsell.bookanappointment.mvi

import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.subscription.SubscriptionUpsellAdditionalHeaderInfo
import com.zenlalin.android.core.data.upsell.UpSellType

data class BookAnAppointmentUiState(
  val additionalHeaderInfo: SubscriptionUpsellAdditionalHeaderInfo =
    SubscriptionUpsellAdditionalHeaderInfo.None,
  val upsellType: UpSellType = UpSellType.AGENTS,
) : UiState
