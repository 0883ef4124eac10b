/*
 * Flat set of Boolean feature flags from a subscription response; all are non-nullable, so each
 * must be given a value when the object is built.
 */
package com.zenlalin.android.webservice.rest.data.response.subscription

data class FeaturesResponse(
    val hasEnabledTeamShortcuts: Boolean,
    val hasEnabledFacebookConnect: Boolean,
    val hasEnabledVisitorEngagement: Boolean,
    val hasEnabledCustomWidget: Boolean,
    val hasEnabledGroups: Boolean,
    val hasEnabledTags: Boolean,
    val hasEnabledContacts: Boolean,
    val hasEnabledChatbotLeadgen: Boolean,
    val hasEnabledContactsProperties: Boolean
)
