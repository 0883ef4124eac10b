package com.zenlalin.android.webservice.rest.data.contract

/**
 * Where the add-on's icon image is served.
 */
data class ChatbotAddonIcon(
        val url: String?
)
