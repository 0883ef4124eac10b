/*
 * Each test first shapes the backend, through package limits, visitor messages or feature flags,
 * then opens a chat and works its composer, its rows or a screen's view model. The outcome is
 * checked in the backend's request log, in the JSON that the backend stores, or in the app's own
 * SQLite database. Tests that change the shared package or a feature flag put it back in a finally
 * block, so the change does not leak into later tests even when an assertion fails. The private
 * helpers reach view models and stored data directly, so the tests avoid tapping through lists.
 */
package com.zenlalin.android.feature.chat

import android.database.sqlite.SQLiteDatabase
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.app.AppTest
import com.zenlalin.android.app.crashes
import com.zenlalin.android.app.destinationName
import com.zenlalin.android.app.idleUntil
import com.zenlalin.android.app.layout
import com.zenlalin.android.app.texts
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.chat.aireplyassistant.AiReplyAssistantOptionsBottomSheet
import com.zenlalin.android.feature.chat.aireplyassistant.mvi.AiReplyAssistantOptionsUiAction
import com.zenlalin.android.feature.chat.aireplyassistant.mvi.AiReplyAssistantOptionsViewModel
import com.zenlalin.android.core.data.visitor.Visitor
import com.zenlalin.android.feature.contacts.contact
import com.zenlalin.android.feature.contacts.openTab
import com.zenlalin.android.feature.contacts.screenAt
import com.zenlalin.android.feature.contacts.screenViewModel
import com.zenlalin.android.feature.contacts.setPackageFeature
import com.zenlalin.android.app.awaitScreen
import com.zenlalin.android.feature.contacts.webRequest
import com.zenlalin.android.feature.main.MainActivity
import com.zenlalin.android.feature.visitor.mvi.VisitorListUiAction
import com.zenlalin.android.feature.visitor.mvi.VisitorListViewModel
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The composer's helpers in a conversation and a chat started with a visitor. */
@RunWith(RobolectricTestRunner::class)
class ChatAssistTest : AppTest() {

    /** The AI assistant rewrites the typed reply with the picked option. */
    @Test
    fun aiAssistantRewritesTheReply() {
        // updatePackage returns the package as it was, and the finally block restores it; a limit
        // of 50 leaves assists to use, unlike the limit test, which keeps the package unchanged
        // and expects the upsell.
        val before = backend.updatePackage("""{"aiAssistsLimit": 50}""")
        try {
            val chat = openChat("Visitor Assist", "Hi")
            val input = composer(chat)
            type(input, "we will send it tomorrow")
            chat.view.findViewById<View>(R.id.aiReplyAssistantButton).performClick()
            val sheet = awaitScreen<AiReplyAssistantOptionsBottomSheet>(chat.main)
            val options = sheet.screenViewModel<AiReplyAssistantOptionsViewModel>()
            // The options arrive asynchronously, so the test waits for the list before it picks
            // one.
            assertTrue(idleUntil { options.uiStateFlow.value.options.isNotEmpty() })
            // first throws if no option has the key "friendly", which fails the test at this line.
            options.dispatch(AiReplyAssistantOptionsUiAction.OnEnhanceClick(options.uiStateFlow.value.options.first { it.key == "friendly" }))
            // The exact string is the rewrite that the backend answers for the friendly option, so
            // the whole composer text must match.
            assertTrue("composer shows ${input.text}", idleUntil { input.text.toString() == "Hi! We will send it tomorrow. Have a great day!" })
            assertTrue(backend.requests().any { it.startsWith("POST /rest/ai-assist/transform") && chat.id in it })
        } finally {
            backend.updatePackage(before)
        }
    }

    /** With the package's AI assists used up, the button offers the upgrade and nothing is rewritten. */
    @Test
    fun aiAssistantOffersTheUpgradeWhenItsLimitIsReached() {
        // The package is not updated here, so the account's own assist limit applies.
        val chat = openChat("Visitor Assist Limit", "Hi")
        type(composer(chat), "we will send it tomorrow")
        chat.view.findViewById<View>(R.id.aiReplyAssistantButton).performClick()
        assertTrue("at ${destinationName(chat.main)}", idleUntil { destinationName(chat.main) == "subscriptionUpsellBottomSheetFragment" })
        // No transform call for this chat may be made once the upsell is shown.
        assertTrue(backend.requests().none { it.startsWith("POST /rest/ai-assist/transform") && chat.id in it })
    }

