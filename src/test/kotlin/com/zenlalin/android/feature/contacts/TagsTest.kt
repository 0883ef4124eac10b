/*
 * Drives the Settings tags screens under Robolectric against the test backend. Each test first
 * creates tags with a direct web request and then signs in. tagList navigates to the tag list and
 * returns its recycler, and the test then works on rows, the filter field, the tag editor or the
 * undo snackbar. Results are checked on both sides: the requests the app sent (assertRequest,
 * backend.requests()) and the tags the backend has stored (backend.list("tags")). swipeAway does
 * not emulate a drag; it takes the list's ItemTouchHelper callback by reflection and reports the
 * swipe to it directly.
 */
package com.zenlalin.android.feature.contacts

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.app.AppTest
import com.zenlalin.android.app.assertShows
import com.zenlalin.android.app.confirmDialog
import com.zenlalin.android.app.currentFragment
import com.zenlalin.android.app.idleUntil
import com.zenlalin.android.app.layout
import com.zenlalin.android.app.signInToConversations
import com.zenlalin.android.app.tap
import com.zenlalin.android.app.texts
import com.zenlalin.android.common.ui.view.ZenlalinRoundEditText
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.main.MainActivity
import com.zenlalin.android.feature.tag.add.TagAddEditFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/** Settings → Tags: the list with search and delete, adding and editing a tag. */
@RunWith(RobolectricTestRunner::class)
class TagsTest : AppTest() {

    /**
     * Creates the tag on the backend before the app signs in, so the list's first load already
     * holds it. It returns the id from the response, which the delete checks put into the expected
     * URL.
     */
    private fun addTag(name: String): String =
        webRequest("POST", "rest/tags/v1/tags", JSONObject().put("name", name).put("color", "#DC2626")).get("id").toString()

    /** Signs in and opens Settings → Tags; returns the list's recycler once it shows [name]. */
    private fun tagList(main: MainActivity, name: String): RecyclerView {
        main.openTab(R.id.navigation_settings)
        val settings = main.screenAt("settingsRootFragment").requireView()
        // Waits until the settings screen shows the tags row before clicking it. If the row never
        // appears, the test fails here with a clear message instead of at the next screen lookup.
        assertTrue("tags row hidden", idleUntil { settings.findViewById<View>(R.id.tags).isShown })
        settings.findViewById<View>(R.id.tags).performClick()
        // The recycler is returned only after [name] shows in it, so callers can read its rows
        // straight away.
        val recycler = main.screenAt("tagListFragment").requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertShows(recycler, name)
        return recycler
    }

    private fun swipeAway(recycler: RecyclerView, name: String) {
        val row = rowWith(recycler, name)
        // Picks the list's ItemTouchHelper from the recycler's item decorations. single() fails
        // the test if there is none or more than one.
        val helper = (0 until recycler.itemDecorationCount).map(recycler::getItemDecorationAt).filterIsInstance<ItemTouchHelper>().single()
        // The helper keeps its callback in a private field, so it is read by reflection under the
        // name mCallback; if that field is renamed, this line throws.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        // Reports a left swipe on the row's view holder straight to the callback, skipping any
        // touch events and animation.
        callback.onSwiped(recycler.getChildViewHolder(row), ItemTouchHelper.LEFT)
    }

    @Test
    fun tagListSearchesAndDeletesATag() {
        addTag("Alpha M1")
        val betaId = addTag("Beta M1")
        val main = signInToConversations()
        val recycler = tagList(main, "Alpha M1")
        assertRequest("GET /rest/tags/v1/tags")

        // Typing into the filter field narrows the list to tags matching the text.
        currentFragment(main).requireView().findViewById<EditText>(R.id.filterInput).setText("Beta")
        // Each pass lays the recycler out again, so the visible rows reflect the filtered adapter
        // before the texts are read.
        assertTrue(idleUntil { layout(recycler); texts(recycler).none { "Alpha M1" in it } && texts(recycler).any { "Beta M1" in it } })

        swipeAway(recycler, "Beta M1")
        // The undo snackbar times out and the tag is deleted for good.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // The DELETE must carry the id returned when this tag was created.
        assertRequest("DELETE /rest/tags/v1/tags/$betaId")
        // The backend's stored tags must no longer include the name, not just the request log
        // showing a DELETE.
        assertFalse(backend.list("tags").contains("Beta M1"))
        // Clearing the search shows the remaining tags without the deleted one.
        currentFragment(main).requireView().findViewById<EditText>(R.id.filterInput).setText("")
        assertShows(recycler, "Alpha M1")
        // After the filter is cleared, the deleted tag must not come back with the other rows.
        assertTrue(texts(recycler).none { "Beta M1" in it })
        assertNoCrashes()
    }

