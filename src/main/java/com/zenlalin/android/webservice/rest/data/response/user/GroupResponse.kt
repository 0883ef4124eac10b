/*
 * Holds one group's numeric id, string key and name.
 */
package com.zenlalin.android.webservice.rest.data.response.user

data class GroupResponse(
    val id: Long,
    val key: String,
    val name: String,
)
