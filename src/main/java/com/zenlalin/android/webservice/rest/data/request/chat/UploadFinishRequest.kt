/*
 * Request body carrying only an optional channel, null by default.
 */
package com.zenlalin.android.webservice.rest.data.request.chat

data class UploadFinishRequest constructor(
    val channel: ChannelRequest? = null
)
