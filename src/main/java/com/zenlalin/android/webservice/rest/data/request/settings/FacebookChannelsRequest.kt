/*
 * Request body pairing a user id and token with a list of Facebook pages, reusing the page
 * response type.
 */
package com.zenlalin.android.webservice.rest.data.request.settings

import androidx.annotation.Keep
import com.zenlalin.android.webservice.rest.data.response.settings.FacebookPageResponse

@Keep
data class FacebookChannelsRequest(
    val userId: String,
    val userToken: String,
    val pages: List<FacebookPageResponse>,
)