    @Test
    fun undoKeepsASwipedTag() {
        val id = addTag("Gamma M1")
        val main = signInToConversations()
        val recycler = tagList(main, "Gamma M1")

        swipeAway(recycler, "Gamma M1")
        // While the undo snackbar is up, the swiped row is already gone from the list.
        assertTrue(idleUntil { layout(recycler); texts(recycler).none { "Gamma M1" in it } })
        // The snackbar is looked up in the activity's decor view by the Material library's action
        // id; clicking that action is the undo.
        val snackbarAction = main.window.decorView.findViewById<Button>(com.google.android.material.R.id.snackbar_action)
        snackbarAction.performClick()
        // Moves the clock past the time the snackbar would take to time out, so a delete that had
        // not been cancelled would have been sent by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        assertShows(recycler, "Gamma M1")
        // No DELETE for this tag's id may appear anywhere in the request log.
        assertFalse(backend.requests().any { it.startsWith("DELETE /rest/tags/v1/tags/$id") })
        assertNoCrashes()
    }

    @Test
    fun addingAndEditingATag() {
        addTag("Delta M2")
        val main = signInToConversations()
        val recycler = tagList(main, "Delta M2")

        // The create button opens the tag editor with no tag loaded.
        tap(currentFragment(main).requireView().findViewById(R.id.createButton))
        var edit = main.tagEditor().requireView()
        // The name field wraps an EditText, and the text is set on that inner field.
        edit.findViewById<ZenlalinRoundEditText>(R.id.nameEditText).editText.setText("Epsilon M2")
        tap(edit.findViewById(R.id.saveButton))
        // The save is confirmed through the backend's stored tags.
        assertTrue(idleUntil { backend.list("tags").contains("Epsilon M2") })

        // Back on the list, a row opens the tag for editing.
        val list = main.screenAt("tagListFragment").requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertShows(list, "Epsilon M2")
        // A row click opens the editor for the tag Delta M2 already in the list.
        rowWith(list, "Delta M2").performClick()
        edit = main.tagEditor().requireView()
        val name = edit.findViewById<ZenlalinRoundEditText>(R.id.nameEditText).editText
        // Waits until the editor shows the stored name, so the rename below starts from the loaded
        // tag.
        assertTrue(idleUntil { name.text.toString() == "Delta M2" })
        name.setText("Delta M2 renamed")
        tap(edit.findViewById(R.id.saveButton))
        // Only the path prefix is checked, because this test does not keep the edited tag's id.
        assertRequest("PATCH /rest/tags/v1/tags/")
        assertTrue(idleUntil { backend.list("tags").contains("Delta M2 renamed") })
        assertNoCrashes()
    }

    @Test
    fun deletingATagInItsEditor() {
        val id = addTag("Eta M2")
        val main = signInToConversations()
        val recycler = tagList(main, "Eta M2")

        rowWith(recycler, "Eta M2").performClick()
        // Deleting from the editor asks for confirmation first, and confirmDialog accepts it
        // before the DELETE is expected.
        tap(main.tagEditor().requireView().findViewById(R.id.deleteButton))
        confirmDialog()
        assertRequest("DELETE /rest/tags/v1/tags/$id")
        assertFalse(backend.list("tags").contains("Eta M2"))
        val list = main.screenAt("tagListFragment").requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // After the delete, the list that is back on screen is laid out again until the row is
        // gone.
        assertTrue(idleUntil { layout(list); texts(list).none { "Eta M2" in it } })
        assertNoCrashes()
    }

    @Test
    fun aTagNeedsAName() {
        addTag("Zeta M2")
        val main = signInToConversations()
        tagList(main, "Zeta M2")
        // Counts the tag POSTs logged so far; the check at the end compares against this number
        // rather than zero.
        val posts = backend.requests().count { it.startsWith("POST /rest/tags/v1/tags") }

        tap(currentFragment(main).requireView().findViewById(R.id.createButton))
        val edit = main.tagEditor().requireView()
        // Saving with an empty name must not send anything; instead the editor shows the
        // empty-field error.
        tap(edit.findViewById(R.id.saveButton))
        assertShows(edit, main.getString(R.string.general_empty_field))
        // Back with a name typed, then Leave: the editor closes without saving.
        edit.findViewById<ZenlalinRoundEditText>(R.id.nameEditText).editText.setText("Zeta M2 dropped")
        // Runs the main looper so the typed name reaches the editor before back is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        // Because a name has been typed, back asks before leaving, and confirmDialog accepts the
        // dialog.
        main.onBackPressed()
        confirmDialog()
        // The tag list must be on screen again before the POSTs are counted.
        main.screenAt("tagListFragment")
        // An unchanged count means leaving the editor sent no new tag.
        assertEquals(posts, backend.requests().count { it.startsWith("POST /rest/tags/v1/tags") })
        assertNoCrashes()
    }
}
