/*
 * Visitor holds one website visitor's data as read from JSON through Moshi, with the @Json names
 * mapping API keys onto clearer property names. Getters derive display values from the raw fields:
 * connect time, ban and online state, and a name falling back to contact id or id. These feed the
 * MinimalVisitor contract, and connect time also drives sorting. Nullable counters and page
 * history get defaults so callers don't handle nulls.
 */
package cz.evlera.zenlalin.android.data.visitor

import com.squareup.moshi.Json
import cz.evlera.zenlalin.android.data.common.AvatarInfo
import cz.evlera.zenlalin.android.util.extensions.fromApiTimeFormat
import cz.evlera.zenlalin.android.util.extensions.isNumbersOnly
import cz.evlera.zenlalin.android.util.extensions.stripForAvatar
import java.util.Locale

data class Visitor(
        override val id: String,
        override val contactId: String?=null,
        override val email: String?=null,
        override val note: String?=null,
        val bannedAt: String?=null,
        val connectedAt: String?, // API time format, unparsed
        val chatId: String?=null,
        val name: String?=null,
        val phone: String?=null,
        val status: String?=null, // See STATUS_* constants
        @Json(name = "group") val groupId: String?=null,
        @Json(name = "locIp") val ipAddress: String?,
        @Json(name = "locCode") val countryCode: String?,
        @Json(name = "locCountry") val country: String?,
        @Json(name = "locCity") val city: String?,
        val domain: String? = null,
        val referer: String? = null,
        val pageTitle: String? = null,
        val pageUrl: String? = null,
        val platform: String? = null,
        val browser: String? = null, // See BROWSER_* constants
        val userAgent: String? = null,
        val servedBy: List<String>? = null,
        val chatsCount: Long = 0, // total count of chats by the visitor
        val viewsCount: Long?=null, // Number of page views
        val visitsCount: Long?=null, // How many times a user has visited website
        @Json(name = "variables") val variablesMap: Map<String,Any>?,
        @Json(name = "avatar") override val avatarInfo: AvatarInfo,
        private val paths: List<VisitedPage>? = null
) : Comparable<Visitor>, MinimalVisitor {

    val browserCode: String? get() = browser?.toLowerCase(Locale.getDefault())

    override val avatarImage: String? get() = null
    override val localImageResId: Int? get() = null

    /**
     * A missing or null connectedAt yields 0, so such visitors sort before every visitor with a
     * parsed time.
     */
    val connectTime: Long get()=connectedAt?.fromApiTimeFormat() ?: 0L

    val banned: Boolean get()=(bannedAt != null)

    /**
     * A null list and an empty list both mean no agent is serving the visitor.
     */
    val hasConnectedAgent: Boolean get()=!servedBy.isNullOrEmpty()

    /**
     * Only the exact string "offline" marks a visitor offline, so a null or unrecognized status
     * counts as online.
     */
    val isOnline: Boolean get()=(status != STATUS_OFFLINE)

    // Visitors are ordered by their connect time.
    override fun compareTo(other: Visitor): Int = (connectTime compareTo other.connectTime)

    override val visits: Long get() = (visitsCount ?: 0L)

    override val chats: Long get() = chatsCount

    /**
     * Yields null when isNumbersOnly holds for the stripped display name, so callers get no name
     * for the avatar.
     */
    override val nameFallback: String?
        get() = displayName.stripForAvatar().takeUnless { it.isNumbersOnly() }

    /**
     * Keying the tint on contactId first gives visitors that share a contact the same tint.
     */
    override val avatarTintId: String get() = contactId ?: id

    /**
     * With name null or empty, contactId null and id "v1", this returns "v1".
     */
    override val displayName: String get() = if (name.isNullOrEmpty()) (contactId ?: id) else name!!

    /**
     * With no recorded paths, the current page becomes the only entry, its title defaulting to an
     * empty string; with no pageUrl either, the list is empty.
     */
    fun resolvePaths(): List<VisitedPage> = if (paths.isNullOrEmpty()){
        pageUrl?.let{ listOf(VisitedPage(it,pageTitle ?: "","")) } ?: emptyList()
    } else {
        paths
    }

    companion object {

        // status
        const val STATUS_IDLE = "idle"
        const val STATUS_ACTIVE = "active"
        const val STATUS_SERVED = "served"
        const val STATUS_CLICKED = "clicked"
        const val STATUS_TRIGGERED = "triggered"
        const val STATUS_UNSERVED = "unserved"
        const val STATUS_OFFLINE = "offline"

        // Browser (lowercase)
        const val BROWSER_FIREFOX = "firefox"
        const val BROWSER_CHROME = "chrome"
        const val BROWSER_SAFARI = "safari"
        const val BROWSER_EXPLORER = "explorer"
        const val BROWSER_EDGE = "edge"
        const val BROWSER_OPERA = "opera"
        const val BROWSER_OTHER = "other"

        /**
         * Equals Int.MAX_VALUE.
         */
        const val UNKNOWN_AMOUNT_OF_MESSAGES = 2147483647

    }

}
