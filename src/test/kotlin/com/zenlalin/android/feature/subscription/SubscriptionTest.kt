package com.zenlalin.android.feature.subscription

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.app.AppTest
import com.zenlalin.android.app.TestBackend
import com.zenlalin.android.app.awaitScreen
import com.zenlalin.android.app.clickComposeText
import com.zenlalin.android.app.composeTexts
import com.zenlalin.android.app.crashes
import com.zenlalin.android.app.idleUntil
import com.zenlalin.android.app.mainController
import com.zenlalin.android.app.signInToConversations
import com.zenlalin.android.app.tap
import com.zenlalin.android.app.texts
import com.zenlalin.android.core.data.subscription.BillingWebFlowDto
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.agent.list.AgentListFragment
import com.zenlalin.android.feature.chatbot.await
import com.zenlalin.android.feature.chatbot.waitUntil
import androidx.compose.ui.semantics.SemanticsActions
import com.zenlalin.android.feature.main.MainActivity
import com.zenlalin.android.feature.settingsarea.openSettings
import com.zenlalin.android.feature.smarthub.SmartHubFragment
import com.zenlalin.android.feature.smarthub.headerClickables
import com.zenlalin.android.feature.smarthub.openTab
import com.zenlalin.android.feature.smarthub.readProductNews
import com.zenlalin.android.feature.subscription.apple.AppleSubscriptionBottomSheet
import com.zenlalin.android.feature.subscription.billingweb.BillingWebActivity
import com.zenlalin.android.feature.subscription.upsell.SubscriptionUpsellBottomSheet
import com.zenlalin.android.feature.subscription.usage.UsageUpsellBottomSheet
import com.zenlalin.android.feature.subscription.usage.mvi.UsageUpsellViewModel
import com.zenlalin.android.feature.usage.UsageListFragment
import java.util.Calendar
import java.util.GregorianCalendar
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.zenlalin.android.common.ui.R as UiR

