/*
 * Models a website visitor whose contact, chat, location and tracking fields are mostly nullable,
 * and derives non-null display and sorting values from them. The computed properties fill in
 * defaults: a connect time of 0, zero visits, banned status whenever bannedAt is set, and a
 * display name that falls back through several ids. The avatar members build on displayName and
 * the ids and supply no image. Sorting uses the same connect time. resolvePaths returns the page
 * journey.
 */
package com.zenlalin.android.core.data.visitor

import com.zenlalin.android.common.ui.view.cell.UiCell
import com.zenlalin.android.common.ui.view.cell.UiCellType
import com.zenlalin.android.core.data.avatar.AvatarInfo
import com.zenlalin.android.core.data.avatar.AvatarSource
import com.zenlalin.android.core.data.contact.info.VisitorAdditionalInfo
import com.zenlalin.android.core.util.extensions.fromApiTimeFormat
import com.zenlalin.android.core.util.extensions.isNumbersOnly
import com.zenlalin.android.core.util.extensions.stripForAvatar

/**
 * Domain model representing a website visitor.
 */
data class Visitor(
    val id: String,
    val contactId: String? = null,

    /* Contact */
    val email: String? = null,
    val note: String? = null,
    val bannedAt: String? = null,

    /* Chat */
    val connectedAt: String?,
    val chatId: String? = null,

    /* Contact */
    val name: String? = null,
    val phone: String? = null,

    val status: String? = null,
    val groupId: String? = null,

    /* Location info */
    val ipAddress: String?,
    val countryCode: String?,
    val country: String?,
    val city: String?,

    /* Tracking */
    val domain: String? = null,
    val referer: String? = null,
    val pageTitle: String? = null,
    val pageUrl: String? = null,
    val platform: String? = null,
    val browser: String? = null,
    val browserVersion: String? = null,
    val userAgent: String? = null,

    val servedBy: List<String>? = null,

    val chatsCount: Long = 0,
    val visitsCount: Long? = null,

    /* Visitor Status time */
    val minutesFromConnected: Int? = null,

    /* Additional info */
    val additionalInfo: List<VisitorAdditionalInfo>,

    /* Avatar */
    override val avatarInfo: AvatarInfo,

    /* Visit path (multi-page journey) — preferred over pageUrl when populated */
    private val paths: List<VisitedPage>? = null,

    override var cellType: UiCellType = UiCellType.SINGLE,
) : Comparable<Visitor>, AvatarSource, UiCell {

    /**
     * isOnline compares `status` only against STATUS_OFFLINE.
     */
    companion object {
        const val STATUS_CLICKED = "clicked"
        const val STATUS_SERVED = "served"
        const val STATUS_UNSERVED = "unserved"
        const val STATUS_TRIGGERED = "triggered"
        const val STATUS_ACTIVE = "active"
        const val STATUS_IDLE = "idle"
        const val STATUS_OFFLINE = "offline"

        // Browsers
        const val BROWSER_CHROME = "chrome"
        const val BROWSER_FIREFOX = "firefox"
        const val BROWSER_SAFARI = "safari"
        const val BROWSER_OPERA = "opera"
        const val BROWSER_EDGE = "edge"
        const val BROWSER_EXPLORER = "explorer"
        const val BROWSER_OTHER = "other"
    }

    /**
     * Both a null connectedAt and a null parse result give 0. compareTo uses this value.
     */
    val connectTime: Long
        get() = connectedAt?.fromApiTimeFormat() ?: 0

    val banned: Boolean
        get() = bannedAt != null

    /**
     * A null or unrecognised status also counts as online.
     */
    val isOnline: Boolean
        get() = status != STATUS_OFFLINE

    /**
     * A missing visit count reads as 0. The chat count already defaults to 0 in the constructor.
     */
    val visits: Long
        get() = visitsCount ?: 0

    val chats: Long
        get() = chatsCount

    /**
     * Resolved multi-page visit path. Falls back to a single implicit entry
     * built from `pageUrl`/`pageTitle` when `paths` is null/empty. Returns
     * empty list when neither source carries data.
     */
    fun resolvePaths(): List<VisitedPage> {
        val explicit = paths
        // The explicit list wins only when it has at least one entry. An empty list falls through
        // to pageUrl.
        if (!explicit.isNullOrEmpty()) return explicit
        val url = pageUrl ?: return emptyList()
        // The implicit entry gets an empty createdAt and an empty title when none is set. For
        // example, pageUrl "/pricing" with a null pageTitle gives one page with url "/pricing" and
        // title "".
        return listOf(VisitedPage(url = url, title = pageTitle ?: "", createdAt = ""))
    }

    /**
     * When the stripped display name is made only of digits, this returns null.
     */
    override val nameFallback: String?
        get() = displayName.stripForAvatar().takeIf { !it.isNumbersOnly() }

    /**
     * The tint key stays stable per contact when contactId is present, otherwise per visitor id.
     */
    override val avatarTintId: String?
        get() = contactId ?: id

    override val localImageResId: Int?
        get() = null

    override val avatarImage: String?
        get() = null

    /**
     * A null or empty name falls back to contactId, then to id. For example, name "" and contactId
     * null show the id.
     */
    val displayName: String
        get() = if (name.isNullOrEmpty()) contactId ?: id else name

    /**
     * Sorts in ascending connect time, so visitors without a parseable connectedAt compare as time
     * 0.
     */
    override fun compareTo(other: Visitor): Int =
        connectTime.compareTo(other.connectTime)
}
