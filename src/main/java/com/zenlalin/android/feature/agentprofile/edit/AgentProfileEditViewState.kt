/*
 * Holds the form's current text beside the values it started from. The origin fields default to
 * the initial ones.
 */
package com.zenlalin.android.feature.agentprofile.edit

data class AgentProfileEditViewState(val name: String, val email: String, val description: String, val originName: String = name, val originEmail: String = email, val originDescription: String = description) {

    /**
     * A fresh state is false. Changing name from Ann to Anna makes it true.
     */
    val isEdited: Boolean
        get() = name != originName || email != originEmail || description != originDescription

}
