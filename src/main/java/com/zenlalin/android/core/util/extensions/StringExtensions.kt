package com.zenlalin.android.core.util.extensions

import android.util.Patterns

/**
 * True when the whole text is an e-mail address by Android's address pattern.
 */
fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()
