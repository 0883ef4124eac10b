/*
 * Holds thumbnail fields, all nullable; only url and expireAt default to null.
 */
package com.zenlalin.android.webservice.rest.data.response.chat

data class ThumbResponse(
    val url: String? = null,
    val expireAt: String? = null,
    val width: Int?,
    val height: Int?
)
