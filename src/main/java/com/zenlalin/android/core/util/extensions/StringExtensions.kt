package com.zenlalin.android.core.util.extensions

import android.util.Patterns

/**
 * True when this text starts with the given prefix, ignoring letter case.
 */
fun String.startWithIgnoreCases(prefix: String): Boolean = startsWith(prefix, ignoreCase = true)

/**
 * True when the whole text is an e-mail address by Android's address pattern.
 */
fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * A "#RRGGBB" colour made from the text's hash, so the same text always gets the same colour; null
 * gives black.
 */
fun String?.toColor(): String = String.format("#%06X", 0xFFFFFF and (this?.hashCode() ?: 0))
