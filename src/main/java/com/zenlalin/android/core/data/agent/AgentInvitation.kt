/*
 * Carries a pending invite's id, email and role as a Parcelable list cell.
 */
package com.zenlalin.android.core.data.agent

import android.os.Parcelable
import com.zenlalin.android.common.ui.view.cell.UiCell
import com.zenlalin.android.common.ui.view.cell.UiCellType
import com.zenlalin.android.core.data.user.UserRole
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class AgentInvitation(val id: String, val email: String, val role: UserRole) : Parcelable, UiCell {

  /**
   * cellType is kept out of the parcel, so it is back to SINGLE after unparceling.
   */
  @IgnoredOnParcel
  override var cellType: UiCellType = UiCellType.SINGLE

}
