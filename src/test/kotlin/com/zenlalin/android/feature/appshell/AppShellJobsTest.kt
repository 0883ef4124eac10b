package com.zenlalin.android.feature.appshell

import android.app.Activity
import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.findNavController
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import com.zenlalin.android.app.AppTest
import com.zenlalin.android.app.composeTexts
import com.zenlalin.android.app.crashes
import com.zenlalin.android.app.destinationName
import com.zenlalin.android.app.idleUntil
import com.zenlalin.android.app.layout
import com.zenlalin.android.app.signInToConversations
import com.zenlalin.android.app.tap
import com.zenlalin.android.app.tapText
import com.zenlalin.android.app.texts
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.WebViewBottomSheet
import com.zenlalin.android.feature.chatbot.await
import com.zenlalin.android.feature.chatbot.shown
import com.zenlalin.android.feature.chatbot.vm
import com.zenlalin.android.feature.chatbot.waitUntil
import com.zenlalin.android.feature.intervalpicker.IntervalRangePickerBottomSheet
import com.zenlalin.android.feature.settings.SettingsRootFragment
import com.zenlalin.android.feature.smarthub.SmartHubFragment
import com.zenlalin.android.feature.smarthub.openTab
import com.zenlalin.android.feature.smarthub.readProductNews
import com.zenlalin.android.feature.subscription.upsell.SubscriptionUpsellBottomSheet
import com.zenlalin.android.feature.subscription.upsell.mvi.SubscriptionUpsellViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.zenlalin.android.common.ui.R as UiR

/** From the app's start: the forced upsell, the store rating, web pages and the date-range picker. */
@RunWith(RobolectricTestRunner::class)
class AppShellJobsTest : AppTest() {

    /** The account is blocked on the server while the user works; the upsell opens over the app, in its blocked state. */
    @Test
    fun blockedAccountForcesTheUpsell() {
        val main = signInToConversations()
        assertTrue(idleUntil { main.viewModel.socketConnected.value == true })

        backend.blockAccount(true)
        try {
            val upsell = main.await<SubscriptionUpsellBottomSheet>()
            assertTrue("upsell not blocked; uncaught: $crashes",
                waitUntil { upsell.vm<SubscriptionUpsellViewModel>().uiStateFlow.value.isBlocked })
            assertTrue(waitUntil {
                composeTexts(upsell.requireView()).contains(main.getString(UiR.string.subscription_expiration_account_disabled_title))
            })
            assertEquals("subscriptionUpsellBottomSheetFragment", destinationName(main))
        } finally {
            backend.blockAccount(false)
        }
    }

    /** A block the server does not confirm (the account is active there) opens the upsell, which closes itself again. */
    @Test
    fun unconfirmedBlockClosesTheUpsellAgain() {
        val main = signInToConversations()
        assertTrue(idleUntil { main.viewModel.socketConnected.value == true })
        val visited = mutableListOf<String>()
        main.findNavController(R.id.navHostFragment).addOnDestinationChangedListener { _, destination, _ ->
            visited += main.resources.getResourceEntryName(destination.id)
        }

        backend.emitToAgents("account.block_status_changed", """{"isBlocked":true}""")
        assertTrue("visited $visited; uncaught: $crashes", waitUntil {
            "subscriptionUpsellBottomSheetFragment" in visited && destinationName(main) == "openConversationsFragment"
        })
    }

    /** After five starts on three days, a visitor's five-star rating makes the app ask for a store rating. */
    @Test
    fun fiveStarRatingAsksForAStoreRating() {
        val main = signInToConversations()
        app.fastStorage.appRatingInfoJson =
            """{"appStartsCount":5,"daysWhenAppWasStartedCount":3,"lastDateWhenAppWasStartedMillis":${System.currentTimeMillis()}}"""
        val review = RecordingReviewManager(main)
        main.reviewManager = review

        val id = backend.injectVisitorMessage("Visitor A6", "Thanks a lot")
        assertTrue(idleUntil { (main.viewModel.unreadConversationsCount.value ?: 0) >= 1 })
        backend.injectRating(id, 5, "Great")
        assertTrue("no review flow; uncaught: $crashes", idleUntil { review.launched == 1 })
    }

    /** The settings' privacy row opens the privacy page in the in-app web sheet, which closes again. */
    @Test
    fun privacyPageOpensInTheWebSheet() {
        val main = signInToConversations()
        val settings = openTab<SettingsRootFragment>(main, R.id.navigation_settings)
        assertTrue(idleUntil { settings.requireView().findViewById<View>(R.id.privacy).isShown })
        tap(settings.requireView().findViewById(R.id.privacy))

        val web = main.await<WebViewBottomSheet>()
        val url = shadowOf(web.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertTrue(url, url.endsWith("/privacy/"))
        // The header has no left text, so it shows no (empty) left button.
        assertEquals(View.GONE, web.requireView().findViewById<View>(UiR.id.leftButton).visibility)
        tap(web.requireView().findViewById(UiR.id.cancelButton))
        assertTrue(waitUntil { main.shown().none { it is WebViewBottomSheet } })
        assertEquals("settingsRootFragment", destinationName(main))
    }

    /** The Smart Hub's interval opens the range picker; the range picked is shown and its figures are fetched. */
    @Test
    fun smartHubStatisticsTakeThePickedRange() {
        readProductNews()
        val main = signInToConversations()
        val hub = openTab<SmartHubFragment>(main, R.id.navigation_smarthub)
        val interval = hub.requireView().findViewById<TextView>(R.id.generalStatisticsTextView)
        assertTrue(waitUntil { interval.text.isNotEmpty() })
        tap(interval)

        val picker = main.await<IntervalRangePickerBottomSheet>()
        val lastYear = main.getString(UiR.string.search_resolved_conversations_time_interval_last_365_days)
        assertTrue(waitUntil { layout(picker.requireView()); texts(picker.requireView()).contains(lastYear) })
        tapText(picker.requireView(), lastYear)

        assertTrue(waitUntil { main.shown().none { it is IntervalRangePickerBottomSheet } })
        assertTrue(waitUntil { interval.text.toString() == lastYear })
        assertTrue(waitUntil { backend.requests().any { "conversations/stats" in it && "range=lastYear" in it } })
    }

    /** The store's review service as its library's fake gives it, counting the review flows launched. */
    private class RecordingReviewManager(context: Context) : ReviewManager {
        private val fake = FakeReviewManager(context)
        var launched = 0

        override fun requestReviewFlow(): Task<ReviewInfo> = fake.requestReviewFlow()

        override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void> {
            launched++
            return fake.launchReviewFlow(activity, reviewInfo)
        }
    }
}
