/*
 * Builds the navigation directions that lead out of the agent list screen. Each companion factory
 * returns a NavDirections that pairs an action id with the arguments its destination reads. The
 * invite dialog action carries no arguments. The edit action packs an id string and an active
 * agent count. The invite options action packs an AgentInvitation as a Parcelable or a
 * Serializable, chosen at runtime. A fresh Bundle is built each time arguments is read, so no
 * state is shared between reads.
 */
package com.zenlalin.android.feature.agent.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenlalin.android.core.data.agent.AgentInvitation
import com.zenlalin.android.feature.R
import java.io.Serializable

class AgentListFragmentDirections private constructor() {

    companion object {
        fun actionAgentListFragmentToAgentInviteDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_agentListFragment_to_agentInviteDialog)

        fun actionAgentListFragmentToAgentEditFragment(
            id: String,
            activeAgentCount: Int
        ): NavDirections = ActionAgentListFragmentToAgentEditFragment(id, activeAgentCount)

        fun actionAgentListFragmentToAgentInviteOptionsBottomSheet(invite: AgentInvitation): NavDirections
                =
            ActionAgentListFragmentToAgentInviteOptionsBottomSheet(invite)
    }

    /**
     * Data class equality means two directions with the same id and count compare equal.
     */
    private data class ActionAgentListFragmentToAgentEditFragment(
        val id: String,
        val activeAgentCount: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_agentListFragment_to_agentEditFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The keys "id" and "activeAgentCount" must match the argument names declared for
                // the edit destination, or it will not find the values.
                result.putString("id", this.id)
                result.putInt("activeAgentCount", this.activeAgentCount)
                return result
            }
    }

    private data class ActionAgentListFragmentToAgentInviteOptionsBottomSheet(val invite: AgentInvitation) :
        NavDirections {
        override val actionId: Int =
            R.id.action_agentListFragment_to_agentInviteOptionsBottomSheet

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check looks at the declared AgentInvitation class, not the instance, and
                // Parcelable wins when both interfaces apply; if neither applies, reading
                // arguments throws, not building the directions.
                if (Parcelable::class.java.isAssignableFrom(AgentInvitation::class.java)) {
                    result.putParcelable("invite", this.invite as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AgentInvitation::class.java)) {
                    result.putSerializable("invite", this.invite as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        AgentInvitation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }
}
