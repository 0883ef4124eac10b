/*
 * Carries a user's nullable noPassword flag from a response body.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.user

data class UserResponse(
    val noPassword: Boolean?
)
