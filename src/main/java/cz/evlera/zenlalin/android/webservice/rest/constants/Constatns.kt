/*
 * Compile-time constants: integer codes, a numeric amount, a base64 PNG data-URI prefix, and HTTP
 * header names.
 */
package cz.evlera.zenlalin.android.webservice.rest.constants

const val REQUEST_SETTINGS = 100
const val REQUEST_SMARTLOOK = 101
const val REQUEST_FORCE_UPDATE = 1101
const val CONVERSATION_OVERKILL_AMOUNT = 1000
const val SERVER_BITMAP_PREFIX = "data:image/png;base64,"

/* Headers */
const val AUTH_HEADER = "auth-token"
const val ACCEPT_LANGUAGE_HEADER = "Accept-Language"
