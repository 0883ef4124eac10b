/*
 * Wraps the accounts object, which carries the list of Facebook page entries.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.settings

internal class FacebookAccountResponse(
    val accounts: FacebookDataResponse
)
