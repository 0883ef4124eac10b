/*
 * Carries a time zone's name and text; either may be null.
 */
package com.zenlalin.android.webservice.rest.data.response.settings

data class TimeZoneResponse(
    val name: String?,
    val text: String?
)
