/*
 * Converts a settings page response into the core FacebookPage by copying its id and name, with no
 * dependencies to inject.
 */
package com.zenlalin.android.core.mapper.facebook

import com.zenlalin.android.core.data.facebook.FacebookPage
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.settings.FacebookPageResponse
import javax.inject.Inject

class FacebookPageResponseToFacebookPageMapper @Inject constructor() :
    Mapper<FacebookPageResponse, FacebookPage> {

    override fun map(input: FacebookPageResponse): FacebookPage {
        // Only id and name cross over; nothing else either type holds is copied.
        return FacebookPage(id = input.id, name = input.name)
    }
}
