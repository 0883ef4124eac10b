/*
 * Keeps only the name fallback and initials info of an avatar source as a parcelable value;
 * empty() sets both to null.
 */
package com.zenlalin.android.core.data.avatar

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SimpleAvatar(
    override val nameFallback: String?,
    override val avatarInfo: AvatarInfo?
) : AvatarSource, Parcelable {

    companion object {
        fun empty(): SimpleAvatar {
            return SimpleAvatar(null, null)
        }

        fun from(item: AvatarSource): SimpleAvatar {
            return SimpleAvatar(item.nameFallback, item.avatarInfo)
        }
    }

    /**
     * These are left out of the parcel and have private setters that nothing here calls, so they
     * are always null, even after from() copies a source that has an image.
     */
    @IgnoredOnParcel
    override var localImageResId: Int? = null
        private set

    @IgnoredOnParcel
    override var avatarImage: String? = null
        private set

    @IgnoredOnParcel
    override var avatarTintId: String? = null
        private set
}
