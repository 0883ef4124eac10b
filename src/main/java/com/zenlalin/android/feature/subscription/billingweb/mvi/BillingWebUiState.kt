/*
 * Keeps the billing flow data as the screen's state; the activity renders nothing from it.
 */
package com.zenlalin.android.feature.subscription.billingweb.mvi

import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.subscription.BillingWebFlowDto

class BillingWebUiState(val billingWebFlowDto: BillingWebFlowDto) : UiState
