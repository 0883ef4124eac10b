package com.zenlalin.android.feature.chat

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.app.TestBackend
import com.zenlalin.android.app.button
import com.zenlalin.android.app.crashes
import com.zenlalin.android.app.currentFragment
import com.zenlalin.android.app.idleUntil
import com.zenlalin.android.app.layout
import com.zenlalin.android.app.signInToConversations
import com.zenlalin.android.app.texts
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.main.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import java.time.Duration

// Steps of the chat tests: a visitor writes, the agent signs in and opens that conversation.

internal class OpenedChat(val main: MainActivity, val id: String, val fragment: ChatFragment) {
    val view: View get() = fragment.requireView()
}

/** A visitor writes [text]; the agent signs in (then does [beforeOpening] with the conversation's id) and opens that conversation from the list. */
internal fun openChat(visitorName: String, text: String, beforeOpening: (MainActivity, String) -> Unit = { _, _ -> }): OpenedChat {
    val id = TestBackend.backend.injectVisitorMessage(visitorName, text)
    val main = signInToConversations()
    announceNetwork(main)
    beforeOpening(main, id)
    return OpenedChat(main, id, openListedChat(main, visitorName))
}

/** Opens the conversation of [visitorName] from the conversation list shown; returns its chat screen. */
internal fun openListedChat(main: MainActivity, visitorName: String): ChatFragment {
    val list = currentFragment(main).requireView().findViewById<RecyclerView>(R.id.recycler)
    var row: View? = null
    assertTrue("conversation not listed", idleUntil(30_000) {
        layout(list)
        row = (0 until list.childCount).map(list::getChildAt).firstOrNull { texts(it).any { visitorName in it } }
        row != null
    })
    assertTrue(row!!.findViewById<View>(R.id.layout_item_conversation).performClick())
    return awaitChat(main)
}

/** Goes back to the conversation list and, once the chat has slid out, opens the conversation of [visitorName] again. */
internal fun reopenChat(chat: OpenedChat, visitorName: String): OpenedChat {
    chat.main.onBackPressedDispatcher.onBackPressed()
    // The closed chat slides out as time passes; only then are its screen and view model (and its shared chat data) let go.
    assertTrue(idleUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        chat.fragment.view == null && currentFragment(chat.main) !is ChatFragment && currentFragment(chat.main).view != null
    })
    return OpenedChat(chat.main, chat.id, openListedChat(chat.main, visitorName))
}

/** The chat screen, once it shows its view. */
internal fun awaitChat(main: MainActivity): ChatFragment {
    assertTrue("chat not opened; uncaught: $crashes", idleUntil { (currentFragment(main) as? ChatFragment)?.view != null })
    return currentFragment(main) as ChatFragment
}

/**
 * Robolectric announces no default network by itself. The app's connection observer registers its callback
 * when it is made and drops it when nothing observes it, keeping the last state: the network is announced
 * while the conversation list observes it.
 */
internal fun announceNetwork(main: MainActivity) {
    val connectivity = main.application.getSystemService(ConnectivityManager::class.java)
    val callbacks = shadowOf(connectivity).networkCallbacks
    assertTrue("no network callback registered", callbacks.isNotEmpty())
    callbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
    idleUntil(200) { false }
}

/** Joins the conversation where the join button shows; returns the composer once it takes text. */
internal fun composer(chat: OpenedChat): EditText {
    val input = chat.view.findViewById<EditText>(R.id.messageInput)
    val join = chat.view.findViewById<View>(R.id.joinButton)
    assertTrue("no join button nor composer; uncaught: $crashes", idleUntil { join.isVisible || (input.isVisible && input.isEnabled) })
    if (join.isVisible) button(join)!!.performClick()
    assertTrue("composer not ready; chat shows ${texts(chat.view)}; uncaught: $crashes", idleUntil { input.isVisible && input.isEnabled })
    return input
}

/** Types [text] into the composer one character at a time, the cursor following it. */
internal fun type(input: EditText, text: String) {
    input.setSelection(input.text.length)
    text.forEach { input.text.insert(input.selectionEnd, it.toString()); idleUntil(50) { false } }
}