/**
 * Upsell, usage limits, web billing and the iOS subscription sheet from the app's start. The billing stand-in
 * answers unpaid throughout: no upgrade ever goes through.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest : AppTest() {

    /** On the free plan, inviting a second agent opens the upsell sheet; its button opens the web billing. */
    @Test
    fun upsellSheetOpensTheWebBilling() {
        val main = signInToConversations()
        val mark = TestBackend.backend.requests().size
        val url = openWebBilling(main).getParcelableExtra<BillingWebFlowDto>("key.billing-flow-dto")!!.url
        assertEquals(TestBackend.backend.baseUrl() + "app/dashboard/billing/packages", url)
        // The sheet synced the account's package first.
        assertTrue(requested(mark, "GET /rest/package"))
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /** The plan usage's conversation row opens the usage sheet at the free plan's conversation limit. */
    @Test
    fun usageSheetShowsTheConversationLimit() {
        readProductNews()
        val main = signInToConversations()
        val mark = TestBackend.backend.requests().size
        val hub = openTab<SmartHubFragment>(main, R.id.navigation_smarthub)
        assertTrue(idleUntil { headerClickables(hub).size >= 3 })
        headerClickables(hub)[1].config[SemanticsActions.OnClick].action!!.invoke()
        val usage = awaitScreen<UsageListFragment>(main)
        val title = main.getString(UiR.string.upsell_usage_conversation_title)
        assertTrue(waitUntil { clickComposeText(usage.requireView(), title) })

        // The sheet's banner loops an animation: waits let the clock run (see waitUntil).
        val sheet = main.await<UsageUpsellBottomSheet>()
        val state = (sheet.viewModel as UsageUpsellViewModel).uiStateFlow
        assertTrue("state ${state.value}", waitUntil { state.value.upsellType == UpSellType.CONVERSATION_LIMIT })
        assertTrue(waitUntil { composeTexts(sheet.requireView()).containsAll(listOf(title, main.getString(UiR.string.general_cancel))) })
        assertTrue(requested(mark, "GET /rest/usage"))
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /**
     * The web billing opens the billing page in a Custom Tab; back through zenlalin://android-payment-successful it
     * checks the package at the stand-in, which stayed unpaid, and closes as not upgraded.
     */
    @Test
    fun webBillingReturnsNotUpgraded() {
        val main = signInToConversations()
        val billing = Robolectric.buildActivity(BillingWebActivity::class.java, openWebBilling(main)).setup()
        var tab: Intent? = null
        assertTrue(waitUntil { tab = shadowOf(billing.get()).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }; tab != null })
        assertEquals(TestBackend.backend.baseUrl() + "app/dashboard/billing/packages", tab!!.dataString)

        val mark = TestBackend.backend.requests().size
        billing.pause().stop()
        billing.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("zenlalin://android-payment-successful"))).restart().resume()
        assertTrue(requested(mark, "GET /rest/package"))
        // The page said "paid" but the package did not change: after its wait the screen closes as not upgraded.
        assertTrue(waitUntil(45_000) { billing.get().isFinishing })
        assertEquals(BillingWebActivity::class.java.name, billing.get().componentName.className)
        assertEquals(101, shadowOf(billing.get()).resultCode)
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /** An account paid through iOS gets the Apple sheet instead; its request reaches the stand-in as a bug report. */
    @Test
    fun appleSubscriptionAsksToUpgrade() {
        val before = TestBackend.backend.updatePackage("""{"interval": -1}""")
        try {
            val main = signInToConversations()
            inviteAgent(main)
            val sheet = main.await<AppleSubscriptionBottomSheet>()
            tap(sheet.requireView().findViewById(R.id.contactUsButton))
            assertTrue(waitUntil { JSONArray(TestBackend.backend.list("bugReports")).length() > 0 })
            assertTrue(waitUntil { main.getString(UiR.string.apple_subscription_success_description) in texts(sheet.requireView()) })
        } finally {
            TestBackend.backend.updatePackage(before)
        }
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /**
     * Inside Black Friday's first wave the free plan shows the countdown strip, whose tap opens the web checkout
     * with the promotion, and the Smart Hub shows the wave's banner. The app reads the date from Android's clock.
     */
    @Test
    fun blackFridayStripOpensTheCheckoutWithThePromotion() {
        SystemClock.setCurrentTimeMillis(GregorianCalendar(2025, Calendar.NOVEMBER, 20, 10, 0).timeInMillis)
        readProductNews()
        val main = signInToConversations()
        // The wave is looked up when the app comes to the foreground.
        mainController.pause().stop()
        mainController.restart().resume()
        val strip = main.findViewById<View>(R.id.blackFridayStipComposeView)
        // The wave ends on 28 November: 7 days and 13 hours 59 minutes to go, counting down by the second.
        assertTrue("strip shows ${composeTexts(strip)}", waitUntil { composeTexts(strip).containsAll(listOf("07", "13", "59")) })
        val shown = composeTexts(strip)
        assertTrue(waitUntil { composeTexts(strip) != shown })
        assertTrue(clickComposeText(strip, main.getString(UiR.string.black_friday_strip_title)))
        var billing: Intent? = null
        assertTrue(waitUntil {
            billing = shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == BillingWebActivity::class.java.name }
            billing != null
        })
        val url = billing!!.getParcelableExtra<BillingWebFlowDto>("key.billing-flow-dto")!!.url
        assertTrue(url, url.startsWith(TestBackend.backend.baseUrl() + "app/dashboard/billing/checkout/basic/") && "promo_code=BF25STANDARD" in url)

        val hub = openTab<SmartHubFragment>(main, R.id.navigation_smarthub)
        val banner = hub.requireView().findViewById<View>(R.id.smarthubBannerComposeView)
        val title = main.getString(UiR.string.black_friday_promo_banner_first_wave_title)
        assertTrue("banner shows ${composeTexts(banner)}", waitUntil { title in composeTexts(banner) })
        // The countdown ticks on: the app closes and its last tick is run, so that none is left half-run for the next test.
        mainController.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /** Settings, agents, invite: on the free plan (one agent) this asks for an upgrade. */
    private fun inviteAgent(main: MainActivity) {
        val settings = openSettings(main)
        val agents = settings.requireView().findViewById<View>(R.id.agents)
        assertTrue(idleUntil { agents.visibility == View.VISIBLE })
        tap(agents)
        val list = awaitScreen<AgentListFragment>(main).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The invite counts the agents listed: it waits for them.
        assertTrue(idleUntil { (list.adapter?.itemCount ?: 0) > 0 })
        tap(main.findViewById(R.id.inviteAgentButton))
    }

    /** From the invite's upsell sheet, "go to web" starts the web billing; returns its intent. */
    private fun openWebBilling(main: MainActivity): Intent {
        inviteAgent(main)
        // The sheet's loading placeholder loops an animation: waits let the clock run (see waitUntil).
        val upsell = main.await<SubscriptionUpsellBottomSheet>()
        val goToWeb = main.getString(UiR.string.billing_button_go_to_web)
        assertTrue("sheet shows ${composeTexts(upsell.requireView())}", waitUntil { clickComposeText(upsell.requireView(), goToWeb) })
        var billing: Intent? = null
        assertTrue(waitUntil {
            billing = shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == BillingWebActivity::class.java.name }
            billing != null
        })
        return billing!!
    }

    private fun requested(from: Int, prefix: String) =
        waitUntil { TestBackend.backend.requests().drop(from).any { it.startsWith(prefix) } }
}
