/*
 * Tests the canned-reply list and editor from the settings hub. Replies are seeded through the
 * REST helper api, and each check reads either the recycler's texts or the requests the test
 * backend recorded. A request count taken before an action bounds what awaitRequest and
 * requestsSince look at, so traffic from loading the list is not mistaken for the action's own
 * call. Swipes go straight to the ItemTouchHelper's callback. The editor is only returned once its
 * view model has state, so the text the test types is not overwritten.
 */
package com.zenlalin.android.feature.shortcuts

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.app.AppTest
import com.zenlalin.android.app.TestBackend
import com.zenlalin.android.app.assertShows
import com.zenlalin.android.app.crashes
import com.zenlalin.android.app.idleUntil
import com.zenlalin.android.app.layout
import com.zenlalin.android.app.signInToConversations
import com.zenlalin.android.app.tap
import com.zenlalin.android.app.texts
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.settingsarea.api
import com.zenlalin.android.app.awaitRequest
import com.zenlalin.android.feature.settingsarea.openSettings
import com.zenlalin.android.app.requestsSince
import com.zenlalin.android.feature.settingsarea.tapSnackbarAction
import com.zenlalin.android.app.awaitScreen
import com.zenlalin.android.feature.shortcuts.edit.ShortcutAddEditFragment
import com.zenlalin.android.feature.shortcuts.edit.ShortcutAddEditViewModel
import com.zenlalin.android.feature.shortcuts.list.ShortcutListFragment
import com.zenlalin.android.common.ui.view.ZenlalinRoundEditText
import com.zenlalin.android.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.zenlalin.android.common.ui.R as CommonR

/** Canned replies (shortcuts), reached from the settings tab. */
@RunWith(RobolectricTestRunner::class)
class CannedRepliesTest : AppTest() {

    /** The list shows the account's canned replies, filters them by search, and a swipe deletes one with undo. */
    @Test
    fun listsSearchesAndDeletesCannedRepliesWithUndo() {
        // Both replies exist on the server before sign-in, so the list's first load already holds
        // them.
        api("POST", "rest/shortcuts", """{"name":"greet","text":"Hello, how can I help?","type":"personal","active":true}""")
        api("POST", "rest/shortcuts", """{"name":"bye","text":"Goodbye and thanks","type":"personal","active":true}""")
        val main = signInToConversations()
        val list = openShortcuts(main)
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.recycler)
        assertShows(recycler, "Hello, how can I help?")
        assertShows(recycler, "Goodbye and thanks")

        // "by" is in "Goodbye" but not in the other reply, so the filter has applied once the
        // "Hello" row is gone.
        list.requireView().findViewById<EditText>(R.id.filterInput).setText("by")
        assertTrue("search kept ${texts(recycler)}", idleUntil { layout(recycler); texts(recycler).none { "Hello, how" in it } })
        list.requireView().findViewById<EditText>(R.id.filterInput).setText("")
        assertShows(recycler, "Hello, how can I help?")

