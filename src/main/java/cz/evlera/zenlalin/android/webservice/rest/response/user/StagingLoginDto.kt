/*
 * Pairs one login name with its password for a staging account.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.user

data class StagingLoginDto(
    val login: String,
    val password: String
)
