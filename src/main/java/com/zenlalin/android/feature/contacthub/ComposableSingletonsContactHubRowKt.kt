package com.zenlalin.android.feature.contacthub

import androidx.compose.runtime.Composable

import com.zenlalin.android.core.data.avatar.AvatarInfo
import com.zenlalin.android.core.data.contact.ContactHubContact

// Sample row content with placeholder contact data
internal val contactHubRowSample: @Composable () -> Unit = {
    ContactHubRow(
        ContactHubContact(
            "",
            "Contact Name",
            "email.contact@example.com",
            "123456789",
            emptyList(),
            AvatarInfo("", AvatarInfo.AvatarColor("FFFFFF", "000000")),
            "Robin",
            true
        ),
        {}
    )
}
