/*
 * Holds what the profile screen renders: last-month rating, appearance mode, groups, subscription
 * type and whether the user is at least an admin.
 */
package com.zenlalin.android.feature.agentprofile

import com.zenlalin.android.core.data.agent.AgentRating
import com.zenlalin.android.core.data.group.AgentGroup
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType
import com.zenlalin.android.feature.appearance.UiMode

data class AgentProfileViewState(
    val agentRating: AgentRating,
    val uiMode: UiMode,
    val groups: List<AgentGroup>,
    val subscriptionPackage: SubscriptionPackageType,
    val isAdminAtLeast: Boolean
)
