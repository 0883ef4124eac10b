/*
 * Carries the login reply: user identity, auth token, server hosts, package details and groups.
 * Two derived flags read the package fields through the companion constants, so callers need not
 * compare raw strings.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.user

import cz.evlera.zenlalin.android.data.agent.AgentGroup

class LoginResponse(
        val id: String,
        val role: String,
        val email: String,
        val name: String,
        val avatar: String? = null,
        val note: String? = null,
        val serverHost: String,
        val accountKey: String,
        val accountId: String,
        val authToken: String,
        val disabled: Boolean,
        val packageName: String,
        val simulateWidgetUrl: String,
        val filesHost: String,
        val groupList: List<AgentGroup>?,
        val packageStatus: String,
        val timezone : String
) {
    /**
     * Exact, case-sensitive match: only "expired" yields true, so "past_due" still counts as not
     * expired.
     */
    val accountExpired: Boolean
        get() = packageStatus == PACKAGE_STATUS_EXPIRED

    /**
     * True only when packageName is exactly "free"; any other name, such as "basic", gives false.
     */
    val freePackage: Boolean
        get() = packageName == PACKAGE_FREE

    companion object {
        const val PACKAGE_FREE = "free"
        /**
         * A known status value that accountExpired does not treat as expired.
         */
        const val PACKAGE_STATUS_PAST_DUE = "past_due"
        const val PACKAGE_STATUS_EXPIRED = "expired"
    }
}
