package com.zenlalin.android.feature.chat

import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.app.TestBackend
import com.zenlalin.android.app.button
import com.zenlalin.android.app.crashes
import com.zenlalin.android.app.currentFragment
import com.zenlalin.android.app.idleUntil
import com.zenlalin.android.app.signInToConversations
import com.zenlalin.android.app.texts
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.chattransfer.ChatTransferFragment
import com.zenlalin.android.feature.conversations.open.OpenConversationsFragment
import com.zenlalin.android.feature.main.MainActivity
import com.zenlalin.android.feature.tag.select.TagSelectBottomSheetFragment
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowPopupMenu
import java.net.HttpURLConnection
import java.net.URL

/** The chat of one conversation, end to end against the backend stand-in, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.backend
        }
    }

    private val backend get() = TestBackend.backend

    /** E1: the visitor's conversation opens from the list, shows its messages and a new one as it arrives. */
    @Test
    fun opensTheConversationAndShowsMessagesLive() {
        val chat = openChat("Visitor Read", "Hello, anyone there?")
        assertTrue("first message not shown: ${texts(chat.view)}", idleUntil { laidOut(chat.view).any { "Hello, anyone there?" in it } })
        assertTrue(backend.requests().any { it.startsWith("PATCH /rest/v2/conversations/${chat.id}/read") })

        backend.injectVisitorMessageInto(chat.id, "Are you still there?")
        assertTrue("live message not shown: ${texts(chat.view)}", idleUntil { laidOut(chat.view).any { "Are you still there?" in it } })
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /** E2: a reply typed in the composer reaches the stand-in and shows in the chat. */
    @Test
    fun sendsAText() {
        val chat = openChat("Visitor Send", "Can you help me?")
        val input = composer(chat)
        input.setText("Sure, how can I help?")
        assertTrue(chat.view.findViewById<View>(R.id.sendButton).performClick())
        assertTrue("reply not received", idleUntil { "Sure, how can I help?" in backend.messages(chat.id) })
        assertTrue("reply not shown: ${texts(chat.view)}", idleUntil { laidOut(chat.view).any { "Sure, how can I help?" in it } })
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /** E4: the agent joins the visitor's conversation from the composer's join button. */
    @Test
    fun joinsTheConversation() {
        val chat = openChat("Visitor Join", "Join me")
        composer(chat)
        assertTrue(backend.requests().any { it.startsWith("PATCH /rest/v2/conversations/${chat.id}/join") })
        assertTrue(JSONObject(conversation(chat.id)).getJSONArray("assignedIds").toString().contains(ownerId()))
    }

    /** E5: the resolve button closes the conversation on the server and leaves the chat. */
    @Test
    fun resolvesFromTheChat() {
        val chat = openChat("Visitor Resolve", "Thanks, that is all")
        composer(chat)
        val resolve = chat.view.findViewById<View>(R.id.resolveButton)
        assertTrue(idleUntil { resolve.isVisible })
        resolve.performClick()
        assertTrue("not closed: ${conversation(chat.id)}", idleUntil { JSONObject(conversation(chat.id)).getString("status") == "closed" })
        assertTrue(idleUntil { currentFragment(chat.main) is OpenConversationsFragment })
    }

    /** E10: the composer's tag button opens the tag sheet; a picked tag is stored on the conversation. */
    @Test
    fun tagsTheConversation() {
        rest("POST", "rest/tags/v1/tags", """{"name":"Billing","color":"#1D4ED8","description":""}""")
        val chat = openChat("Visitor Tag", "About my invoice")
        composer(chat)
        chat.view.findViewById<View>(R.id.tagButton).performClick()
        val sheet = dialog<TagSelectBottomSheetFragment>(chat.main)
        val recycler = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        var row: View? = null
        assertTrue("tag not listed", idleUntil {
            laidOut(recycler)
            row = (0 until recycler.childCount).map(recycler::getChildAt).firstOrNull { texts(it).contains("Billing") }
            row != null
        })
        row!!.performClick()
        assertTrue("tag not stored: ${conversation(chat.id)}", idleUntil(10_000) {
            JSONObject(conversation(chat.id)).getJSONArray("tags").toString().contains("billing")
        })
    }

    /** E8: the overflow menu's transfer item opens the agent list; the agent assigns the conversation to themself. */
    @Test
    fun assignsTheConversation() {
        val chat = openChat("Visitor Assign", "Who will help me?")
        idleUntil { chat.view.findViewById<View>(R.id.joinButton).isVisible }
        overflow(chat, R.id.action_chat_transfer)
        assertTrue(idleUntil { currentFragment(chat.main) is ChatTransferFragment })
        val transfer = currentFragment(chat.main).requireView()
        val recycler = transfer.findViewById<RecyclerView>(R.id.recycler)
        var row: View? = null
        assertTrue("agent not listed", idleUntil {
            laidOut(recycler)
            row = (0 until recycler.childCount).map(recycler::getChildAt).firstOrNull { texts(it).any { "Alex" in it } }
            row != null
        })
        row!!.performClick()
        val save = transfer.findViewById<View>(R.id.saveButton)
        assertTrue(idleUntil { save.isVisible })
        save.performClick()
        assertTrue("not assigned: ${backend.requests()}", idleUntil {
            backend.requests().any { it.startsWith("PATCH /rest/v2/conversations/${chat.id}/assign") && ownerId() in it }
        })
    }

    // ---- helpers

    private class Chat(val main: MainActivity, val id: String, val view: View)

    /** A visitor writes [text]; the agent signs in and opens that conversation from the list. */
    private fun openChat(visitorName: String, text: String): Chat {
        val id = backend.injectVisitorMessage(visitorName, text)
        val main = signInToConversations()
        announceNetwork(main)
        return Chat(main, id, openRow(main, visitorName))
    }

    /**
     * Robolectric announces no default network by itself. The app's connection observer registers its callback
     * when it is made and drops it when nothing observes it, keeping the last state: the network is announced
     * while the conversation list observes it.
     */
    private fun announceNetwork(main: MainActivity) {
        val connectivity = main.application.getSystemService(ConnectivityManager::class.java)
        val callbacks = shadowOf(connectivity).networkCallbacks
        assertTrue("no network callback registered", callbacks.isNotEmpty())
        callbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        idleUntil(200) { false }
    }

    private fun openRow(main: MainActivity, visitorName: String): View {
        val list = currentFragment(main).requireView().findViewById<RecyclerView>(R.id.recycler)
        var item: View? = null
        assertTrue("conversation not listed", idleUntil(30_000) {
            laidOut(list)
            item = (0 until list.childCount).map(list::getChildAt).firstOrNull { row -> texts(row).any { visitorName in it } }
            item != null
        })
        assertTrue(item!!.findViewById<View>(R.id.layout_item_conversation).performClick())
        assertTrue("chat not opened", idleUntil { currentFragment(main) is ChatFragment })
        return currentFragment(main).requireView()
    }

    /** Joins the conversation where the join button shows; returns the composer once it takes text. */
    private fun composer(chat: Chat): EditText {
        val input = chat.view.findViewById<EditText>(R.id.messageInput)
        val join = chat.view.findViewById<View>(R.id.joinButton)
        assertTrue("no join button nor composer; requests: ${backend.requests()}; uncaught: $crashes",
            idleUntil { join.isVisible || (input.isVisible && input.isEnabled) })
        if (join.isVisible) button(join)!!.performClick()
        assertTrue("composer not ready; chat shows ${texts(chat.view)}; uncaught: $crashes",
            idleUntil { input.isVisible && input.isEnabled })
        return input
    }

    private fun overflow(chat: Chat, itemId: Int) {
        chat.view.findViewById<View>(R.id.overflowButton).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        assertTrue(popup.menu.findItem(itemId).isVisible)
        assertTrue(popup.menu.performIdentifierAction(itemId, 0))
    }

    private inline fun <reified T : Fragment> dialog(main: MainActivity): T {
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        var found: T? = null
        assertTrue("${T::class.simpleName} not shown", idleUntil {
            found = host.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.view != null }
            found != null
        })
        return found!!
    }

    private fun conversation(id: String): String =
        JSONArray(backend.list("conversations")).let { all -> (0 until all.length()).map(all::getJSONObject).first { it.getString("id") == id } }.toString()

    private fun ownerId(): String = JSONArray(backend.list("agents")).getJSONObject(0).get("id").toString()

    /** A call to the stand-in's REST API as the owner, to set up what a test needs. */
    private fun rest(method: String, path: String, body: String): String {
        val token = JSONObject(backend.signInOwner()).getString("access_token")
        val connection = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "Bearer $token")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        assertEquals(200, connection.responseCode)
        return connection.inputStream.bufferedReader().readText()
    }

    private fun laidOut(view: View): List<String> {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, 1080, 1920)
        return texts(view)
    }
}
