/*
 * Pairs a widget language name with an integer priority, compared by value.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.settings

internal data class WidgetLanguageReponse(
    val name: String,
    val priority: Int
)
