/*
 * Response carrying only the number of unread product news items.
 */
package com.zenlalin.android.webservice.rest.data.response.productnews

data class ProductNewsUnreadCountResponse(val unreadCount: Int)
