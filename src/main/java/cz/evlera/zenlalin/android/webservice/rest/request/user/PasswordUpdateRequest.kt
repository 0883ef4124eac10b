/*
 * Pairs the current password with the new one for a change request.
 */
package cz.evlera.zenlalin.android.webservice.rest.request.user

data class PasswordUpdateRequest(
        val passwordCurrent: String,
        val passwordNew: String
)
