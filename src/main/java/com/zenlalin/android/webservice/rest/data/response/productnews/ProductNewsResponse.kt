/*
 * One product news item; androidVersion and referencedFeatures may be null, and publishedAt stays
 * a raw string.
 */
package com.zenlalin.android.webservice.rest.data.response.productnews

data class ProductNewsResponse(
    val id: Long,
    val title: String,
    val content: String,
    val publishedAt: String,
    val isUnread: Boolean,
    val androidVersion: String?,
    val referencedFeatures: List<String>?,
)
