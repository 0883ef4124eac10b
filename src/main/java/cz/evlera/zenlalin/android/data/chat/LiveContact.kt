/*
 * Merges an optional visitor and an optional contact into one view of the person for chat screens.
 * Most fields prefer the contact's value and fall back to the visitor's. Getters read the two
 * references again on each access, so they follow whatever those objects hold now. toDefaultInfo
 * flattens both sources into a DefaultVisitorInfo, and getVisitorHeadInfo builds on it to assemble
 * the header message.
 */
package cz.evlera.zenlalin.android.data.chat

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.agent.AvatarSource
import cz.evlera.zenlalin.android.data.chat.message.header.VisitorHeaderInfoMessage
import cz.evlera.zenlalin.android.data.common.AvatarInfo
import cz.evlera.zenlalin.android.data.common.MockAvatarSource
import cz.evlera.zenlalin.android.data.visitor.Contact
import cz.evlera.zenlalin.android.data.visitor.DefaultVisitorInfo
import cz.evlera.zenlalin.android.data.visitor.VisitedPage
import cz.evlera.zenlalin.android.data.visitor.Visitor
import cz.evlera.zenlalin.android.util.extensions.createAbbreviation

data class LiveContact(val visitorReference: Visitor? = null, val contactReference: Contact? = null) : AvatarSource {
    /**
     * This is an exact, case-sensitive name match, computed once at construction rather than on
     * each read; it is false when there is no contact.
     */
    val isZenlalin = contactReference?.name == "Zenlalin"
    override val avatarImage: String? get() = contactReference?.avatarImage ?: visitorReference?.avatarImage
    override val nameFallback: String? get() = contactReference?.nameFallback ?: visitorReference?.nameFallback
    override val avatarTintId: String? get() = contactReference?.avatarTintId ?: visitorReference?.avatarTintId
    override val localImageResId: Int? get() = contactReference?.localImageResId ?: visitorReference?.localImageResId
    /**
     * Unlike the other avatar fields, this one has no visitor fallback.
     */
    override val avatarInfo: AvatarInfo? get() = contactReference?.avatarInfo
    val displayName: String? get() = contactReference?.displayName ?: visitorReference?.displayName
    val email: String? get() = contactReference?.email ?: visitorReference?.email
    val phone: String? get() = contactReference?.phone
    /**
     * Both notes are kept and joined with the default ", " separator, and duplicates collapse:
     * "vip" and "vip" gives "vip", "a" and "b" gives "a, b", and no notes gives an empty string.
     */
    val note: String get() = listOf(contactReference?.note, visitorReference?.note).filterNotNull().distinct().joinToString()
    val chatsCount: Long? get() = contactReference?.chatsCount ?: visitorReference?.chats
    val visitsCount: Long? get() = contactReference?.visitsCount ?: visitorReference?.visits
    val banned: Boolean
        get() {
            // Either source is enough: a true visitor flag, or any ban timestamp on the contact.
            return visitorReference?.banned == true || contactReference?.bannedAt != null
        }
    /**
     * Unlike the per-field getters, this prefers the whole visitor object over the contact.
     */
    val avatar: AvatarSource? get() = (visitorReference ?: contactReference)
    val isOnline: Boolean get() = visitorReference?.isOnline == true

    /**
     * A null argument always counts as a change. Names are compared by their abbreviations, so a
     * rename that keeps the same abbreviation is not a change.
     */
    fun hasAvatarChanged(liveContact: LiveContact?): Boolean = liveContact == null ||
            avatarTintId != liveContact.avatarTintId ||
            avatarImage != liveContact.avatarImage ||
            localImageResId != liveContact.localImageResId ||
            nameFallback?.createAbbreviation() != liveContact.nameFallback?.createAbbreviation()

    fun toDefaultInfo(): DefaultVisitorInfo {
        return DefaultVisitorInfo(
            chats = contactReference?.chatsCount ?: visitorReference?.chats ?: 0L,
            visits = contactReference?.visitsCount ?: visitorReference?.visits ?: 0L,
            email = contactReference?.email ?: visitorReference?.email,
            phone = contactReference?.phone ?: visitorReference?.phone,
            countryCode = visitorReference?.countryCode,
            country = visitorReference?.country,
            city = visitorReference?.city,
            ip = visitorReference?.ipAddress,
            browserCode = visitorReference?.browserCode,
            browser = visitorReference?.browser,
            operatingSystem = visitorReference?.platform,
            referer = visitorReference?.referer,
            visitorNote = contactReference?.note ?: visitorReference?.note
        )
    }

    fun getVisitorHeadInfo(paths: List<VisitedPage>?, channel: Channel, currentVisitedPage: VisitedPage? = null): VisitorHeaderInfoMessage {
        val info = toDefaultInfo()
        // Null, empty, "unknown" and "okhttp" entries are dropped. For example, platform
        // "Android", ip null and browser "okhttp" gives "Android".
        val techInformation = listOf(info.operatingSystem, info.ip, info.browser)
            .filter { !it.isNullOrEmpty() && it != "unknown" && it != "okhttp" }
            .joinToString(separator = ", ")
        val location = listOf(info.country, info.city).filter { !it.isNullOrEmpty() }.joinToString(separator = ", ")
        // The visitor's live page is used only when both its title and URL are set; otherwise the
        // passed page is used, then the first path.
        val currentVisitorPage = visitorReference?.pageTitle?.let { pageTitle ->
            visitorReference.pageUrl?.let { pageUrl ->
                VisitedPage(pageUrl, pageTitle, "")
            }
        } ?: currentVisitedPage ?: paths?.firstOrNull()
        // Zenlalin chats get the local logo. Otherwise only the visitor supplies the avatar, even
        // when a contact exists, so it may be null.
        val avatarSource = if (channel is Channel.Zenlalin || isZenlalin) MockAvatarSource(
            localImageResId = R.drawable.ic_zenlalin_logo_eyes
        ) else visitorReference
        return VisitorHeaderInfoMessage(
            id = contactReference?.id ?: visitorReference?.id,
            avatar = avatarSource,
            displayName = displayName,
            email = email,
            phone = phone,
            techInformation = techInformation,
            currentVisitorPage = currentVisitorPage,
            location = location
        )
    }
}
