/*
 * Immutable state pairing optional visitor and contact ids with email text.
 */
package com.zenlalin.android.feature.chat.emaildialog

data class AddVisitorEmailViewState(
    val visitorId: String?,
    val contactId: String?,
    val visitorEmail: String,
)
