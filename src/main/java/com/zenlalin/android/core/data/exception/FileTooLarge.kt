/*
 * An IllegalStateException subtype with no message, so callers can catch this case by its type
 * alone.
 */
package com.zenlalin.android.core.data.exception

class FileTooLarge : IllegalStateException()
