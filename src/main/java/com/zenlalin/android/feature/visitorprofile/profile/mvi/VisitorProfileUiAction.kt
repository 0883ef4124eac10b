/*
 * Defines the closed set of user and screen actions for the visitor profile, implementing
 * UiAction; payload-free actions are data objects and the rest are data classes, so a `when` over
 * this sealed type can be exhaustive.
 */
package com.zenlalin.android.feature.visitorprofile.profile.mvi

import android.content.Context
import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.contact.info.ContactInfo
import com.zenlalin.android.core.data.conversation.ConversationListItemWithAgents
import com.zenlalin.android.core.data.visitor.VisitorProfileDto

sealed interface VisitorProfileUiAction : UiAction {
    data class CheckAndOpenConversation(val shouldOpenEmail: Boolean) : VisitorProfileUiAction
    data class CheckAndOpenHistoryConversation(val conversation: ConversationListItemWithAgents) :
        VisitorProfileUiAction
    data object OpenContactPropertiesHelp : VisitorProfileUiAction
    /**
     * Both fields are nullable, so whatever handles this action must cope with a missing profile
     * or contact id.
     */
    data class ProvideData(val visitorProfileDto: VisitorProfileDto?, val contactId: String?) : VisitorProfileUiAction
    data class FetchVisitorConversations(val contactId: String?) : VisitorProfileUiAction
    /**
     * Holding an Android Context makes it part of this action's equality and keeps it referenced
     * while the action lives.
     */
    data class OnCopyPropertiesClick(val context: Context) : VisitorProfileUiAction
    data object OpenPhoneDial : VisitorProfileUiAction
    data object OpenTags : VisitorProfileUiAction
    data object ShareContact : VisitorProfileUiAction
    data object OpenContactProperties : VisitorProfileUiAction
    data class OnContactInfoClicked(val contactInfo: ContactInfo) : VisitorProfileUiAction
    data class OnPropertyLongClick(val item: ContactInfo, val context: Context) : VisitorProfileUiAction
    /**
     * Unlike ProvideData, the id here is non-null.
     */
    data class UpdateContact(val newContactId: String) : VisitorProfileUiAction
    data class OpenPageUrl(val url: String) : VisitorProfileUiAction
}
