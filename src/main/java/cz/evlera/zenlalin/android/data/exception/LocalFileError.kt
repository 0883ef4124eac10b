/*
 * An IllegalStateException subtype with no message, so callers can catch this case by its type
 * alone.
 */
package cz.evlera.zenlalin.android.data.exception

class LocalFileError : IllegalStateException()
