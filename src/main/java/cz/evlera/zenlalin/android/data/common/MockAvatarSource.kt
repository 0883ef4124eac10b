/*
 * Avatar source that supplies only a local image resource id; every other avatar property always
 * returns null.
 */
package cz.evlera.zenlalin.android.data.common

import cz.evlera.zenlalin.android.data.agent.AvatarSource

class MockAvatarSource(override val localImageResId: Int?) : AvatarSource {
    override val avatarImage: String?
        get() = null
    override val avatarInfo: AvatarInfo?
        get() = null
    override val avatarTintId: String?
        get() = null
    override val nameFallback: String?
        get() = null
}
