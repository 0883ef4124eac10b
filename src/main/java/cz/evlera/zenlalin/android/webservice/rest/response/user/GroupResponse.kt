/*
 * Holds one group from a response, identified by numeric id and string key.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.user

data class GroupResponse(
        val id: Long,
        val key: String,
        val name: String
)
