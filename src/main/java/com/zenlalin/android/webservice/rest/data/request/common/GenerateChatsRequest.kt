/*
 * Groups three integer counts with a list of agent id strings.
 */
package com.zenlalin.android.webservice.rest.data.request.common

data class GenerateChatsRequest(
  val visitorsCount: Int,
  val chatsCount: Int,
  val dayRange: Int,
  val agentIds: List<String>
)
