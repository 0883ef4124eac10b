/*
 * Defines the actions that BookAnAppointmentViewModel.handleAction dispatches on: supplying the
 * upsell type, booking and going back.
 */
package com.zenlalin.android.feature.subscription.upsell.bookanappointment.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.upsell.UpSellType

sealed interface BookAnAppointmentUiAction : UiAction {
  /**
   * The only action that carries data; its type decides the header info the ViewModel builds.
   */
  data class ProvideData(val upSellType: UpSellType) : BookAnAppointmentUiAction

  data object BookAnAppointment : BookAnAppointmentUiAction

  data object NavigateBack : BookAnAppointmentUiAction
}
