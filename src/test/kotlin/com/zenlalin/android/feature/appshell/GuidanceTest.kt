/*
 * Four tests each start the app signed in through signInToConversations, reach a screen by tab or
 * by what appears on the conversations, and wait with await and waitUntil for the sheet or
 * fragment that should follow. They drive Compose content and classic views by their visible text,
 * and check the outcome through a stored preference, the intent started, the backend's request log
 * or the WebView's last loaded URL. Any state that the app reads at start, such as the rating info
 * or readProductNews, is set up before sign-in so the first start already sees it.
 */
package com.zenlalin.android.feature.appshell

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.app.AppTest
import com.zenlalin.android.app.clickComposeText
import com.zenlalin.android.app.composeTexts
import com.zenlalin.android.app.crashes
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
import com.zenlalin.android.feature.checklist.OnboardingCheckListFragment
import com.zenlalin.android.feature.checklist.detail.OnboardingCheckDetailBottomSheet
import com.zenlalin.android.feature.contacthub.ContactHubFragment
import com.zenlalin.android.feature.settings.SettingsRootFragment
import com.zenlalin.android.feature.smarthub.SmartHubFragment
import com.zenlalin.android.feature.smarthub.openTab
import com.zenlalin.android.feature.smarthub.readProductNews
import com.zenlalin.android.feature.steponboarding.StepOnboardingBottomSheet
import com.zenlalin.android.feature.steponboarding.mvi.StepOnboardingViewModel
import com.zenlalin.android.feature.whatsnew.WhatsNewBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.zenlalin.android.common.ui.R as UiR

/**
 * From the app's start: the walkthrough sheet, what's new, the setup checklist and the demo request. No test
 * here brings in a visitor, so the account has no contacts.
 */
@RunWith(RobolectricTestRunner::class)
class GuidanceTest : AppTest() {

    /** The first visit to the chatbots shows their walkthrough, paged to its end and closed; it counts as seen. */
    @Test
    fun chatbotWalkthroughIsPagedThroughOnTheFirstVisit() {
        val main = signInToConversations()
        val settings = openTab<SettingsRootFragment>(main, R.id.navigation_settings)
        // The row may not be shown right after the tab opens, so the test waits for it instead of
        // tapping at once.
        assertTrue(waitUntil { settings.requireView().findViewById<View>(R.id.chatbots).isShown })
        tap(settings.requireView().findViewById(R.id.chatbots))

        val sheet = main.await<StepOnboardingBottomSheet>()
        // The first page's title in the composed texts shows that the sheet has rendered its first
        // item before any Next click.
        assertTrue(waitUntil { main.getString(UiR.string.chatbot_onboarding_1_title) in composeTexts(sheet.requireView()) })
        // Reading the view model's state lets each step be checked by page index rather than by
        // rendered text.
        val state = sheet.vm<StepOnboardingViewModel>().uiStateFlow
        // Each Next click is matched by a wait for the next index, so the pages are reached in
        // order; for page 4 the index has moved 0→1→2→3→4, which means the walkthrough has at
        // least five items.
        for (page in 1..4) {
            assertTrue(clickComposeText(sheet.requireView(), main.getString(UiR.string.general_next)))
            assertTrue("page $page not reached: ${state.value}", waitUntil { state.value.currentItemIndex == page })
        }
        // The click runs inside waitUntil, so it is retried until clickComposeText finds the
        // button's text and reports success.
        assertTrue(waitUntil { clickComposeText(sheet.requireView(), main.getString(UiR.string.chatbot_onboarding_button_got_it)) })
        assertTrue(waitUntil { main.shown().none { it is StepOnboardingBottomSheet } })
        // Reading the key as it stands checks that closing the walkthrough records it as seen.
        assertTrue(app.fastStorage.getBoolPrefByKey("preference.key.chabot.onboarding.seen"))
    }

