package com.zenlalin.android.feature.login

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.app.AppTest
import com.zenlalin.android.app.TestBackend
import com.zenlalin.android.app.crashes
import com.zenlalin.android.app.currentFragment
import com.zenlalin.android.app.idleUntil
import com.zenlalin.android.app.signInToConversations
import com.zenlalin.android.app.texts
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.conversations.open.OpenConversationsFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * End to end against the backend stand-in: a signed-out user signs in through the welcome screen and the OpenID
 * (PKCE) flow of AuthenticationActivity, passes onboarding and sees on the conversations tab the conversation a
 * visitor started.
 */
@RunWith(RobolectricTestRunner::class)
class LoginAndConversationListTest : AppTest() {

    @Test
    fun signsInThroughTheLoginFlowAndSeesAVisitorsConversation() {
        try {
            signInAndOpenConversations()
        } finally {
            TestBackend.backend.requests().forEach { println("backend request: $it") }
        }
    }

    private fun signInAndOpenConversations() {
        val backend = TestBackend.backend
        val visitorName = "Visitor E2E"
        val text = "Hello, is anyone there?"
        backend.injectVisitorMessage(visitorName, text)

        val mainActivity = signInToConversations()

        // The conversations tab lists the visitor's conversation.
        val list = currentFragment(mainActivity) as OpenConversationsFragment
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.recycler)
        assertTrue("conversation not listed; screen shows ${texts(list.requireView())}; uncaught: $crashes", idleUntil(30_000) {
            recycler.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
            )
            recycler.layout(0, 0, 1080, 1920)
            texts(recycler).any { visitorName in it || text in it }
        })
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }
}
