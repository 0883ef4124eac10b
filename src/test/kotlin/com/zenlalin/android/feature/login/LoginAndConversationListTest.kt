package com.zenlalin.android.feature.login

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.app.AppTest
import com.zenlalin.android.app.TestBackend
import com.zenlalin.android.app.composeTexts
import com.zenlalin.android.app.crashes
import com.zenlalin.android.app.currentFragment
import com.zenlalin.android.app.idleUntil
import com.zenlalin.android.app.signInToConversations
import com.zenlalin.android.app.texts
import com.zenlalin.android.app.wholeInWindow
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.conversations.open.OpenConversationsFragment
import com.zenlalin.android.feature.conversations.open.adapter.OpenConversationAdapter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * End to end against the backend stand-in: a signed-out user signs in through the welcome screen and the OpenID
 * (PKCE) flow of AuthenticationActivity, passes onboarding and sees on the conversations tab the conversation a
 * visitor started, on a phone's screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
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
        // Visitors who write later fill more than a phone's screen above the first visitor's conversation.
        repeat(11) { backend.injectVisitorMessage("Later visitor ${it + 1}", "Hi") }

        val mainActivity = signInToConversations()

        // The conversations tab lists the visitor's conversation under the onboarding banner: scrolled to, its row lies
        // whole inside the window, as the frames lay the screen out.
        val list = currentFragment(mainActivity) as OpenConversationsFragment
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.recycler)
        val banner = list.requireView().findViewById<View>(R.id.openConversationBannerComposeView)
        val window = mainActivity.window.decorView
        assertTrue("onboarding banner not shown; uncaught: $crashes", idleUntil(30_000) { composeTexts(banner).isNotEmpty() })
        // The banner's entry animation runs to its end before the rows are looked at.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue("conversation not shown in the window (${window.height}px, banner ${banner.height}px); screen shows ${texts(list.requireView())}; uncaught: $crashes", idleUntil(30_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            val position = (recycler.adapter as OpenConversationAdapter).currentList.indexOfFirst { it.visitorName == visitorName }
            if (position >= 0) recycler.scrollToPosition(position)
            val row = recycler.findViewHolderForAdapterPosition(position)?.itemView
            position >= 11 && row != null && texts(row).any { text in it } && wholeInWindow(row) != null
        })
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }
}
