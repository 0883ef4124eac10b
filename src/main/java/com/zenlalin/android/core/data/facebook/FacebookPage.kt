package com.zenlalin.android.core.data.facebook

/**
 * zenlalinId may be null, and fetchFacebookPages skips such pages when building rows.
 */
data class FacebookPage(
    val id: String,
    val name: String,
    val zenlalinId: String? = null
)
