package com.zenlalin.android.webservice.rest.data.response.settings

import androidx.annotation.Keep

/**
 * One Facebook page: its id and name.
 */
@Keep
data class FacebookPageResponse(
    val id: String,
    val name: String,
)
