/*
 * Converts a core FacebookPage back into the settings response shape, mirroring the
 * response-to-page mapper field for field.
 */
package com.zenlalin.android.core.mapper.facebook

import com.zenlalin.android.core.data.facebook.FacebookPage
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.settings.FacebookPageResponse
import javax.inject.Inject

class FacebookPageToFacebookPageResponseMapper @Inject constructor() :
    Mapper<FacebookPage, FacebookPageResponse> {

    override fun map(input: FacebookPage): FacebookPageResponse {
        // Uses the same two fields as the reverse mapper, so a round trip keeps id and name
        // unchanged.
        return FacebookPageResponse(id = input.id, name = input.name)
    }
}
