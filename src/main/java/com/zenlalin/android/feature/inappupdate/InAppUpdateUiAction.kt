/*
 * Inputs to the in-app update screen's logic: a start signal, an update-button click, and the
 * result of an update check, tagged with its scope.
 */
package com.zenlalin.android.feature.inappupdate

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.appupdate.InAppUpdateScope

public sealed interface InAppUpdateUiAction : UiAction {
  public object Start : InAppUpdateUiAction

  public object UpdateButtonClicked : InAppUpdateUiAction

  /**
   * Only the available case carries AppUpdateInfo.
   */
  public data class UpdateAvailable(
    public val scope: InAppUpdateScope,
    public val updateInfo: AppUpdateInfo,
  ) : InAppUpdateUiAction

  public data class UpdateNotAvailable(
    public val scope: InAppUpdateScope,
  ) : InAppUpdateUiAction
}
