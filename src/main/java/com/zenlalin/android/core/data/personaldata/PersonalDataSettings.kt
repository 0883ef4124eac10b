/*
 * Groups the personal-data URL with flags for showing and requiring processing approval.
 */
package com.zenlalin.android.core.data.personaldata

data class PersonalDataSettings(
    val personalDataUrl: String,
    val showPersonalDataProcessing: Boolean,
    val requireApprovePersonalDataProcessing: Boolean,
)
