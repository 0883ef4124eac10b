/*
 * Nested immutable data classes describe a survey: a Description holds a version, a label, one
 * Trigger and its Screens, and each Screen carries text maps plus a list of typed Components.
 */
package com.zenlalin.android.firebase.data

sealed interface SurveyDataResponse {
    data class Description(
        val version: Int,
        val label: String,
        val trigger: Trigger,
        val screens: List<Screen>
    )

    /**
     * Every field except scopes is nullable, so any other absent condition arrives as null.
     */
    data class Trigger(
        val languages: List<String>?,
        val dateFrom: String?,
        val dateTo: String?,
        val timeFrom: Int?,
        val timeTo: Int?,
        val user: TriggerUser?,
        val scopes: List<String>
    )

    data class TriggerUser(
        val packages: List<String>?,
        val role: String?,
        val usesInAppPayments: Boolean?,
        val featureFlags: List<String>?
    )

    data class Screen(
        val title: Map<String, String>,
        val description: Map<String, String>,
        val button: Map<String, String>,
        val components: List<Components>
    )

    data class Components(
        val type: String,
    )
}
