/*
 * Pairs a user id and token with a list of pages, reusing FacebookPageResponse as request data.
 */
package cz.evlera.zenlalin.android.webservice.rest.request.settings

import cz.evlera.zenlalin.android.webservice.rest.response.settings.FacebookPageResponse

data class FacebookChannelsRequest(
        val userId: String,
        val userToken: String,
        val pages: List<FacebookPageResponse>
)
