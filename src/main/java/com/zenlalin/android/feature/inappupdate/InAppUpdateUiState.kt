/*
 * Screen state holding Int title and description, plus optional update info whose presence alone
 * decides availability.
 */
package com.zenlalin.android.feature.inappupdate

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.zenlalin.android.common.ui.viewmodel.UiState

public data class InAppUpdateUiState(
  public val title: Int,
  public val description: Int,
  public val appUpdateInfo: AppUpdateInfo?,
) : UiState {
  /**
   * Derived on each read, so it cannot disagree with appUpdateInfo.
   */
  public val isUpdateAvailable: Boolean
    get() = appUpdateInfo != null
}
