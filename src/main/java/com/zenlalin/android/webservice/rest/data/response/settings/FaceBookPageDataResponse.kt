/*
 * Facebook page details for a channel: page id, page name and status.
 */
package com.zenlalin.android.webservice.rest.data.response.settings

import androidx.annotation.Keep

@Keep
class FaceBookPageDataResponse(
    val pageId: String,
    val pageName: String,
    val status: String,
)
