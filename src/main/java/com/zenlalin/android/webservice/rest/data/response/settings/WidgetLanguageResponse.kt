/*
 * Pairs a widget language name with an integer priority value.
 */
package com.zenlalin.android.webservice.rest.data.response.settings

data class WidgetLanguageResponse(
    val name: String,
    val priority: Int
)
