/*
 * Runs the app under Robolectric from sign-in into a single conversation's chat and checks each
 * chat feature against the backend's recorded requests and stored data. Every test opens a
 * conversation of its own, under a distinct visitor name, through openChat. It then acts on real
 * views, popup menus, dialog fragments and composed semantics nodes, and waits with idleUntil
 * until the effect shows on screen or in the backend. Tests that switch the package keep the
 * earlier one in packageBefore, and restorePackage puts it back after the test. Most tests end by
 * checking that no uncaught exception was recorded in crashes.
 */
package com.zenlalin.android.feature.chat

import android.app.Activity
import android.app.DownloadManager
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.app.AppTest
import com.zenlalin.android.app.assertShows
import com.zenlalin.android.app.button
import com.zenlalin.android.app.confirmDialog
import com.zenlalin.android.app.crashes
import com.zenlalin.android.app.currentFragment
import com.zenlalin.android.app.destinationName
import com.zenlalin.android.app.idleUntil
import com.zenlalin.android.app.layout
import com.zenlalin.android.app.mainController
import com.zenlalin.android.app.signInToConversations
import com.zenlalin.android.app.tap
import com.zenlalin.android.app.tapText
import com.zenlalin.android.app.texts
import com.zenlalin.android.common.ui.view.ZenlalinRoundEditText
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.agentprofile.enabled
import com.zenlalin.android.feature.chat.chatarea.channel.select.ChannelSelectBottomSheet
import com.zenlalin.android.feature.chat.emaildialog.AddVisitorEmailDialog
import com.zenlalin.android.feature.chattransfer.ChatTransferFragment
import com.zenlalin.android.feature.contacts.contact
import com.zenlalin.android.feature.contacts.profile
import com.zenlalin.android.feature.contacts.screenViewModel
import com.zenlalin.android.app.awaitScreen
import com.zenlalin.android.app.wholeInWindow
import com.zenlalin.android.feature.contacts.webRequest
import com.zenlalin.android.feature.conversations.open.OpenConversationsFragment
import com.zenlalin.android.feature.conversations.resolved.ResolvedConversationsFragment
import com.zenlalin.android.feature.gallery.GalleryBottomSheetFragment
import com.zenlalin.android.feature.main.MainActivity
import com.zenlalin.android.feature.shortcuts.edit.ShortcutAddEditFragment
import com.zenlalin.android.feature.subscription.upsell.SubscriptionUpsellBottomSheet
import com.zenlalin.android.feature.tag.select.TagSelectBottomSheetFragment
import com.zenlalin.android.feature.transcript.EmailTranscriptDialog
import com.zenlalin.android.feature.visitorprofile.profile.mvi.VisitorProfileViewModel
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlin.math.abs

