/*
 * Websocket event data with three limits, each a nullable Int, so any of them may be null.
 */
package com.zenlalin.android.core.webservice.websocket.event.chat.user

import com.zenlalin.android.webservice.rest.data.WSEvent

data class AccountPackageChangedEvent(
    val maxServedConversationsPerMonth: Int?,
    val chatbotConversationsLimit: Int?,
    val aiAssistsLimit: Int?
) : WSEvent
