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
