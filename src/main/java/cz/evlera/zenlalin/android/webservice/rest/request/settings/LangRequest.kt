/*
 * Wraps one language string as a widget update, built by WidgetUpdateRequest.langUpdate.
 */
package cz.evlera.zenlalin.android.webservice.rest.request.settings

data class LangRequest(val lang: String) : WidgetUpdateRequest()
