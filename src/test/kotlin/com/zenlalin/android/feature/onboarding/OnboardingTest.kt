package com.zenlalin.android.feature.onboarding

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.zenlalin.android.app.AppTest
import com.zenlalin.android.app.ZenlaLinApplication
import com.zenlalin.android.app.crashes
import com.zenlalin.android.app.idleUntil
import com.zenlalin.android.app.signInToConversations
import com.zenlalin.android.common.ui.R as UiR
import com.zenlalin.android.core.data.inapponboarding.InAppOnboardingStep
import com.zenlalin.android.core.domain.conversation.open.OpenConversationBannerType
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.chat.OpenedChat
import com.zenlalin.android.feature.chat.announceNetwork
import com.zenlalin.android.feature.chat.composer
import com.zenlalin.android.feature.chat.openListedChat
import com.zenlalin.android.feature.chat.type
import com.zenlalin.android.feature.conversations.open.OpenConversationViewModel
import com.zenlalin.android.feature.conversations.open.mvi.OpenConversationUiAction
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** From the app's start: the first-run onboarding after login and the tutorial. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest : AppTest() {

    /**
     * With visitor notifications off on the account (set on the web), the first sign-in walks through the
     * onboarding steps, saves the visitor choice and marks the onboarding as seen.
     */
    @Test
    fun firstSignInWalksThroughOnboardingAndSavesTheVisitorChoice() {
        patchNotificationsOnTheWeb("""{"platforms":{"mobile":{"events":{"incoming_visitor":{"enabled":false}}}}}""")
        val from = backend.requests().size

        signInToConversations()

        val requests = backend.requests().drop(from)
        assertTrue(requests.joinToString("\n"), requests.any { it.startsWith("PATCH /rest/notifications/config") })
        assertTrue(ApplicationProvider.getApplicationContext<ZenlaLinApplication>().fastStorage.hasUserSeenOnboarding)
    }

    /**
     * With message and visitor notifications already on, the first sign-in skips the onboarding steps and still marks
     * the onboarding as seen, so the next sign-in does not route through it again.
     */
    @Test
    fun firstSignInWithNotificationsOnMarksTheOnboardingSeen() {
        patchNotificationsOnTheWeb("""{"platforms":{"mobile":{"events":{"incoming_message":{"enabled":true},"incoming_visitor":{"enabled":true}}}}}""")

        signInToConversations()

        assertTrue(ApplicationProvider.getApplicationContext<ZenlaLinApplication>().fastStorage.hasUserSeenOnboarding)
    }

    /**
     * The conversations' tips banner starts the tutorial: a simulated visitor connects and writes to the agent;
     * the agent opens the conversation, presses Send on the empty composer (refused) and replies, the visitor writes
     * on, the resolve tooltip shows and the tutorial ends back on the list.
     */
    @Test
    fun tipsBannerStartsTheTutorialWithASimulatedVisitor() {
        val main = signInToConversations()
        announceNetwork(main)
        val viewModel = ViewModelProvider(main)[OpenConversationViewModel::class.java]
        assertTrue("no tips banner", idleUntil { viewModel.uiState.value?.bannerType == OpenConversationBannerType.InAppOnBoarding })
        val from = backend.socketEvents().size

        viewModel.dispatch(OpenConversationUiAction.BannerPositiveButtonClicked(OpenConversationBannerType.InAppOnBoarding))

        assertTrue("no simulated visitor", idleUntil(30_000) {
            val events = backend.socketEvents().drop(from)
            events.any { it.startsWith("visitor.connect ") && "simulated" in it } && events.any { it.startsWith("chat.message ") }
        })
        val app = ApplicationProvider.getApplicationContext<ZenlaLinApplication>()
        assertTrue(idleUntil { app.fastStorage.inAppOnboardingConversationId.isNotEmpty() })
        val id = app.fastStorage.inAppOnboardingConversationId

        val chat = OpenedChat(main, id, openListedChat(main, app.getString(UiR.string.app_name)))
        assertEquals(InAppOnboardingStep.CONVERSATION_OPENED, app.fastStorage.inAppOnboardingStep)
        val question = app.getString(UiR.string.in_app_conversation_onboarding_message_scene02_01)
        assertTrue("visitor asked nothing", idleUntil(30_000) { question in backend.messages(id) })
        val input = composer(chat)
        // A Send on the empty composer is refused with a toast and must not stop the tutorial.
        assertTrue(chat.view.findViewById<View>(R.id.sendButton).performClick())
        assertTrue("empty send not refused", idleUntil { ShadowToast.showedToast(app.getString(UiR.string.error_please_check_internet)) })
        type(input, "Hello, welcome!")
        assertTrue(chat.view.findViewById<View>(R.id.sendButton).performClick())

        assertTrue("reply not received", idleUntil { "Hello, welcome!" in backend.messages(id) })
        assertTrue(idleUntil { app.fastStorage.inAppOnboardingStep == InAppOnboardingStep.AGENT_REPLIED })
        // The visitor writes on 2 s after the reply, a delay the reply's thread posts only after it stores the step:
        // the clock moves on until the visitor has written. The resolve tooltip shows 7 s after the reply.
        val lastMessage = app.getString(UiR.string.in_app_conversation_onboarding_message_scene05_01)
        assertTrue("visitor wrote no further", idleUntil(30_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            lastMessage in backend.messages(id)
        })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertTrue("no resolve tooltip", idleUntil {
            app.fastStorage.inAppOnboardingStep == InAppOnboardingStep.RESOLVE_CONVERSATION_TOOLTIP_SHOWN
        })
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { app.fastStorage.inAppOnboardingStep == InAppOnboardingStep.CONVERSATION_FINISHED })
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    private fun patchNotificationsOnTheWeb(json: String) {
        val token = JSONObject(backend.signInOwner()).getString("access_token")
        val request = Request.Builder().url(backend.baseUrl() + "rest/notifications/config")
            .header("Authorization", "Bearer $token")
            .patch(json.toRequestBody("application/json".toMediaType()))
            .build()
        OkHttpClient().newCall(request).execute().use { assertTrue(it.isSuccessful) }
    }
}
