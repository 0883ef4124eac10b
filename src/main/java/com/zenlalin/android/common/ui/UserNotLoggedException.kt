package com.zenlalin.android.common.ui

/**
 * Signals that the user is not logged in.
 */
data object UserNotLoggedException : NonLoggedThrowable()
