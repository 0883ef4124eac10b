/*
 * Wraps a single boolean outcome from a request.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.common

data class ConfirmationResponse(val ok: Boolean)
