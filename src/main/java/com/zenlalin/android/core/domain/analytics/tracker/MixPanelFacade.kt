/*
 * Sends analytics to Mixpanel. Events carry their parameters as a JSON object. User properties are
 * sent under the account id as the distinct id, so all users of one account share one Mixpanel
 * profile.
 */
package com.zenlalin.android.core.domain.analytics.tracker

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.zenlalin.android.core.data.user.AppConfig
import com.zenlalin.android.core.data.user.User

import javax.inject.Inject

import kotlin.Pair

import org.json.JSONObject

class MixPanelFacade @Inject constructor(
    private val mixPanel: MixpanelAPI
) : AnalyticsTracker {

    /**
     * Does nothing; the Mixpanel instance arrives ready to use through injection.
     */
    override fun start() {}

    override fun trackEvent(eventKey: String, vararg params: Pair<String, Any>) {
        val props = JSONObject()
        // Each value is stored as its string form, so 3 arrives as "3" and true as "true".
        params.forEach { param -> props.put(param.first, param.second.toString()) }
        mixPanel.track(eventKey, props)
    }

    override fun setupUserProperties(user: User, appConfig: AppConfig) {
        mixPanel.identify(appConfig.account.id, true)
        val people = mixPanel.people
        people.set("name", user.fullName)
        // The escaped dollar gives the literal key "$email".
        people.set("\$email", user.email)
        people.set("accountId", appConfig.account.id)
        people.set("package", appConfig.subscriptionPackage.subscriptionPackage.value)
        people.set("role", user.role.serverKey)
        people.set("interval", appConfig.subscriptionPackage.paidInterval.serverKey)
        people.set("isDemo", appConfig.subscriptionPackage.isDemo)
        people.set("nextBillingDate", appConfig.subscriptionPackage.nextBillingDate)
        people.set("mrrCzk", appConfig.subscriptionPackage.mrrCzk)
    }

    companion object {
        const val MIXPANEL_KEY = "YOUR_MIXPANEL_TOKEN"
    }
}
