/*
 * Copies the id and name of an app Facebook page back into the response type. It is the inverse of
 * the response-to-model mapper.
 */
package cz.evlera.zenlalin.android.mapper.settings

import cz.evlera.zenlalin.android.data.settings.FacebookPage
import cz.evlera.zenlalin.android.mapper.Mapper
import cz.evlera.zenlalin.android.webservice.rest.response.settings.FacebookPageResponse
import javax.inject.Inject

class FacebookPageToFacebookPageResponseMapper @Inject constructor() : Mapper<FacebookPage, FacebookPageResponse> {
    override fun map(input: FacebookPage): FacebookPageResponse {
        return FacebookPageResponse(
            id = input.id,
            name = input.name
        )
    }
}
