/*
 * Defines three fixed roles, each a parcelable singleton identified by its server key and shown as
 * a selectable cell with an optional label resource.
 */
package com.zenlalin.android.core.data.user

import android.os.Parcel
import android.os.Parcelable
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.view.cellselector.CellSelectorSelectable
import kotlinx.parcelize.Parcelize

sealed class UserRole(val serverKey: String) : Parcelable, CellSelectorSelectable {

    override val id: String get() = serverKey

    companion object {
        /**
         * Null or unknown keys, and "agent" itself, fall to else and map to Other.
         */
        fun fromKey(serverKey: String?): UserRole {
            return when (serverKey) {
                Owner.serverKey -> Owner
                Admin.serverKey -> Admin
                else -> Other
            }
        }
    }

    /**
     * Ranks Owner above Admin above Other; the receiver is unused. Example: role Admin with
     * roleToCheck Owner matches no branch and gives false.
     */
    fun isAtLeast(role: UserRole, roleToCheck: UserRole) = when {
        roleToCheck == Owner && role == Owner -> true
        roleToCheck == Admin && (role == Owner || role == Admin) -> true
        roleToCheck == Other -> true
        else -> false
    }

    @Parcelize
    object Owner : UserRole("owner") {
        /**
         * Owner has no label resource, unlike Admin and Other.
         */
        override val labelRes: Int? = null
        override val labelString: String? = null
        /**
         * Each role object is a singleton, so setting this var changes it for every holder of that
         * role.
         */
        override var showUpsellBadge = false
    }

    @Parcelize
    object Admin : UserRole("admin") {
        override val labelRes: Int? = R.string.agents_access_level_full
        override val labelString: String? = null
        override var showUpsellBadge = false
    }

    @Parcelize
    object Other : UserRole("agent") {
        override val labelRes: Int? = R.string.agents_access_level_limited
        override val labelString: String? = null
        override var showUpsellBadge = false
    }
}
