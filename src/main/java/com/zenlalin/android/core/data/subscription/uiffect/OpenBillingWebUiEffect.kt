/*
 * A data-class UI effect that wraps one BillingWebFlowDto; its equality and hashCode follow that
 * DTO's own equals and hashCode.
 */
package com.zenlalin.android.core.data.subscription.uiffect

import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.core.data.subscription.BillingWebFlowDto

data class OpenBillingWebUiEffect(
    val billingWebFlowDto: BillingWebFlowDto
) : UiEffect()
