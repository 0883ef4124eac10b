/*
 * Pairs an email address with a language string in one immutable value.
 */
package cz.evlera.zenlalin.android.webservice.rest.request.conversation

data class EmailTranscriptRequest(
    val email: String,
    val lang: String,
)
