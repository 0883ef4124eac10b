/*
 * Holds the visitor profile's fields as immutable values and derives from them an ordered list of
 * VisitorInfo entries. The list is built once per instance by a property initializer, so each copy
 * with changed fields rebuilds it. Entries appear only for fields that are present, except the
 * note, which always ends the list.
 */
package cz.evlera.zenlalin.android.ui.visitorprofile.profile.viewmodel

import cz.evlera.zenlalin.android.ui.visitorprofile.profile.customerinfo.CustomerInfo
import cz.evlera.zenlalin.android.ui.visitorprofile.profile.info.VisitorInfo

/**
 * State of the visitor profile.
 */
data class VisitorProfileViewState(
    val contactId: String?,
    val visitorId: String?,
    val conversationId: String?,
    val name: String?,
    val email: String?,
    val phone: String?,
    val note: String?,
    val ipAddress: String?,
    val isOnline: Boolean,
    val isVisitorBlocked: Boolean,
    val customerInfo: List<CustomerInfo>,
    val currentPageTitle: String?,
    val platform: String?,
    val browser: String?,
    val browserCode: String?,
    val city: String?,
    val country: String?,
    val countryCode: String?,
    val referer: String?,
    val isFullScreen: Boolean,
    val visitsCount: String?,
    val status: String?
) {

    /**
     * Declared in the class body, so equals, hashCode and copy parameters ignore it.
     */
    val visitorInfo = createBasicInfo()

    private fun createBasicInfo(): List<VisitorInfo> {
        val result = mutableListOf<VisitorInfo>()

        visitsCount?.let { result.add(VisitorInfo.VisitsCount(it.toString())) }
        email?.let { result.add(VisitorInfo.Email(it)) }
        phone?.let { result.add(VisitorInfo.Phone(it)) }
        // Blank parts are dropped: city "Brno" with null country gives "Brno"; both empty gives
        // "", so no Location entry.
        val location = listOf(city, country).filter { !it.isNullOrEmpty() }.joinToString(", ")
        if (location.isNotEmpty()) {
            result.add(VisitorInfo.Location(location, countryCode))
        }
        // Needs all three values and a platform other than "unknown"; for example "Android" and
        // "Chrome" give "Android, Chrome".
        if (platform != null && platform != "unknown" && browser != null && browserCode != null) {
            result.add(VisitorInfo.Browser(listOf(platform, browser).joinToString(", "), browserCode))
        }
        if (!ipAddress.isNullOrEmpty()) {
            result.add(VisitorInfo.IpAddress(ipAddress))
        }
        if (!referer.isNullOrEmpty()) {
            result.add(VisitorInfo.Referer(referer))
        }
        // A null note becomes an empty string.
        result.add(VisitorInfo.Note(note.orEmpty()))

        return result
    }
}
