/*
 * Copies an EmailIntegrationStatusResponse into an EmailIntegrationStatus.
 */
package com.zenlalin.android.core.mapper.conversations.channel

import com.zenlalin.android.core.data.chat.channel.emailintegration.EmailIntegrationStatus
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.chat.EmailIntegrationStatusResponse
import javax.inject.Inject

class EmailIntegrationStatusResponseToEmailIntegrationStatus @Inject constructor() :
    Mapper<EmailIntegrationStatusResponse, EmailIntegrationStatus> {

    override fun map(input: EmailIntegrationStatusResponse): EmailIntegrationStatus {
        // A missing email becomes an empty string, so the result never holds a null email. Active
        // and deletedAt pass through unchanged.
        return EmailIntegrationStatus(
            input.active, input.deletedAt, input.email ?: "")
    }
}
