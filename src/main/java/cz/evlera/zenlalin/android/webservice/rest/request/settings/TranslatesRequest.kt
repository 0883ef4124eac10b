/*
 * Maps language keys to their widget texts; translatesUpdate always fills exactly one entry.
 */
package cz.evlera.zenlalin.android.webservice.rest.request.settings

data class TranslatesRequest(
        val translates: Map<String, WidgetUpdateRequest.TranslationSet>
) : WidgetUpdateRequest()
