/*
 * Defines the two actions the Black Friday view model accepts through dispatch.
 */
package com.zenlalin.android.feature.blackfriday.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction

sealed interface BlackFridayUiAction : UiAction {
    data object OpenBilling : BlackFridayUiAction
    data object BillingClosed : BlackFridayUiAction
}
