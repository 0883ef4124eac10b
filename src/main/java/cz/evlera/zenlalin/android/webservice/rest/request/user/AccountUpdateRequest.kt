/*
 * Request body holding one optional timezone string for an account update.
 */
package cz.evlera.zenlalin.android.webservice.rest.request.user

data class AccountUpdateRequest(
        val timezone: String?
)
