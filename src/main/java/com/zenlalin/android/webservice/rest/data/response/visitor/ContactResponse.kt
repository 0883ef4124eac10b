/*
 * Describes one contact; only id is non-null, so callers must handle missing name, counts, avatar
 * and tags, and properties maps names to values of any type.
 */
package com.zenlalin.android.webservice.rest.data.response.visitor

import com.zenlalin.android.webservice.rest.data.response.common.AvatarInfoResponse

data class ContactResponse(
    val id: String,
    val name: String?,
    val phone: String?,
    val email: String?,
    val note: String?,
    val bannedAt: String?,
    val visitsCount: Long?,
    val chatsCount: Long?,
    val avatar: AvatarInfoResponse?,
    val tags: List<String>?,
    val gdprApproved: Boolean?,
    val properties: Map<String, Any>?,
)
