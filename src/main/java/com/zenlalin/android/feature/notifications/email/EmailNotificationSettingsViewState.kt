/*
 * Immutable screen state: the email settings, whether a WhatsApp channel exists, and its
 * integration link.
 */
package com.zenlalin.android.feature.notifications.email

import com.zenlalin.android.core.data.notification.EmailNotificationSettings

data class EmailNotificationSettingsViewState(
    val email: EmailNotificationSettings,
    val isWhatsAppEnabled: Boolean,
    val whatsAppIntegrationUrl: String
)
