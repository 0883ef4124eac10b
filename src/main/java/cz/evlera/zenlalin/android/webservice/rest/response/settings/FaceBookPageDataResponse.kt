/*
 * Holds a Facebook page's id, name and status as plain strings.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.settings

internal class FaceBookPageDataResponse(
    val pageId: String,
    val pageName: String,
    val status: String
)
