/*
 * Holds the data array of page entries found under the accounts object.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.settings

internal class FacebookDataResponse(
    val data: List<FacebookPageResponse>
)