/** The chat of one conversation, end to end against the backend stand-in, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ChatTest : AppTest() {

    /**
     * The visitor's conversation opens from the list, shows its messages and a new one as it arrives; on a phone's
     * screen the newest message and the composer under it lie inside the window, and the join button shows its word
     * in its middle.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    fun opensTheConversationAndShowsMessagesLive() {
        val chat = openChat("Visitor Read", "Hello, anyone there?")
        // Opening the chat must show the first message and also send the read PATCH for this
        // conversation. The request is checked by prefix, so any query or body after the path
        // still matches.
        assertTrue("first message not shown: ${texts(chat.view)}", idleUntil { laidOut(chat.view).any { "Hello, anyone there?" in it } })
        assertTrue(backend.requests().any { it.startsWith("PATCH /rest/v2/conversations/${chat.id}/read") })

        // The message is pushed from the backend while the chat is open, so it can only appear
        // through the live update path, not the initial load.
        backend.injectVisitorMessageInto(chat.id, "Are you still there?")
        assertTrue("live message not shown: ${texts(chat.view)}", idleUntil { laidOut(chat.view).any { "Are you still there?" in it } })
        assertInWindowAboveComposer(chat, "Are you still there?")
        val join = button(chat.view.findViewById(R.id.joinButton))!!
        // Horizontal centre of the first text line in the button's own coordinates: padding, plus
        // the line's left offset, plus half its width. With padding 20, a line left of 60 and a
        // width of 40, this gives 20 + 60 + 20 = 100, which passes on a button 200 wide.
        val word = join.totalPaddingLeft + join.layout.getLineLeft(0) + join.layout.getLineWidth(0) / 2
        // A tolerance under 2 px absorbs rounding between the float layout values and the integer
        // width.
        assertTrue("join button's word '${join.text}' centred at $word of ${join.width}", join.isShown && join.text.isNotBlank() && abs(word - join.width / 2f) < 2)
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /** A reply typed in the composer reaches the stand-in and shows in the chat. */
    @Test
    fun sendsAText() {
        val chat = openChat("Visitor Send", "Can you help me?")
        val input = composer(chat)
        input.setText("Sure, how can I help?")
        // performClick returns true only when a click listener is set, so this also checks that
        // the send button is wired.
        assertTrue(chat.view.findViewById<View>(R.id.sendButton).performClick())
        // The reply must first reach the backend's message store; only after that is it looked for
        // on screen.
        assertTrue("reply not received", idleUntil { "Sure, how can I help?" in backend.messages(chat.id) })
        assertTrue("reply not shown: ${texts(chat.view)}", idleUntil { laidOut(chat.view).any { "Sure, how can I help?" in it } })
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /** The visitor's header names their operating system, address and browser. */
    @Test
    fun headerShowsTheVisitorsSystem() {
        // This block edits the stored visitor record. It finds the visitor by name among all
        // visitors and writes platform, browser and version back with put.
        val chat = openChat("Visitor System", "Which plan fits me?") { _, _ ->
            val all = JSONArray(backend.list("visitors"))
            val visitor = (0 until all.length()).map(all::getJSONObject).first { it.getString("name") == "Visitor System" }
            backend.put("visitors", visitor.put("platform", "Windows").put("browser", "Chrome").put("browserVersion", "120").toString())
        }
        // The whole header line must match exactly. The address part is not set in this test, so
        // it comes from the visitor data the backend already holds.
        assertTrue("header: ${texts(chat.view)}", idleUntil { laidOut(chat.view).any { it == "Windows, 127.0.0.1, Chrome" } })
    }

    /** The agent joins the visitor's conversation from the composer's join button. */
    @Test
    fun joinsTheConversation() {
        val chat = openChat("Visitor Join", "Join me")
        // The composer's returned input is not used here. After the call, the join PATCH is
        // expected to have been sent already.
        composer(chat)
        assertTrue(backend.requests().any { it.startsWith("PATCH /rest/v2/conversations/${chat.id}/join") })
        // The check is a substring test on the serialized assignedIds array.
        assertTrue(JSONObject(conversation(chat.id)).getJSONArray("assignedIds").toString().contains(ownerId()))
    }

    /** In a conversation the agent has joined and opened again, the resolve button closes it on the server and leaves the chat. */
    @Test
    fun resolvesFromTheChat() {
        val joined = openChat("Visitor Resolve", "Thanks, that is all")
        // Calling composer first is what joins the agent. The chat is then opened again, so it
        // starts from the joined state.
        composer(joined)
        val chat = reopenChat(joined, "Visitor Resolve")
        val resolve = chat.view.findViewById<View>(R.id.resolveButton)
        // The resolve button is awaited because its visibility depends on the chat's data
        // arriving.
        assertTrue(idleUntil { resolve.isVisible })
        resolve.performClick()
        // Success needs both the stored status "closed" and the return to the open conversations
        // list.
        assertTrue("not closed: ${conversation(chat.id)}", idleUntil { JSONObject(conversation(chat.id)).getString("status") == "closed" })
        assertTrue(idleUntil { currentFragment(chat.main) is OpenConversationsFragment })
    }

    /** A resolved conversation, opened from the resolved list, is deleted from the chat's overflow menu. */
    @Test
    fun deletesAResolvedConversation() {
        val chat = openChat("Visitor Delete", "Please forget me") { main, id ->
            webRequest("PATCH", "rest/v2/conversations/$id/close", JSONObject())
            val header = currentFragment(main).requireView().findViewById<ComposeView>(R.id.header)
            // Compose keeps its frame clock per thread: after the earlier tests of the class (same main thread) its
            // frames no longer come and the header's later content waits to be recomposed. Composed anew, it shows it.
            header.disposeComposition()
            // A predicate that always holds clicks the last enabled clickable node in the header,
            // whatever its text.
            clickCompose(header) { true }
            // Waiting for the resolved list's view makes sure openChat proceeds from that screen.
            assertTrue(idleUntil { currentFragment(main).let { it is ResolvedConversationsFragment && it.view != null } })
        }
        overflow(chat, R.id.action_delete_conversation)
        confirmDialog()
        // A DELETE whose path starts with this id must be recorded. The next line checks that the
        // id is gone from the stored list.
        assertTrue("not deleted", idleUntil { backend.requests().any { it.startsWith("DELETE /rest/v2/conversations/${chat.id}") } })
        // This is a substring check on the serialized conversations list.
        assertTrue(chat.id !in backend.list("conversations"))
        assertTrue(idleUntil { currentFragment(chat.main) !is ChatFragment })
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /** The composer's tag button opens the tag sheet; a picked tag is stored on the conversation. */
    @Test
    fun tagsTheConversation() {
        // The tag is created through the REST API as the owner before the chat opens, so the tag
        // sheet can list it.
        rest("POST", "rest/tags/v1/tags", """{"name":"Billing","color":"#1D4ED8","description":""}""")
        val chat = openChat("Visitor Tag", "About my invoice")
        composer(chat)
        chat.view.findViewById<View>(R.id.tagButton).performClick()
        val sheet = dialog<TagSelectBottomSheetFragment>(chat.main)
        val recycler = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        var row: View? = null
        // Each attempt lays the recycler out again and searches its attached rows for one whose
        // texts include "Billing". The row is kept in a captured var for the click below.
        assertTrue("tag not listed", idleUntil {
            laidOut(recycler)
            row = (0 until recycler.childCount).map(recycler::getChildAt).firstOrNull { texts(it).contains("Billing") }
            row != null
        })
        row!!.performClick()
        // A longer limit of 10 seconds is given. The stored tag is matched in lower case,
        // "billing", not as the name it was created with.
        assertTrue("tag not stored: ${conversation(chat.id)}", idleUntil(10_000) {
            JSONObject(conversation(chat.id)).getJSONArray("tags").toString().contains("billing")
        })
    }

    /** In a conversation another agent serves, the overflow menu's transfer item opens the agent list; the agent assigns the conversation to themself. */
    @Test
    fun assignsTheConversation() {
        // The first agent's record is reused as a template for a second agent with id 1002, so the
        // conversation can be given to someone other than the owner.
        backend.put("agents", JSONArray(backend.list("agents")).getJSONObject(0).put("id", 1002).put("email", "sam@example.test")
            .put("fullname", "Sam Agent").put("nickname", "Sam").put("role", "agent").toString())
        // Before the chat opens, the conversation is assigned to agent 1002, so the signed-in
        // agent is not the one serving it.
        val chat = openChat("Visitor Assign", "Who will help me?") { _, id -> webRequest("PATCH", "rest/v2/conversations/$id/assign", JSONObject().put("id", 1002)) }
        // This waits for the join button, which appears only because another agent holds the
        // conversation.
        idleUntil { chat.view.findViewById<View>(R.id.joinButton).isVisible }
        overflow(chat, R.id.action_chat_transfer)
        assertTrue(idleUntil { currentFragment(chat.main) is ChatTransferFragment })
        // Sign-in passed the welcome screen, which empties the activity's view model store: only from the first
        // turn of the device on are the screens' view models kept across a turn.
        mainController.recreate()
        // After recreate, the fragment is taken from the new activity from mainController.get();
        // the old chat.main is no longer the one on screen.
        assertTrue(idleUntil { (currentFragment(mainController.get()) as? ChatTransferFragment)?.view != null })
        val transfer = currentFragment(mainController.get()).requireView()
        val recycler = transfer.findViewById<RecyclerView>(R.id.recycler)
        var row: View? = null
        assertTrue("agent not listed", idleUntil {
            laidOut(recycler)
            // The agent row wanted is the one naming "Alex". The final check requires ownerId in
            // the assign request, so that row is expected to be the owner.
            row = (0 until recycler.childCount).map(recycler::getChildAt).firstOrNull { texts(it).any { "Alex" in it } }
            row != null
        })
        row!!.performClick()
        // Save shows only once the selection differs from the current assignment.
        assertTrue(idleUntil { transfer.findViewById<View>(R.id.saveButton).isVisible })
        // Turning the device keeps the changed selection.
        mainController.recreate()
        assertTrue(idleUntil { (currentFragment(mainController.get()) as? ChatTransferFragment)?.view != null })
        // The condition never holds, so the call returns only when its 2 second limit has passed.
        // This lets restored state settle before save is read.
        idleUntil(2_000) { false }
        val save = currentFragment(mainController.get()).requireView().findViewById<View>(R.id.saveButton)
        assertTrue("selection lost on turning the device", save.isVisible)
        save.performClick()
        assertTrue("not assigned: ${backend.requests()}", idleUntil {
            // The assign PATCH must carry the owner's id, which shows the selection survived the
            // recreate.
            backend.requests().any { it.startsWith("PATCH /rest/v2/conversations/${chat.id}/assign") && ownerId() in it }
        })
    }

    /** An agent switched off stays out of the transfer list after an update that changes only their name. */
    @Test
    fun aSwitchedOffAgentStaysOutOfTheTransferListWhenRenamed() {
        // An inactive agent with id 1003 is set up from the first agent's record, so only the
        // active flag keeps them out of the list.
        backend.put("agents", JSONArray(backend.list("agents")).getJSONObject(0).put("id", 1003).put("email", "dana@example.test")
            .put("fullname", "Dana Off").put("nickname", "Dana").put("role", "agent").put("active", false).toString())
        val chat = openChat("Visitor Off", "Is Dana in?")
        // What the server sends when the agent's name alone changes.
        backend.emitToAgents("agent.updated", """{"id":"1003","changes":{"fullname":"Dana Renamed"}}""")
        // This waits out the full 2 second limit so the event can be handled before the list is
        // opened.
        idleUntil(2_000) { false }
        overflow(chat, R.id.action_chat_transfer)
        assertTrue(idleUntil { currentFragment(chat.main) is ChatTransferFragment })
        val recycler = currentFragment(chat.main).requireView().findViewById<RecyclerView>(R.id.recycler)
        // Waiting for "Alex" proves the list has loaded, so the absence check below is not passing
        // only because the list is still empty.
        assertTrue("agents not listed", idleUntil { laidOut(recycler).any { "Alex" in it } })
        assertTrue(laidOut(recycler).toString(), laidOut(recycler).none { "Dana" in it })
    }

    /** The composer's file button opens the picker; the picked file is uploaded, sent and shown in the chat. */
    @Test
    fun sendsAFile() {
        val chat = openChat("Visitor File", "Can I see the invoice?")
        val input = composer(chat)
        // The device's document picker, which the chooser offers.
        val documents = ComponentName("com.android.documentsui", "com.android.documentsui.picker.PickActivity")
        // Without an activity matching ACTION_OPEN_DOCUMENT, the chooser would have no target in
        // Robolectric's package manager.
        shadowOf(chat.main.packageManager).addActivityIfNotPresent(documents)
        shadowOf(chat.main.packageManager).addIntentFilterForActivity(documents,
            IntentFilter(Intent.ACTION_OPEN_DOCUMENT).apply { addCategory(Intent.CATEGORY_OPENABLE); addDataType("*/*") })
        // The file is written into cacheDir. FileProvider.getUriForFile below throws if no
        // provider root for this authority covers that directory.
        val file = File(chat.main.cacheDir, "invoice.pdf").apply { writeText("%PDF-1.4 invoice 42") }
        chat.view.findViewById<View>(R.id.fileUploadButton).performClick()
        // The file button must start the chooser for a result. The started intent is then answered
        // as if the user had picked the file.
        val picker = shadowOf(chat.main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.action)
        shadowOf(chat.main).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(chat.main, "${chat.main.packageName}.provider", file)))
        assertShows(chat.view.findViewById(R.id.pendingFiles), "invoice.pdf")
        // Text typed and deleted again leaves the pending file sendable.
        input.setText("x")
        input.setText("")
        assertTrue("send disabled with a pending file", chat.view.findViewById<View>(R.id.sendButton).isClickable)

        chat.view.findViewById<View>(R.id.sendButton).performClick()
        assertTrue("file not sent: ${backend.messages(chat.id)}", idleUntil { "invoice.pdf" in backend.messages(chat.id) })
        // This reads the first attachment of the last stored message, which is the one just sent.
        val attachment = JSONArray(backend.messages(chat.id)).let { it.getJSONObject(it.length() - 1) }.getJSONArray("attachments").getJSONObject(0)
        // The attachment's URL is fetched and must return the exact bytes written into the file
        // above.
        assertEquals("%PDF-1.4 invoice 42", URL(attachment.getString("url")).readText())
        assertShows(chat.view.findViewById(R.id.recycler), "invoice.pdf")
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /** On a package with blocking, the overflow menu blocks the visitor; the composer's unblock button lifts it. */
    @Test
    fun blocksAndUnblocksTheVisitor() {
        // The package returned by updatePackage is kept so restorePackage can put it back after
        // this test.
        packageBefore = backend.updatePackage("""{"name":"pro"}""")
        val chat = openChat("Visitor Block", "Spam spam spam")
        val contactId = JSONObject(conversation(chat.id)).getString("contactId")
        composer(chat)
        // Blocking goes through the overflow menu. The ban shows as a non-null bannedAt on the
        // contact.
        overflow(chat, R.id.action_bloc_visitor)
        assertTrue("not banned", idleUntil { !contact(contactId).isNull("bannedAt") })
        val unblock = chat.view.findViewById<View>(R.id.unblockButton)
        assertTrue("no unblock button", idleUntil { unblock.isVisible })
        // tap is used here, not performClick, for the unblock button.
        tap(unblock)
        assertTrue("still banned", idleUntil { contact(contactId).isNull("bannedAt") })
        // Beyond the cleared bannedAt, the unban PATCH for this contact must have been recorded.
        assertTrue(backend.requests().any { it.startsWith("PATCH /rest/v2/contacts/$contactId/unban") })
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /** On a package with transcripts, the overflow menu's transcript item sends the conversation to an email. */
    @Test
    fun emailsTheTranscript() {
        packageBefore = backend.updatePackage("""{"name":"pro"}""")
        val chat = openChat("Visitor Transcript", "Send me this chat please")
        overflow(chat, R.id.action_send_email_transcript)
        val dialog = dialog<EmailTranscriptDialog>(chat.main).requireView()
        dialog.findViewById<EditText>(R.id.emailAutoCompleteTextView).setText("visitor@example.test")
        tap(dialog.findViewById(R.id.primaryButton))
        assertTrue("not sent: ${backend.list("transcripts")}", idleUntil {
            // Both the address and the conversation id must appear in the stored transcripts.
            backend.list("transcripts").let { "visitor@example.test" in it && chat.id in it }
        })
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /** On the free package, blocking the visitor and emailing the transcript offer the upsell and send nothing. */
    @Test
    fun blockingAndTranscriptsAreRefusedOnTheFreePackage() {
        val chat = openChat("Visitor Free", "Spam")
        composer(chat)
        overflow(chat, R.id.action_bloc_visitor)
        // On the free package the block item leads to the upsell sheet, whose navigation
        // destination name is checked.
        assertTrue("at ${destinationName(chat.main)}", idleUntil { destinationName(chat.main) == "subscriptionUpsellBottomSheetFragment" })
        // Back on the sheet's dialog dismisses it, so the second item can be tried from the chat.
        dialog<SubscriptionUpsellBottomSheet>(chat.main).requireDialog().onBackPressed()
        assertTrue(idleUntil { destinationName(chat.main) == "chatFragment" })
        overflow(chat, R.id.action_send_email_transcript)
        assertTrue("at ${destinationName(chat.main)}", idleUntil { destinationName(chat.main) == "subscriptionUpsellBottomSheetFragment" })
        val contactId = JSONObject(conversation(chat.id)).getString("contactId")
        // Neither a ban nor a transcript request may have been recorded for this contact or
        // conversation.
        assertTrue(backend.requests().none { it.contains("$contactId/ban") || it.contains("${chat.id}/transcript") })
    }

    /** A transcript to an address that is not an email is not sent; the field says why. */
    @Test
    fun transcriptToAWrongEmailIsNotSent() {
        packageBefore = backend.updatePackage("""{"name":"pro"}""")
        val chat = openChat("Visitor Transcript Email", "Send me this chat")
        overflow(chat, R.id.action_send_email_transcript)
        val dialog = dialog<EmailTranscriptDialog>(chat.main).requireView()
        val email = dialog.findViewById<EditText>(R.id.emailAutoCompleteTextView)
        email.setText("not-an-email")
        tap(dialog.findViewById(R.id.primaryButton))
        // The error set on the field is the only sign of refusal. The request check below makes
        // sure nothing went out.
        assertTrue("no error shown", idleUntil { email.error != null })
        assertTrue(backend.requests().none { it.contains("${chat.id}/transcript") })
    }

    /** The overflow menu's visitor item opens the visitor's profile. */
    @Test
    fun opensTheVisitorProfile() {
        val chat = openChat("Visitor Profile", "Who am I?")
        overflow(chat, R.id.action_visitor_info)
        val profile = chat.main.profile()
        // The profile screen's view model must load the visitor's name; the screen's text is not
        // read.
        assertTrue(idleUntil { profile.screenViewModel<VisitorProfileViewModel>().uiState.value?.name == "Visitor Profile" })
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /** The channel selector adds the visitor's email; the reply then goes out by email. */
    @Test
    fun addsTheVisitorsEmailAndRepliesByEmail() {
        val chat = openChat("Visitor Email", "Reply by email please")
        val contactId = JSONObject(conversation(chat.id)).getString("contactId")
        val input = composer(chat)
        // Any enabled clickable node in the channel selector opens the channel sheet.
        clickCompose(chat.view.findViewById(R.id.channelSelector)) { true }
        val sheet = dialog<ChannelSelectBottomSheet>(chat.main)
        // The sheet's add-email node is found by the app's own string, so the match follows the
        // current locale's resources.
        clickCompose(sheet.requireView() as ComposeView) { chat.main.getString(R.string.conversation_detail_channel_selector_button_add_email) in it }
        val add = dialog<AddVisitorEmailDialog>(chat.main).requireView()
        add.findViewById<EditText>(R.id.emailInput).setText("reply@example.test")
        // The primary button is awaited until it is enabled by the valid address.
        assertTrue(idleUntil { enabled(add.findViewById(R.id.primaryButton)) })
        tap(add.findViewById(R.id.primaryButton))
        // The saved email is read back from the contact record. The message shows the last five
        // requests to help when it fails.
        assertTrue("email not saved; requests ${backend.requests().takeLast(5)}; uncaught: $crashes", idleUntil { contact(contactId).optString("email") == "reply@example.test" })

        // After saving, the channel sheet is expected to be back on screen before the email
        // channel is picked.
        assertTrue(idleUntil { destinationName(chat.main) == "channelSelectBottomSheet" })
        clickCompose(sheet.requireView() as ComposeView) {
            chat.main.getString(R.string.conversation_detail_channel_selector_email_livechat) in it
        }
        input.setText("Our answer, by email")
        chat.view.findViewById<View>(R.id.sendButton).performClick()
        assertTrue("not sent by email: ${backend.requests().takeLast(5)}", idleUntil {
            // The trailing space after the id keeps the match to the conversation's own POST path,
            // so a POST to /<id>/read would not count. The body must hold the text and an "email"
            // key.
            backend.requests().any { it.startsWith("POST /rest/v2/conversations/${chat.id} ") && "Our answer, by email" in it && "\"email\"" in it }
        })
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /** A long press on a message copies it, or saves it as a canned reply. */
    @Test
    fun copiesAMessageAndSavesItAsACannedReply() {
        val chat = openChat("Visitor Copy", "Opening hours are 9 to 5")
        val recycler = chat.view.findViewById<RecyclerView>(R.id.recycler)
        // Each call finds the row showing the message again, long-presses its message view, and
        // picks itemId from the newest popup menu.
        fun longPress(itemId: Int) {
            assertShows(recycler, "Opening hours are 9 to 5")
            val row = (0 until recycler.childCount).map(recycler::getChildAt).first { "Opening hours are 9 to 5" in texts(it) }
            assertTrue(row.findViewById<View>(R.id.message).performLongClick())
            // performIdentifierAction returns true only if the item exists and its action was
            // handled.
            assertTrue(ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(itemId, 0))
        }
        longPress(R.id.action_copy)
        val clipboard = chat.main.getSystemService(ClipboardManager::class.java)
        // The clipboard's first item must hold exactly the message text.
        assertEquals("Opening hours are 9 to 5", clipboard.primaryClip!!.getItemAt(0).text.toString())

        longPress(R.id.action_save_as_shortcut)
        val edit = awaitScreen<ShortcutAddEditFragment>(chat.main).requireView()
        // ZenlalinRoundEditText wraps an EditText, which is reached through editText.
        val message = edit.findViewById<ZenlalinRoundEditText>(R.id.messageEditText).editText
        assertTrue(idleUntil { message.text.toString() == "Opening hours are 9 to 5" })
        edit.findViewById<ZenlalinRoundEditText>(R.id.nameEditText).editText.setText("hours")
        tap(edit.findViewById(R.id.saveButton))
        // The stored shortcuts must hold both the name typed and the message text.
        assertTrue(idleUntil { backend.list("shortcuts").let { "hours" in it && "Opening hours are 9 to 5" in it } })
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /** A message with an ampersand is saved as a canned reply whole. */
    @Test
    fun savesAMessageWithAnAmpersandWholeAsACannedReply() {
        val chat = openChat("Visitor Ampersand", "Fish & chips until 9")
        val recycler = chat.view.findViewById<RecyclerView>(R.id.recycler)
        assertShows(recycler, "Fish & chips until 9")
        val row = (0 until recycler.childCount).map(recycler::getChildAt).first { "Fish & chips until 9" in texts(it) }
        assertTrue(row.findViewById<View>(R.id.message).performLongClick())
        assertTrue(ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.action_save_as_shortcut, 0))
        val edit = awaitScreen<ShortcutAddEditFragment>(chat.main).requireView()
        val message = edit.findViewById<ZenlalinRoundEditText>(R.id.messageEditText).editText
        // The editor's text must equal the message whole, with the ampersand and the words after
        // it kept.
        assertTrue("editor shows ${message.text}", idleUntil { message.text.toString() == "Fish & chips until 9" })
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /** A tap on the visitor's file opens it in the gallery, whose download button hands it to the download manager. */
    @Test
    fun viewsAndDownloadsAnAttachment() {
        val chat = openChat("Visitor Attachment", "See the attached file")
        // The file is pushed into the conversation as if the visitor sent it, so it arrives
        // through the live path.
        backend.injectVisitorFile(chat.id, "photo-list.pdf", "application/pdf", "%PDF-1.4 list".toByteArray())
        val recycler = chat.view.findViewById<RecyclerView>(R.id.recycler)
        assertShows(recycler, "photo-list.pdf")
        tapText(recycler, "photo-list.pdf")
        val gallery = dialog<GalleryBottomSheetFragment>(chat.main).requireView()
        assertShows(gallery, "photo-list.pdf")
        // The gallery's download view is clicked directly; nothing is saved here, the request is
        // only handed to the download manager.
        gallery.findViewById<View>(R.id.downloadImageView).performClick()
        val downloads = shadowOf(chat.main.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(0))
        // The request's URI must be the attachment URL stored with the last message, and its title
        // the file name.
        assertEquals(fileUrl(chat.id), request.uri.toString())
        assertEquals("photo-list.pdf", request.title.toString())
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    // ---- helpers

    /** Opens the overflow menu (again, until the chat's data has shown [itemId] in it) and picks [itemId]. */
    private fun overflow(chat: OpenedChat, itemId: Int) {
        // Each attempt clicks the overflow button again and keeps the newest popup. Items hidden
        // while the chat's data is still loading make the wait retry.
        var popup: PopupMenu? = null
        assertTrue("menu item not shown; uncaught: $crashes", idleUntil {
            chat.view.findViewById<View>(R.id.overflowButton).performClick()
            popup = ShadowPopupMenu.getLatestPopupMenu()
            popup?.menu?.findItem(itemId)?.isVisible == true
        })
        // The item is picked in the last popup shown, the one whose item was found visible.
        assertTrue(popup!!.menu.performIdentifierAction(itemId, 0))
    }

    /**
     * Waits for the first fragment of type T among the nav host's children that has a view, and
     * returns it. Fragments without a view yet are skipped, so the caller can use requireView
     * right away.
     */
    private inline fun <reified T : Fragment> dialog(main: MainActivity): T {
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        var found: T? = null
        assertTrue("${T::class.simpleName} not shown", idleUntil {
            found = host.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.view != null }
            found != null
        })
        return found!!
    }

    /**
     * Finds the stored conversation with the given id and returns it serialized. first throws if
     * no conversation has that id.
     */
    private fun conversation(id: String): String =
        JSONArray(backend.list("conversations")).let { all -> (0 until all.length()).map(all::getJSONObject).first { it.getString("id") == id } }.toString()

    /**
     * The id of the first stored agent, as a string, is the one the assertions treat as the
     * owner's.
     */
    private fun ownerId(): String = JSONArray(backend.list("agents")).getJSONObject(0).get("id").toString()

    /** A call to the stand-in's REST API as the owner, to set up what a test needs. */
    private fun rest(method: String, path: String, body: String): String {
        // The owner is signed in again on each call, and the fresh access token is sent as a
        // Bearer header.
        val token = JSONObject(backend.signInOwner()).getString("access_token")
        val connection = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "Bearer $token")
        connection.setRequestProperty("Content-Type", "application/json")
        // doOutput must be set before the output stream is opened to write the body.
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        // Any status other than 200 fails the test, and the body is not read then.
        assertEquals(200, connection.responseCode)
        return connection.inputStream.bufferedReader().readText()
    }

    /** Laid out by its window, the message showing [text] and the composer lie inside the window, the composer under the message. */
    private fun assertInWindowAboveComposer(chat: OpenedChat, text: String) {
        val window = chat.main.window.decorView
        // Depth first, returns the first TextView whose whole text equals text, so a message
        // containing extra words is not found.
        fun find(view: View): TextView? = when (view) {
            is TextView -> view.takeIf { it.text.toString() == text }
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var message: Rect? = null
        var composer: Rect? = null
        val shown = idleUntil {
            // Each attempt asks for a new layout and runs the main looper 50 ms ahead, so sizes
            // that depend on the window can settle.
            chat.view.requestLayout()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // A null from wholeInWindow, or a message not found, counts as not yet shown, and the
            // wait goes on.
            message = find(chat.view.findViewById(R.id.recycler))?.let(::wholeInWindow)
            composer = wholeInWindow(chat.view.findViewById(R.id.chatArea))
            // The composer must start at or below the message's bottom. For example, a message
            // ending at 1500 with the composer at 1520 passes.
            message != null && composer != null && message!!.bottom <= composer!!.top
        }
        assertTrue("message at $message, composer at $composer, window ${window.width}x${window.height}", shown)
    }

    /**
     * The view is laid out before its texts are read, so rows the recycler has not yet attached
     * are added.
     */
    private fun laidOut(view: View): List<String> {
        layout(view)
        return texts(view)
    }

    private var packageBefore: String? = null

    /**
     * JUnit makes a new instance for each test, so packageBefore is null here unless this test
     * changed the package.
     */
    @After
    fun restorePackage() {
        packageBefore?.let { backend.updatePackage(it) }
    }

    /** The URL of the last file sent into a conversation. */
    private fun fileUrl(conversationId: String): String =
        JSONArray(backend.messages(conversationId)).let { it.getJSONObject(it.length() - 1) }.getJSONArray("attachments").getJSONObject(0).getString("url")

    /** Clicks the last enabled clickable element of a composed view whose texts match [texts] (laid out first). */
    private fun clickCompose(view: ComposeView, texts: (String) -> Boolean) {
        // Flattens the semantics tree in pre-order, each node before its children.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        // A node's text is its own Text values followed by all its descendants' texts, joined with
        // spaces. A button wrapping a Text "Add email" therefore matches as "Add email".
        fun textOf(node: SemanticsNode): String =
            (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.map(::textOf)).joinToString(" ")
        var target: SemanticsNode? = null
        assertTrue("nothing to click in ${view.id}; uncaught: $crashes", idleUntil {
            layout(view)
            // Until the content is composed, the child is missing or of another type, the cast
            // yields null, and the wait continues.
            val root = view.getChildAt(0) as? ViewRootForTest
            // The tree is read unmerged. Taking the last match in pre-order prefers the deepest
            // and latest clickable node whose text fits.
            target = root?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) }
                ?.lastOrNull { SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config && texts(textOf(it)) }
            target != null
        })
        // The node's click action is invoked directly, not through a touch event.
        target!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
