/*
 * Immutable screen state, where email holds the typed address and defaults to empty.
 */
package cz.evlera.zenlalin.android.ui.transcript

data class EmailTranscriptViewState(
    val conversationId: String,
    val visitorEmail: String?,
    val userEmail: String,
    val email: String = ""
)