        // Swiped away, then brought back by the snackbar's undo: nothing is deleted.
        val from = TestBackend.backend.requests().size
        swipe(recycler, "Goodbye and thanks")
        assertTrue(idleUntil { layout(recycler); texts(recycler).none { "Goodbye" in it } })
        tapSnackbarAction(main)
        assertShows(recycler, "Goodbye and thanks")
        // Swiped away again and left: the snackbar times out and the reply is deleted on the server.
        swipe(recycler, "Goodbye and thanks")
        // This moves the main looper's clock 5 seconds on, long enough for the snackbar to time
        // out; the DELETE is expected only after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val delete = awaitRequest(from, "DELETE /rest/shortcuts/")
        // Exactly one DELETE: the first swipe, undone, must have sent none.
        assertEquals(1, requestsSince(from).count { it.startsWith("DELETE /rest/shortcuts/") })
        assertFalse(TestBackend.backend.list("shortcuts"), "Goodbye and thanks" in TestBackend.backend.list("shortcuts"))
        assertTrue(delete, "Hello, how can I help?" in TestBackend.backend.list("shortcuts"))
        // A search after the deletion does not bring the deleted reply back.
        list.requireView().findViewById<EditText>(R.id.filterInput).setText("b")
        // "b" matches only the deleted reply, so once "Hello" is gone the filter has run on the
        // list as it stands after the deletion.
        assertTrue("search kept ${texts(recycler)}", idleUntil { layout(recycler); texts(recycler).none { "Hello, how" in it } })
        assertTrue("deleted reply shown: ${texts(recycler)}", texts(recycler).none { "Goodbye" in it })
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /** A new canned reply is created from the list, then edited from its row. */
    @Test
    fun createsAndEditsACannedReply() {
        val main = signInToConversations()
        val list = openShortcuts(main)
        // Taken after the list has opened, so both the POST and the later PATCH are searched from
        // this one mark.
        val from = TestBackend.backend.requests().size
        tap(list.requireView().findViewById(R.id.createButton))
        // A var, because the editor is opened a second time for the edit.
        var edit = openedEditor(main)
        edit.requireView().findViewById<ZenlalinRoundEditText>(R.id.nameEditText).editText.setText("price")
        edit.requireView().findViewById<ZenlalinRoundEditText>(R.id.messageEditText).editText.setText("Our prices start at 10 EUR.")
        tap(edit.requireView().findViewById(R.id.saveButton))
        val post = awaitRequest(from, "POST /rest/shortcuts")
        // The POST body must carry the name as a JSON string and the message text.
        assertTrue(post, "\"price\"" in post && "Our prices start at 10 EUR." in post)

        val back = awaitScreen<ShortcutListFragment>(main)
        val recycler = back.requireView().findViewById<RecyclerView>(R.id.recycler)
        assertShows(recycler, "Our prices start at 10 EUR.")
        // Clicking the row opens the editor on that reply, so its save is expected as a PATCH
        // rather than another POST.
        row(recycler, "Our prices start at 10 EUR.").performClick()
        edit = openedEditor(main)
        edit.requireView().findViewById<ZenlalinRoundEditText>(R.id.messageEditText).editText.setText("Prices start at 12 EUR.")
        tap(edit.requireView().findViewById(R.id.saveButton))
        // Searching from the same mark still finds the PATCH, since the earlier POST does not
        // match the "PATCH " prefix.
        val patch = awaitRequest(from, "PATCH /rest/shortcuts/")
        assertTrue(patch, "Prices start at 12 EUR." in patch)
        assertShows(awaitScreen<ShortcutListFragment>(main).requireView().findViewById(R.id.recycler), "Prices start at 12 EUR.")
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /** A reply without a name or with a space in its name is not sent; the name field says why. */
    @Test
    fun cannedRepliesWithAWrongNameAreRefused() {
        val main = signInToConversations()
        val list = openShortcuts(main)
        val from = TestBackend.backend.requests().size
        tap(list.requireView().findViewById(R.id.createButton))
        val edit = openedEditor(main)
        val name = edit.requireView().findViewById<ZenlalinRoundEditText>(R.id.nameEditText)
        val error = name.findViewById<TextView>(R.id.errorMessageTextView)
        // The message is filled first, so the name is the only field that can stop the save.
        edit.requireView().findViewById<ZenlalinRoundEditText>(R.id.messageEditText).editText.setText("Some text")
        for ((typed, message) in listOf("" to CommonR.string.general_empty_field, "two words" to CommonR.string.shortcut_detail_error_white_space)) {
            name.editText.setText(typed)
            tap(edit.requireView().findViewById(R.id.saveButton))
            // The wait compares the error text with the resolved string, not just its visibility,
            // so the second case shows that the message changed.
            assertTrue("'$typed': ${texts(name)}", idleUntil { error.visibility == View.VISIBLE && error.text.toString() == main.getString(message) })
        }
        // No POST since the mark: neither refused save reached the server.
        assertTrue(requestsSince(from).none { it.startsWith("POST /rest/shortcuts") })
    }

    private fun openShortcuts(main: MainActivity): ShortcutListFragment {
        openSettings(main).requireView().findViewById<View>(R.id.shortcuts).performClick()
        return awaitScreen(main)
    }

    /** The editor, once it has filled its fields (filling them later would overwrite what the test types). */
    private fun openedEditor(main: MainActivity): ShortcutAddEditFragment {
        val edit = awaitScreen<ShortcutAddEditFragment>(main)
        // A ViewModelProvider built on the fragment returns the fragment-scoped instance the
        // editor uses, so this is the editor's own state.
        val viewModel = ViewModelProvider(edit)[ShortcutAddEditViewModel::class.java]
        assertTrue(idleUntil { viewModel.state.value != null })
        return edit
    }

    private fun row(recycler: RecyclerView, text: String): View {
        // Laying out first makes the children match the current data before they are searched.
        layout(recycler)
        return (0 until recycler.childCount).map(recycler::getChildAt).first { child -> texts(child).any { text in it } }
    }

    /** Swipes the row showing [text] off the list, as ItemTouchHelper reports a finished swipe. */
    private fun swipe(recycler: RecyclerView, text: String) {
        // ItemTouchHelper attaches itself as an item decoration, so this finds it; single()
        // requires exactly one.
        val helper = (0 until recycler.itemDecorationCount).map(recycler::getItemDecorationAt).filterIsInstance<ItemTouchHelper>().single()
        // mCallback is private, so it is read by reflection; calling onSwiped directly avoids
        // simulating touch events.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        // LEFT is the direction ItemTouchHelper reports after a finished left swipe.
        callback.onSwiped(recycler.getChildViewHolder(row(recycler, text)), ItemTouchHelper.LEFT)
    }
}
