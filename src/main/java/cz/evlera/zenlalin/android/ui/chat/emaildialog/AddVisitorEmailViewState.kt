/*
 * Screen state holding optional visitor and contact ids plus the visitor's email text.
 */
package cz.evlera.zenlalin.android.ui.chat.emaildialog

data class AddVisitorEmailViewState(
    val visitorId: String?,
    val contactId: String?,
    val visitorEmail: String,
)