    /** From the fifth start on, the conversations show what's new once; its button opens the page in a Custom Tab. */
    @Test
    fun whatsNewShowsOnTheFifthStartAndOpensItsPage() {
        // The stored count of 4, plus the start made by signInToConversations, gives the fifth
        // start; this must be written before sign-in.
        app.fastStorage.appRatingInfoJson =
            """{"appStartsCount":4,"daysWhenAppWasStartedCount":1,"lastDateWhenAppWasStartedMillis":${System.currentTimeMillis()}}"""
        val main = signInToConversations()

        val sheet = main.await<WhatsNewBottomSheet>()
        assertTrue(waitUntil { main.getString(UiR.string.whats_new_cheaper_mira_title) in composeTexts(sheet.requireView()) })
        assertTrue(clickComposeText(sheet.requireView(), main.getString(UiR.string.whats_new_cheaper_mira_cta)))
        var page: Intent? = null
        // Robolectric's nextStartedActivity removes the intent it returns, so the intent is
        // captured inside the wait and not read a second time.
        assertTrue(waitUntil { shadowOf(main).nextStartedActivity?.also { page = it } != null })
        // Opening the Custom Tab is checked as an ACTION_VIEW intent with the exact page URL.
        assertEquals(Intent.ACTION_VIEW, page!!.action)
        assertEquals("https://updates.example/ai_pricing_update", page!!.data.toString())
    }

    /** The Smart Hub's setup card opens the checklist; the install-code step leads to its help page. */
    @Test
    fun setupChecklistLeadsToTheInstallHelp() {
        readProductNews()
        val main = signInToConversations()
        val hub = openTab<SmartHubFragment>(main, R.id.navigation_smarthub)
        val card = hub.requireView().findViewById<View>(R.id.zenlalinSetupProgress)
        assertTrue(waitUntil { card.isShown })
        tap(card)

        val list = main.await<OnboardingCheckListFragment>()
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val installCode = main.getString(UiR.string.zenlalin_basic_check_list_install_code_title)
        // layout runs on every poll so that the RecyclerView binds its rows; the failure message
        // lists every text on the screen.
        assertTrue("list shows ${texts(list.requireView())}", waitUntil { layout(list.requireView()); installCode in texts(recycler) })
        // The progress counter ends in "/4", so the checklist counts four steps.
        assertTrue(list.requireView().findViewById<TextView>(R.id.checkTextView).text.endsWith("/4"))
        assertTrue(backend.requests().any { it.startsWith("GET /rest/feature-usage/user") })
        tapText(recycler, installCode)

        val detail = main.await<OnboardingCheckDetailBottomSheet>()
        tap(detail.requireView().findViewById(R.id.actionButton))
        val web = main.await<WebViewBottomSheet>()
        // The shadow's lastLoadedUrl records what the sheet asked the WebView to load; no page is
        // fetched.
        val url = shadowOf(web.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertTrue(url, url.endsWith("/zenlalin-installation/"))
    }

    /** The empty contacts offer a demo; the request-demo page opens with the user's e-mail and where it came from. */
    @Test
    fun emptyContactsRequestADemo() {
        val main = signInToConversations()
        val settings = openTab<SettingsRootFragment>(main, R.id.navigation_settings)
        assertTrue(waitUntil { settings.requireView().findViewById<View>(R.id.contacts).isShown })
        tap(settings.requireView().findViewById(R.id.contacts))

        val hub = main.await<ContactHubFragment>()
        val demo = main.getString(UiR.string.contact_hub_empty_demo_button)
        // The failure message adds any uncaught errors, because a crash can keep the demo button
        // from appearing at all.
        assertTrue("hub shows ${composeTexts(hub.requireView())}; uncaught: $crashes",
            waitUntil { clickComposeText(hub.requireView(), demo) })
        val web = main.await<WebViewBottomSheet>()
        val url = shadowOf(web.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl
        // Only parts of the URL are checked: the request-demo path, an email parameter and a
        // source beginning with "app-".
        assertTrue(url, "request-demo/" in url && "email=" in url && "source=app-" in url)
    }
}
