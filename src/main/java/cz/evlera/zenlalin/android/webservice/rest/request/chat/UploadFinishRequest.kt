/*
 * Holds the optional channel for finishing an upload, null by default.
 */
package cz.evlera.zenlalin.android.webservice.rest.request.chat

import cz.evlera.zenlalin.android.data.chat.Channel

data class UploadFinishRequest(
    val channel: Channel? = null
)
