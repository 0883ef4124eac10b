/*
 * Lists what an avatar view can draw from: a remote image, fallback text, a tint key, extra info
 * or a local resource.
 */
package cz.evlera.zenlalin.android.data.agent

import cz.evlera.zenlalin.android.data.common.AvatarInfo

interface AvatarSource {
    val avatarImage: String?

    val nameFallback: String?

    val avatarTintId: String?

    val avatarInfo: AvatarInfo?

    val localImageResId: Int?
}
