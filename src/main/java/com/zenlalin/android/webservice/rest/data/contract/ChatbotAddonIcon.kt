package com.zenlalin.android.webservice.rest.data.contract

/**
 * The add-on's icon as the server sends it; only its address is read.
 */
data class ChatbotAddonIcon(
    val url: String?
)
