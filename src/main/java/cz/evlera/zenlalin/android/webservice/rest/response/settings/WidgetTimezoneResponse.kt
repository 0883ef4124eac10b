/*
 * Holds a timezone's name and text, either of which may be null.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.settings

internal data class WidgetTimezoneResponse(
    val name: String?,
    val text: String?
)
