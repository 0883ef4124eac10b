package com.zenlalin.android.webservice.rest.data.request.common

/**
 * A single id wrapped in an object, e.g. the agent to assign to a conversation.
 */
data class IdWrapperRequest(
  val id: String
)
