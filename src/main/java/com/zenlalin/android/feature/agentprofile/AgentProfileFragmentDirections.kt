/*
 * Builds the navigation actions that lead out of the agent profile screen. The private constructor
 * leaves the companion factories as the only entry point. The edit action carries three string
 * arguments, and the other actions carry none.
 */
package com.zenlalin.android.feature.agentprofile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenlalin.android.feature.R

class AgentProfileFragmentDirections private constructor() {
    /**
     * Being a data class gives two actions with equal name, email and description equality.
     */
    private data class ActionAgentProfileFragmentToAgentProfileEditFragment(
        val name: String,
        val email: String,
        val description: String
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_agentProfileFragment_to_agentProfileEditFragment

        /**
         * Each read builds a fresh Bundle keyed "name", "email" and "description", which the edit
         * destination reads back.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("name", this.name)
                result.putString("email", this.email)
                result.putString("description", this.description)
                return result
            }
    }

    companion object {
        fun actionAgentProfileFragmentToAgentProfileEditFragment(
            name: String,
            email: String,
            description: String
        ): NavDirections = ActionAgentProfileFragmentToAgentProfileEditFragment(name, email,
            description)

        /**
         * The password, groups and appearance actions are only an action id with empty arguments.
         */
        fun actionAgentProfileFragmentToAgentPasswordChangeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_agentProfileFragment_to_agentPasswordChangeFragment)

        fun actionAgentProfileFragmentToAgentGroupsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_agentProfileFragment_to_agentGroupsFragment)

        fun actionAgentProfileFragmentToAppearanceBottomSheetFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_agentProfileFragment_to_appearanceBottomSheetFragment)
    }
}
