/*
 * An IllegalStateException that holds the limit as a String; data class equality compares
 * maxLimit.
 */
package com.zenlalin.android.core.data.exception

data class TextMessageContentIsOverLimit(val maxLimit: String) : IllegalStateException()
