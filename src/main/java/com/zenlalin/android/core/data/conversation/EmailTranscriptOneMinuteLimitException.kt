/*
 * A singleton IllegalStateException, so one instance and its stack trace are reused on every
 * throw.
 */
package com.zenlalin.android.core.data.conversation

object EmailTranscriptOneMinuteLimitException: IllegalStateException()
