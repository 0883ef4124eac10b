/*
 * Pairs an email address with a flag saying whether it is available.
 */
package com.zenlalin.android.core.data.chat.channel.emailintegration

data class EmailIntegrationData(
    val isAvailable: Boolean,
    val email: String
)
