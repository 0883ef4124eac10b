/*
 * Pairs an assistant option's title and key with its assistant type.
 */
package com.zenlalin.android.core.data.aireplyassistant

data class AiReplyAssistantOption(
    val title: String,
    val key: String,
    val type: AiReplyAssistantType,
)
