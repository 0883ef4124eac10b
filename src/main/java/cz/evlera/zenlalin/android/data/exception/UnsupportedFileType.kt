/*
 * An IllegalStateException subtype with no message, so callers can catch this case separately by
 * type.
 */
package cz.evlera.zenlalin.android.data.exception

class UnsupportedFileType : IllegalStateException()
