/*
 * Snapshot of the visitor edit form, keeping the ban status as loaded so a changed block switch
 * can be detected.
 */
package cz.evlera.zenlalin.android.ui.visitorprofile.edit

data class VisitorEditViewState(
        val visitorId: String?,
        val contactId: String,
        val name: String,
        val email: String?,
        val notes: String?,
        val phone: String?,
        val blockVisitor: Boolean,
        val isBlockedPreviousState: Boolean,
        val isBlockingEnabled: Boolean
)
