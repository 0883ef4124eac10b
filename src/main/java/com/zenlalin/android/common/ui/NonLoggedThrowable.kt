/*
 * Open Throwable base with no message or cause, extended by UserNotLoggedException.
 */
package com.zenlalin.android.common.ui

open class NonLoggedThrowable : Throwable()
