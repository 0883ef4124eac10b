package cz.evlera.zenlalin.android.data.visitor

import com.zenlalin.android.core.data.avatar.AvatarSource

/** Fields available for getting information about any [Visitor] object. */
interface MinimalVisitor : AvatarSource {
    val id: String
    val chats: Long
    val visits: Long
    val note: String?
    val email: String?
    val contactId: String?
    val displayName: String?
}
