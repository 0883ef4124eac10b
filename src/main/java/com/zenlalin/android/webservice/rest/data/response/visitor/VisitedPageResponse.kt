/*
 * Describes one visited page, where url and createdAt are required and title may be null.
 */
package com.zenlalin.android.webservice.rest.data.response.visitor

data class VisitedPageResponse(
    val url: String,
    val title: String?,
    val createdAt: String,
)
