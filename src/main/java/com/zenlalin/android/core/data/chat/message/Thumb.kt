/*
 * Holds an optional URL and expiry string, plus a nullable width and height.
 */
package com.zenlalin.android.core.data.chat.message

data class Thumb(
    val url: String? = null,
    val expireAt: String? = null,
    val width: Int?,
    val height: Int?
)
