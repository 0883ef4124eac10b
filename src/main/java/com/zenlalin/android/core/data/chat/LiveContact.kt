/*
 * Merges an optional visitor and an optional contact into one view, where most display and avatar
 * fields take the contact's value and fall back to the visitor's. Online status and location,
 * network and browser details come only from the visitor. createVisitorHeaderInfo builds a header
 * message from a private snapshot of this merged data, adjusted by the channel, group name and
 * subject.
 */
package com.zenlalin.android.core.data.chat

import com.zenlalin.android.core.data.avatar.AvatarInfo
import com.zenlalin.android.core.data.avatar.AvatarSource
import com.zenlalin.android.core.data.avatar.MockAvatarSource
import com.zenlalin.android.core.data.chat.channel.Channel
import com.zenlalin.android.core.data.chat.message.header.VisitorHeaderInfoMessage
import com.zenlalin.android.core.data.contact.Contact
import com.zenlalin.android.core.data.visitor.DefaultVisitorInfo
import com.zenlalin.android.core.data.visitor.VisitedPage
import com.zenlalin.android.core.data.visitor.Visitor

data class LiveContact(
    val visitorReference: Visitor? = null,
    val contactReference: Contact? = null,
) : AvatarSource {

    val displayName: String?
        get() = contactReference?.displayName ?: visitorReference?.displayName

    val email: String?
        get() = contactReference?.email ?: visitorReference?.email

    val phone: String?
        get() = contactReference?.phone ?: visitorReference?.phone

    /**
     * Drops nulls and duplicates, then joins with the default ", " separator, so a note present on
     * both sides appears once; with neither side it yields an empty string.
     */
    val note: String
        get() = listOf(contactReference?.note, visitorReference?.note)
            .filterNotNull()
            .distinct()
            .joinToString()

    /**
     * Banned if the visitor flag is true or the contact has any bannedAt value; a null visitor
     * flag counts as not banned.
     */
    val banned: Boolean
        get() = visitorReference?.banned == true || contactReference?.bannedAt != null

    private val isZenlalin: Boolean
        get() = contactReference?.name == "Zenlalin"

    override val avatarImage: String?
        get() = contactReference?.avatarImage ?: visitorReference?.avatarImage

    override val nameFallback: String?
        get() = contactReference?.nameFallback ?: visitorReference?.nameFallback

    override val avatarTintId: String?
        get() = contactReference?.avatarTintId ?: visitorReference?.avatarTintId

    override val localImageResId: Int?
        get() = contactReference?.localImageResId ?: visitorReference?.localImageResId

    /**
     * Unlike the other avatar fields there is no visitor fallback, so this is null without a
     * contact.
     */
    override val avatarInfo: AvatarInfo?
        get() = contactReference?.avatarInfo

    /**
     * A missing visitor or a null isOnline counts as offline.
     */
    fun isOnline(): Boolean = visitorReference?.isOnline == true

    /**
     * Chat and visit counts fall back to 0 when neither side has them.
     */
    private fun toDefaultInfo(): DefaultVisitorInfo =
        DefaultVisitorInfo(
            chats = contactReference?.chatsCount ?: visitorReference?.chats ?: 0,
            visits = contactReference?.visitsCount ?: visitorReference?.visits ?: 0,
            email = contactReference?.email ?: visitorReference?.email,
            phone = contactReference?.phone ?: visitorReference?.phone,
            countryCode = visitorReference?.countryCode,
            country = visitorReference?.country,
            city = visitorReference?.city,
            ip = visitorReference?.ipAddress,
            operatingSystem = visitorReference?.platform,
            browser = visitorReference?.browser,
            referer = visitorReference?.referer,
            browserTag = visitorReference?.platform,
            note = contactReference?.note ?: visitorReference?.note,
        )

    fun createVisitorHeaderInfo(
        paths: List<VisitedPage>?,
        channel: Channel,
        groupName: String?,
        subject: String?,
        visitedPage: VisitedPage? = null,
    ): VisitorHeaderInfoMessage {
        val info = toDefaultInfo()

        // Drops empty values and the literal strings "unknown" and "okhttp"; e.g. OS "Android", ip
        // null and browser "okhttp" give just "Android".
        val subHeadline = listOf(info.operatingSystem, info.ip, info.browser)
            .filter { !it.isNullOrEmpty() && it != "unknown" && it != "okhttp" }
            .joinToString(", ")

        val location = listOf(info.country, info.city)
            .filter { !it.isNullOrEmpty() }
            .joinToString(", ")

        // Prefers the visitor's current pageUrl and pageTitle when both are set, then the passed
        // visitedPage, then the first entry of paths, and is null if none exist.
        val livePage =
            visitorReference?.let { ref ->
                val fromVisitor =
                    if (ref.pageUrl != null && ref.pageTitle != null) {
                        VisitedPage(ref.pageUrl, ref.pageTitle, "")
                    } else {
                        visitedPage ?: paths?.firstOrNull()
                    }
                fromVisitor ?: visitedPage ?: paths?.firstOrNull()
            } ?: visitedPage ?: paths?.firstOrNull()

        // A Zenlalin channel or a Zenlalin contact gets the mock Zenlalin avatar instead of the
        // visitor's.
        val shouldShowAvatar = channel is Channel.Zenlalin || isZenlalin
        // Without the mock avatar, a missing visitor leaves the avatar null even when a contact
        // exists.
        val avatarSource = when {
            !shouldShowAvatar -> visitorReference
            else -> MockAvatarSource.zenlalin()
        }

        // The id prefers the contact's. On email-integration channels the name prefers the email
        // address and the email slot carries the subject instead. An empty group name becomes
        // null.
        return VisitorHeaderInfoMessage(
            id = contactReference?.id ?: visitorReference?.id,
            avatar = avatarSource,
            name = when (channel) {
                is Channel.EmailIntegration -> email ?: displayName
                else -> displayName
            },
            email = when (channel) {
                is Channel.EmailIntegration -> subject
                else -> email
            },
            phone = phone,
            groupName = groupName.takeUnless { it.isNullOrEmpty() },
            platform = subHeadline,
            visitedPage = livePage,
            location = location,
        )
    }
}
