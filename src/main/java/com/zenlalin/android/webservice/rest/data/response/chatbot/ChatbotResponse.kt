/*
 * Holds chatbot fields where only groupType and templateType may be null; as a plain, non-data
 * class it compares by reference.
 */
package com.zenlalin.android.webservice.rest.data.response.chatbot

class ChatbotResponse(val id: String,
                      val createdAt: String,
                      val isActive: Boolean,
                      val isBasic: Boolean,
                      val title: String,
                      val type: String,
                      val groupType: String?,
                      val templateType: String?)
