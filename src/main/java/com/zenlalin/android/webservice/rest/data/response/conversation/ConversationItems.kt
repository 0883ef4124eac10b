/*
 * Generic item list with a total count, where after and autoCloseCount may be null.
 */
package com.zenlalin.android.webservice.rest.data.response.conversation

data class ConversationItems<A>(
    val total: Int,
    val items: List<A>,
    val after: List<Long>?,
    val autoCloseCount: Int?
)
