/*
 * Holds an agent record and presents it both as an avatar source and as a list cell. Moshi fills
 * fullName from the "fullname" JSON key. The avatar image comes straight from avatar, the tint key
 * comes from fullName, and no local image resource is given.
 */
package com.zenlalin.android.core.data.agent

import com.zenlalin.android.common.ui.view.cell.UiCell
import com.zenlalin.android.common.ui.view.cell.UiCellType
import com.zenlalin.android.core.data.avatar.AvatarInfo
import com.zenlalin.android.core.data.avatar.AvatarSource
import com.zenlalin.android.core.data.user.UserRole
import com.zenlalin.android.core.util.extensions.isNumbersOnly
import com.zenlalin.android.core.util.extensions.stripForAvatar
import com.squareup.moshi.Json

data class Agent(
    val id: String,
    @Json(name = "fullname") val fullName: String,
    val description: String?,
    val avatar: String?,
    val status: String? = null,
    val isAgentInActive: Boolean = false,
    val isAgentDeleted: Boolean = false,
    val email: String?,
    val role: UserRole,
    val groups: List<String>?,
    val isCurrentAgent: Boolean,
    override val avatarInfo: AvatarInfo? = null
) : AvatarSource, UiCell {

  /**
   * cellType is a mutable var, so list code can reassign it after construction; it starts as
   * SINGLE.
   */
  override var cellType: UiCellType = UiCellType.SINGLE

  override val avatarImage: String?
  get() = avatar

  override val nameFallback: String?
  get() {
    // The fallback name is fullName passed through stripForAvatar; when isNumbersOnly holds for
    // that result, null is returned instead.
    val name = fullName.stripForAvatar()
    return if(name.isNumbersOnly()) null else name
  }

  override val avatarTintId: String
  get() = fullName

  override val localImageResId: Int?
  get() = null

}
