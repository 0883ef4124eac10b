/*
 * Holds an avatar's initials plus text and background colors as strings, all parcelable for
 * passing between components.
 */
package com.zenlalin.android.core.data.avatar

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvatarInfo(
    val initials: String,
    val color: AvatarColor
) : Parcelable {
    @Parcelize
    data class AvatarColor(
        val text: String,
        val bg: String
    ) : Parcelable
}
