/*
 * Pairs an email string with a lang string, and data-class equality compares both.
 */
package com.zenlalin.android.webservice.rest.data.request.conversation

data class EmailTranscriptRequest(
  val email: String,
  val lang: String
)
