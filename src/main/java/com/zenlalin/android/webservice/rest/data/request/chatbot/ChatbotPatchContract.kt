/*
 * Holds one chatbot's id, type, group type, title, creation time as a string, and three boolean
 * flags.
 */
package com.zenlalin.android.webservice.rest.data.request.chatbot

data class ChatbotPatchContract(
  val id: String,
  val type: String,
  val groupType: String,
  val title: String,
  val createdAt: String,
  val isAllowedWhenStatusIsOffline: Boolean,
  val isAllowedWhenChatIsServed: Boolean,
  val isActive: Boolean
)
