/*
 * Holds an email with an active flag and a nullable deletedAt string.
 */
package com.zenlalin.android.core.data.chat.channel.emailintegration

data class EmailIntegrationStatus(
    val isActive: Boolean,
    val deletedAt: String?,
    val email: String
)
