package com.zenlalin.android.core.util.extensions

/**
 * True when this text starts with the given prefix, ignoring letter case.
 */
fun String.startWithIgnoreCases(prefix: String): Boolean = startsWith(prefix, ignoreCase = true)