    /** The help bot's suggestion saves the email address the visitor wrote to the contact. */
    @Test
    fun helpBotSuggestionSavesTheVisitorsEmail() {
        // The visitor's message carries the address that the help bot's suggestion is expected to
        // offer to save.
        val chat = openChat("Visitor Help", "Write me at visitor.help@example.test please")
        val recycler = chat.view.findViewById<RecyclerView>(R.id.recycler)
        val save = chat.main.getString(com.zenlalin.android.common.ui.R.string.conversation_detail_help_bot_email_button)
        var action: View? = null
        assertTrue("no suggestion: ${texts(chat.view)}", idleUntil {
            layout(chat.view)
            // Rows without an actionButton map to null, so the first row that has one is taken;
            // the poll continues until that button also shows the save label.
            action = (0 until recycler.childCount).map(recycler::getChildAt).firstNotNullOfOrNull { it.findViewById<View>(R.id.actionButton) }
            action != null && texts(action!!).contains(save)
        })
        action!!.performClick()
        // The contact id comes from the conversation stored by the backend, so the PATCH and the
        // email can be checked against that contact.
        val contactId = conversation(chat.id).getString("contactId")
        assertTrue(idleUntil { backend.requests().any { it.startsWith("PATCH /rest/v2/contacts/$contactId") } })
        assertTrue(idleUntil { contact(contactId).optString("email") == "visitor.help@example.test" })
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /** An unsent reply is kept for its conversation and shows again when the chat is opened later. */
    @Test
    fun draftIsKeptPerConversation() {
        val chat = openChat("Visitor Draft", "Hi")
        type(composer(chat), "Let me check that")
        assertTrue("draft not stored", idleUntil { draft(chat.id) == "Let me check that" })
        val again = reopenChat(chat, "Visitor Draft")
        assertTrue(idleUntil { composer(again).text.toString() == "Let me check that" })
    }

    /** The agent starts a conversation with a visitor browsing the website, from the visitors tab. */
    @Test
    fun startsAConversationWithAWebsiteVisitor() {
        // The returned conversation id is closed at once, so the visitor has only a closed
        // conversation, and any open one found later must be new.
        val old = backend.injectVisitorMessage("Visitor Browsing", "Earlier question")
        webRequest("PATCH", "rest/v2/conversations/$old/close", JSONObject())
        // Visitor engagement is switched on only for this test, and the finally block switches it
        // off again.
        setPackageFeature("hasEnabledVisitorEngagement", true)
        try {
            val main = com.zenlalin.android.app.signInToConversations()
            val visitor = startChatWith(main, "Visitor Browsing")
            awaitChat(main)
            assertTrue(idleUntil { backend.requests().any { it.startsWith("POST /rest/v2/visitors/${visitor.id}/chats") } })
            // Every stored conversation of this visitor is collected, and one must differ from the
            // closed one and not be closed itself.
            val started = JSONArray(backend.list("conversations")).let { all -> (0 until all.length()).map(all::getJSONObject) }
                .filter { it.optString("visitorId") == visitor.id }
            assertTrue("conversations: $started", started.any { it.getString("id") != old && it.getString("status") != "closed" })
            assertTrue("uncaught: $crashes", crashes.isEmpty())
        } finally {
            setPackageFeature("hasEnabledVisitorEngagement", false)
        }
    }

    // ---- helpers

    /** The visitors tab's chat action on the visitor named [name]. */
    private fun startChatWith(main: MainActivity, name: String): Visitor {
        main.openTab(R.id.navigation_visitors)
        val visitors = main.screenAt("visitorListFragment").screenViewModel<VisitorListViewModel>()
        var visitor: Visitor? = null
        // The visitor is assigned inside the poll, which keeps going until a visitor with that
        // exact name shows in the list state.
        assertTrue(idleUntil { visitor = visitors.uiStateFlow.value.visitors.firstOrNull { it.name == name }; visitor != null })
        // Dispatching the action directly skips tapping the row; the visitor is returned so that
        // callers can match requests by its id.
        visitors.dispatch(VisitorListUiAction.CheckAndOpenConversation(visitor!!))
        return visitor!!
    }

    /**
     * first throws NoSuchElementException when no stored conversation has this id.
     */
    private fun conversation(id: String): JSONObject =
        JSONArray(backend.list("conversations")).let { all -> (0 until all.length()).map(all::getJSONObject).first { it.getString("id") == id } }

    /** The draft the app keeps for a conversation in its database. */
    private fun draft(conversationId: String): String? {
        val file = RuntimeEnvironment.getApplication().getDatabasePath("zenlalin.db")
        // Before anything is persisted the file does not exist; returning null then lets idleUntil
        // keep polling instead of failing on open.
        if (!file.exists()) return null
        // The database and cursor are closed after each call through use; the first matching row's
        // draftText is returned, or null if there is none.
        return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
            db.rawQuery("SELECT draftText FROM ConversationDraftEntity WHERE conversationId = ?", arrayOf(conversationId)).use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }
        }
    }
}
