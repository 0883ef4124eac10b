/*
 * A single shared IllegalStateException with no message, declared as a data object.
 */
package com.zenlalin.android.core.data.exception

data object UnSupportedException : IllegalStateException()
