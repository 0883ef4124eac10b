/*
 * Pairs an upload url with its token; neither may be null.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.chat

data class UploadInitResponse(
    val url: String,
    val token: String
)
