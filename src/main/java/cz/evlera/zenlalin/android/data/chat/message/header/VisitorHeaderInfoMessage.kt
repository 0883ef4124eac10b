/*
 * Holds visitor details for a chat header as a DisplayMessage; name, email, phone, platform and
 * avatar can change after creation.
 */
package cz.evlera.zenlalin.android.data.chat.message.header

import cz.evlera.zenlalin.android.data.agent.AvatarSource
import cz.evlera.zenlalin.android.data.chat.message.DisplayMessage
import cz.evlera.zenlalin.android.data.visitor.VisitedPage

data class VisitorHeaderInfoMessage(
    val id: String?,
    var avatar: AvatarSource?,
    var name: String?,
    var email: String?,
    var phone: String?,
    var platform: String?,
    val visitedPage: VisitedPage?,
    val location: String?,
    val sentTimestamp: Long? = System.currentTimeMillis(),
) : DisplayMessage {
    /**
     * Overwrites name, email and phone with the other message's values, nulls included; avatar,
     * platform and the remaining fields stay unchanged.
     */
    fun update(visitorHeaderInfoMessage: VisitorHeaderInfoMessage) {
        name = visitorHeaderInfoMessage.name
        email = visitorHeaderInfoMessage.email
        phone = visitorHeaderInfoMessage.phone
    }
}
