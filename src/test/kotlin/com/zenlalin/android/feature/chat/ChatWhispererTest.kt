package com.zenlalin.android.feature.chat

import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.zenlalin.android.app.AppTest
import com.zenlalin.android.app.awaitScreen
import com.zenlalin.android.app.crashes
import com.zenlalin.android.app.idleUntil
import com.zenlalin.android.app.layout
import com.zenlalin.android.app.texts
import com.zenlalin.android.core.domain.appstart.AppDataSyncWorker
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.chat.emoji.EmojiWhispererFragment
import com.zenlalin.android.feature.chat.emoji.mvi.EmojiWhispererUiAction
import com.zenlalin.android.feature.chat.emoji.mvi.EmojiWhispererViewModel
import com.zenlalin.android.feature.chat.shortcut.ShortcutWhispererFragment
import com.zenlalin.android.feature.contacts.screenViewModel
import com.zenlalin.android.feature.contacts.webRequest
import com.zenlalin.android.feature.settingsarea.endWork
import com.zenlalin.android.feature.settingsarea.readyForWork
import com.zenlalin.android.feature.settingsarea.work
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The composer's whisperers, fed by the account sync the app runs in WorkManager after sign-in. */
@RunWith(RobolectricTestRunner::class)
// WorkManager reads the device clock, which the tests move on (its classes see the emulated clock).
@Config(instrumentedPackages = ["androidx.work"])
class ChatWhispererTest : AppTest() {

    @After
    fun stopWork() = endWork()

    /** A dot offers the canned replies the sync cached; the picked one fills the composer and counts as used. */
    @Test
    fun cannedReplyIsPickedAfterADot() {
        val id = webRequest("POST", "rest/shortcuts", JSONObject().put("name", "greet").put("text", "Good morning, how can I help?")).get("id")
        val chat = openSyncedChat("Visitor Canned")
        val input = composer(chat)
        type(input, ".gr")
        val list = awaitScreen<ShortcutWhispererFragment>(chat.main).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue("reply not offered", idleUntil { layout(list); texts(list).contains(".greet") })
        list.getChildAt(0).performClick()
        assertTrue("composer shows ${input.text}", idleUntil { input.text.toString() == "Good morning, how can I help?" })
        assertTrue("not counted: ${backend.requests().filter { "shortcuts" in it }}", idleUntil { backend.requests().any { it.startsWith("POST /rest/shortcuts/$id/used") } })
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /** A typed :shortcode: start offers the matching emoji (the sync loads the table); a whole shortcode is replaced at once. */
    @Test
    fun emojiIsPickedByItsShortcode() {
        val chat = openSyncedChat("Visitor Emoji")
        val input = composer(chat)
        type(input, "Thanks :smi")
        val emojis = awaitScreen<EmojiWhispererFragment>(chat.main).screenViewModel<EmojiWhispererViewModel>()
        assertTrue(idleUntil { emojis.uiStateFlow.value.emojis.any { it.shortcode == ":smile:" } })
        emojis.dispatch(EmojiWhispererUiAction.OnEmojiClicked(emojis.uiStateFlow.value.emojis.first { it.shortcode == ":smile:" }))
        assertTrue("composer shows ${input.text}", idleUntil { input.text.toString() == "Thanks \uD83D\uDE04 " })
        type(input, ":tada:")
        assertTrue("composer shows ${input.text}", idleUntil { input.text.toString() == "Thanks \uD83D\uDE04 \uD83C\uDF89" })
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /** A visitor writes; the agent signs in and, once the app's account sync has filled the cache, opens the chat. */
    private fun openSyncedChat(visitorName: String): OpenedChat {
        readyForWork()
        return openChat(visitorName, "Hi") { main, _ ->
            assertTrue("sync did not run: ${work(main)}", idleUntil(30_000) {
                WorkManager.getInstance(main).getWorkInfosForUniqueWork(AppDataSyncWorker.NAME).get().any { it.state == WorkInfo.State.SUCCEEDED }
            })
        }
    }
}
