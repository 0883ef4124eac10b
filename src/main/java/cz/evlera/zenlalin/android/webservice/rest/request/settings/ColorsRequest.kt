/*
 * Wraps one color string as a widget update, built by WidgetUpdateRequest.colorUpdate.
 */
package cz.evlera.zenlalin.android.webservice.rest.request.settings

data class ColorsRequest(val color: String) : WidgetUpdateRequest()
