/*
 * Immutable snapshot of the auth-form screen, which AuthFormViewModel replaces with a modified
 * copy on every change and passes on for saving.
 */
package cz.evlera.zenlalin.android.ui.settings.authform

import cz.evlera.zenlalin.android.data.settings.authform.AuthFormFieldType

data class AuthFormViewState(
    val formFields: Map<AuthFormFieldType, Boolean>,
    val showWhenOnline: Boolean,
    val privacyNoticeUrl: String,
    val privacyNoticeEnabled: Boolean,
    val privacyNoticeCheckRequired: Boolean,
    val isFreeUser: Boolean,
    val groupsEnabled: Boolean
)
