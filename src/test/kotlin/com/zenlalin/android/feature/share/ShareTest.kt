/*
 * Builds ShareActivity straight from an ACTION_SEND text intent after sign-in, as another app
 * would start it. The check runs from the activity listing the test backend's conversation,
 * through picking it and tapping send, to the text appearing among that conversation's messages
 * and the activity finishing.
 */
package com.zenlalin.android.feature.share

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.app.AppTest
import com.zenlalin.android.app.TestBackend
import com.zenlalin.android.app.crashes
import com.zenlalin.android.app.idleUntil
import com.zenlalin.android.app.layout
import com.zenlalin.android.app.signInToConversations
import com.zenlalin.android.app.tap
import com.zenlalin.android.app.texts
import com.zenlalin.android.feature.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Another app shares into a conversation through ShareActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShareTest : AppTest() {

    /** Shared text goes as a message into the open conversation the user picks. */
    @Test
    fun sharedTextIsSentIntoThePickedConversation() {
        // The message is injected before sign-in so the conversation already exists when
        // ShareActivity loads its list; the returned id is what the sent message is checked
        // against.
        val conversationId = TestBackend.backend.injectVisitorMessage("Visitor S1", "Hello from S1")
        signInToConversations()
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Shared from another app")
        // setup() takes the activity through create, start and resume with the intent already
        // attached, so the shared text is on screen without further calls.
        val share = Robolectric.buildActivity(ShareActivity::class.java, intent).setup().get()
        val root = share.findViewById<View>(android.R.id.content)
        val list = share.findViewById<RecyclerView>(R.id.openConversationsRecyclerView)
        // layout(list) runs on every poll, so rows bound after the conversations arrive are read
        // as well.
        assertTrue("shows ${texts(root)}", idleUntil { layout(list); "Hello from S1" in texts(list) })
        assertTrue("Shared from another app" in texts(root))

        tap((0 until list.childCount).map(list::getChildAt).first { "Hello from S1" in texts(it) })
        // The condition is never true, so this only lets the main looper run for 500 ms and the
        // pick registers before send is tapped.
        idleUntil(500) { false }
        tap(share.findViewById(R.id.sendButton))
        assertTrue(idleUntil { "Shared from another app" in TestBackend.backend.messages(conversationId) })
        assertTrue(idleUntil { share.isFinishing })
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }
}
