/*
 * Holds the state of the visitor profile screen and turns its nullable raw fields into an ordered
 * list of display rows. createBasicInfo builds that list once, during construction, so each copy()
 * rebuilds it from the new values. Being a body property, visitorInfo is left out of equals and
 * hashCode. Missing data drops its row, except for the referer and note rows.
 */
package com.zenlalin.android.core.data.visitor

import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.VisitorInfo
import com.zenlalin.android.core.data.avatar.SimpleAvatar
import com.zenlalin.android.core.data.contact.info.ContactPropertyInContact
import com.zenlalin.android.core.data.contact.info.VisitorAdditionalInfo
import com.zenlalin.android.core.data.conversation.ConversationType

data class VisitorProfileUiState(
    val contactId: String?,
    val visitorId: String?,
    val conversationId: String?,
    val name: String?,
    val email: String?,
    val phone: String?,
    val groupName: String?,
    val note: String?,
    val ipAddress: String?,
    val isOnline: Boolean,
    val isVisitorBlocked: Boolean,
    val currentPageTitle: String?,
    val platform: String?,
    val browser: String?,
    val browserVersion: String?,
    val city: String?,
    val country: String?,
    val countryCode: String?,
    val referer: String?,
    val visitsCount: Int?,
    val status: String?,
    val avatar: SimpleAvatar,
    val gdprApproved: Boolean,
    val source: VisitorProfileSourceDirection,
    val contactProperties: List<ContactPropertyInContact>,
    val tags: List<String>,
    val visitorAdditionalInfo: List<VisitorAdditionalInfo>,
    val canBeEdited: Boolean,
    val conversationType: ConversationType
) : UiState {

    val visitorInfo: List<VisitorInfo> = createBasicInfo()

    /**
     * Only null falls through, so an empty name is shown as it is. When all three are null the
     * result is "".
     */
    val displayName: String
        get() = name ?: contactId ?: visitorId ?: ""

    private fun createBasicInfo(): List<VisitorInfo> {
        val info = mutableListOf<VisitorInfo>()

        if (!groupName.isNullOrEmpty()) {
            info.add(VisitorInfo.Group(groupName))
        }
        if (visitsCount != null) {
            info.add(VisitorInfo.VisitsCount(text = visitsCount.toString()))
        }
        if (email != null) {
            info.add(VisitorInfo.Email(text = email))
        }
        if (phone != null) {
            info.add(VisitorInfo.Phone(text = phone))
        }
        // Null or empty parts are dropped before joining. City "Berlin" with a null country gives
        // "Berlin", and with both set it gives "Berlin, France".
        val location = listOf(city, country).filter { !it.isNullOrEmpty() }.joinToString(", ")
        if (location.isNotEmpty()) {
            info.add(VisitorInfo.Location(text = location, countryCode = countryCode))
        }
        if (!ipAddress.isNullOrEmpty()) {
            info.add(VisitorInfo.IpAddress(text = ipAddress))
        }
        // All three parts must be present and the platform must not be the literal "unknown".
        // Platform P, browser B and version V give the label "P, B, V".
        if (platform != null && platform != "unknown" && browser != null && browserVersion != null) {
            val browserLabel = listOf(platform, browser, browserVersion).joinToString(", ")
            info.add(VisitorInfo.Browser(text = browserLabel, browserCode = browser))
        }
        // A referer row is always added, with empty text when there is no referer, and so is the
        // note row. The list therefore holds at least two rows.
        if (!referer.isNullOrEmpty()) {
            info.add(VisitorInfo.Referer(text = referer))
        } else {
            info.add(VisitorInfo.Referer(text = ""))
        }
        if (gdprApproved) {
            info.add(VisitorInfo.GdprApproved)
        }
        info.add(VisitorInfo.Note(text = note ?: ""))
        return info
    }

}
