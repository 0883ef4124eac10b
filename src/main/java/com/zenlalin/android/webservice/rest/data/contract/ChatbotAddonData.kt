/*
 * Add-on action data: app and action ids plus an options map that may be null.
 */
package com.zenlalin.android.webservice.rest.data.contract

data class ChatbotAddonData(
    val appId: String,
    val actionId: String,
    val options: Map<String, String>?
) : IChatbotInteractionActionDataToApiContract
