/*
 * Holds one visitor record as a Kotlin data class whose properties Moshi maps from JSON by name,
 * except widgetPage, which reads the hyphenated "widget-page" key.
 */
package com.zenlalin.android.webservice.rest.data.response.visitor

import com.zenlalin.android.webservice.rest.data.response.common.AvatarInfoResponse
import com.squareup.moshi.Json

/**
 * A constructor call must pass id, connectedAt, the four loc fields, variables and avatar; all
 * other fields fall back to defaults. Only id, chatsCount and avatar are non-nullable, and
 * chatsCount defaults to 0 rather than null.
 */
data class VisitorResponse(
    val id: String,
    val contactId: String? = null,
    val email: String? = null,
    val bannedAt: String? = null,
    val connectedAt: String?,
    val chatId: String? = null,
    val name: String? = null,
    val status: String? = null,
    val group: String? = null,
    val locIp: String?,
    val locCode: String?,
    val locCountry: String?,
    val locCity: String?,
    val domain: String? = null,
    val referer: String? = null,
    val pageTitle: String? = null,
    val pageUrl: String? = null,
    @Json(name = "widget-page") val widgetPage: String? = null,
    val platform: String? = null,
    val browser: String? = null,
    val browserVersion: String? = null,
    val userAgent: String? = null,
    val servedBy: List<String>? = null,
    val chatsCount: Long = 0L,
    val visitsCount: Long? = null,
    val variables: Map<String, Any?>?,
    val avatar: AvatarInfoResponse,
    val paths: List<VisitedPageResponse>? = null
)
