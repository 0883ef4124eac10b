/*
 * Immutable snapshot of the URL and both switch flags for this screen.
 */
package com.zenlalin.android.feature.personaldata

data class PersonalDataSettingsViewState(
    val personalDataUrl: String,
    val showPersonalDataProcessing: Boolean,
    val requireApprovePersonalDataProcessing: Boolean,
)
