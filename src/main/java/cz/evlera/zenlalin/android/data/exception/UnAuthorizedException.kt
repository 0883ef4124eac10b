/*
 * An IllegalStateException subtype whose required message is passed on to the superclass as its
 * message.
 */
package cz.evlera.zenlalin.android.data.exception

class UnAuthorizedException(message: String): IllegalStateException(message)
