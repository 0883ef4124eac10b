/*
 * Tests the open and resolved conversation lists end to end under Robolectric. Conversations are
 * injected into the backend, the app signs in, and each test acts on RecyclerView rows, bottom
 * sheets, the Compose header and banner, or the undo snackbar. Because the tests share one backend
 * and run in name order, records and requests from earlier tests are still present, so each test
 * injects visitors under its own names and matches most requests by conversation id. The helpers
 * lay views out at a fixed 1080 pixel width so rows can be found by text, and drive the main
 * looper through idleUntil and waitFor. Outside the app, state is set through SharedPreferences
 * and direct HTTP calls. Every test ends by asserting that no uncaught exception was recorded.
 */
package com.zenlalin.android.feature.conversations

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.zenlalin.android.app.AppTest
import com.zenlalin.android.app.clickComposeText
import com.zenlalin.android.app.composeTexts
import com.zenlalin.android.app.confirmDialog
import com.zenlalin.android.app.crashes
import com.zenlalin.android.app.currentFragment
import com.zenlalin.android.app.idleUntil
import com.zenlalin.android.app.layout
import com.zenlalin.android.app.signInToConversations
import com.zenlalin.android.app.texts
import com.zenlalin.android.core.data.inapponboarding.InAppOnboardingStep
import com.zenlalin.android.core.domain.conversation.open.OpenConversationBannerType
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.conversations.open.OpenConversationsFragment
import com.zenlalin.android.feature.main.MainActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The open and resolved conversation lists against the backend stand-in, from sign-in on: resolving from a row
 * with undo, the quick actions sheet, banners, the resolved list with its filter and delete, and read/unread.
 */
// Tests share the class's backend stand-in: in name order, the list banner is seen before a conversation is deleted.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class ConversationListsTest : AppTest() {

    /**
     * Keys in the preferences file returned by prefs(): one holds the onboarding step and the
     * other the id of the onboarding conversation.
     */
    private val ONBOARDING_STEP = "preference.key.in.app.onboarding.step"
    private val ONBOARDING_CONVERSATION = "preference.key.in.app.onboarding.conversation.id"

    @Test
    fun resolvesFromASwipedRowWithUndo() {
        // injectVisitorMessage returns the id of the new conversation, which the later request
        // checks use.
        val id = backend.injectVisitorMessage("Visitor Swipe", "Please close me")
        val main = signInToConversations()
        val list = openList(main)
        val row = rowOf(list, "Visitor Swipe")

        // Swiping the row reveals the buttons behind it, the resolve button among them.
        swipeOpen(row)
        row.findViewById<View>(R.id.resolveButton).performClick()
        // The clock stands still until undo, so the snackbar cannot time out meanwhile.
        assertTrue(idleUntil { rowOrNull(list, "Visitor Swipe") == null && snackbarAction(main) != null })
        // Undo brings the row back and nothing reaches the server.
        snackbarAction(main)!!.performClick()
        // Waits for the row to come back after the undo.
        assertTrue(idleUntil { rowOrNull(list, "Visitor Swipe") != null })
        // No close request may have been sent for this conversation.
        assertFalse(backend.requests().any { it.startsWith("PATCH /rest/v2/conversations/$id/close") })

        // Resolved again, the snackbar times out and the conversation is resolved on the server.
        rowOf(list, "Visitor Swipe").findViewById<View>(R.id.resolveButton).performClick()
        // waitFor moves the clock on, so the snackbar times out and the close request goes out.
        assertTrue(waitFor { backend.requests().any { it.startsWith("PATCH /rest/v2/conversations/$id/close") } })
        // The backend's stored record of the conversation must now have status closed.
        assertEquals("closed", conversation(id).getString("status"))
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    @Test
    fun quickActionsSheetResolvesAConversation() {
        val id = backend.injectVisitorMessage("Visitor Sheet", "Quick actions please")
        val main = signInToConversations()
        // The row's more button opens the quick actions sheet.
        rowOf(openList(main), "Visitor Sheet").findViewById<View>(R.id.moreButton).performClick()
        val sheet = sheet(main, R.id.openConversationMoreOptionsBottomSheet)

        sheet.requireView().findViewById<View>(R.id.resolveTextView).performClick()
        assertTrue(idleUntil { backend.requests().any { it.startsWith("PATCH /rest/v2/conversations/$id/close") } })
        // The sheet closes and the conversation leaves the list.
        assertTrue(waitFor { destination(main) == R.id.openConversationsFragment })
        // openList is called again, so the check reads the current list fragment after the sheet
        // has closed.
        assertTrue(idleUntil { rowOrNull(openList(main), "Visitor Sheet") == null })
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    @Test
    fun marksAConversationReadAndUnreadFromTheQuickActions() {
        val id = backend.injectVisitorMessage("Visitor Unread", "Did you read this?")
        val main = signInToConversations()
        val list = openList(main)
        // A visitor's new message leaves the conversation unread: the sheet offers to mark it read.
        assertTrue(idleUntil { rowOf(list, "Visitor Unread").findViewById<View>(R.id.lastMessageUnread).isVisible })
        rowOf(list, "Visitor Unread").findViewById<View>(R.id.moreButton).performClick()
        var sheet = sheet(main, R.id.openConversationMoreOptionsBottomSheet)
        val markRead = main.getString(R.string.conversations_item_more_mark_as_read)
        // The sheet's label must be the mark-as-read text.
        assertEquals(markRead, sheet.requireView().findViewById<TextView>(R.id.markAsTextView).text.toString())
        sheet.requireView().findViewById<View>(R.id.markAsTextView).performClick()
        assertTrue(idleUntil { backend.requests().any { it.startsWith("PATCH /rest/v2/conversations/$id/read") } })
        assertTrue(waitFor { destination(main) == R.id.openConversationsFragment })
        // Once the conversation is read, the unread marker hides.
        assertTrue(idleUntil { !rowOf(list, "Visitor Unread").findViewById<View>(R.id.lastMessageUnread).isVisible })

        // Read now, it is marked unread again from its last message.
        rowOf(list, "Visitor Unread").findViewById<View>(R.id.moreButton).performClick()
        sheet = sheet(main, R.id.openConversationMoreOptionsBottomSheet)
        // The same sheet entry now marks the conversation unread.
        sheet.requireView().findViewById<View>(R.id.markAsTextView).performClick()
        assertTrue(idleUntil { backend.requests().any { it.startsWith("PATCH /rest/v2/conversations/$id/unread") } })
        // The unread marker shows again after the unread request.
        assertTrue(idleUntil { rowOf(list, "Visitor Unread").findViewById<View>(R.id.lastMessageUnread).isVisible })
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    @Test
    fun inAppOnboardingBannerIsPutOffUntilLater() {
        // The step the app's first start stores for a user who has not seen onboarding.
        prefs().edit().putInt(ONBOARDING_STEP, InAppOnboardingStep.SHOW_BANNER.order).commit()
        val main = signInToConversations()
        val list = openList(main)
        // A new user's first start stores the banner step: the list shows the onboarding banner.
        val banner = list.requireView().findViewById<ComposeView>(R.id.openConversationBannerComposeView)
        val later = main.getString(R.string.in_app_conversation_onboarding_banner_button_later)
        // Compose redraws on the next frame: the emulated clock moves a frame on while waiting.
        assertTrue("banner: ${list.viewModel.uiState.value}", idleUntil {
            // 16 ms is about one frame at 60 frames per second.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            layout(banner)
            composeTexts(banner).contains(later)
        })

        // Clicks the banner's Later text through its Compose semantics.
        assertTrue(clickComposeText(banner, later))
        // Once the banner is put off, the view model's banner type becomes None.
        assertTrue(idleUntil { list.viewModel.uiState.value?.bannerType == OpenConversationBannerType.None })
        // The stored step moves to SHOW_BANNER_LATER; the default of -1 makes a missing key fail
        // the comparison.
        assertEquals(InAppOnboardingStep.SHOW_BANNER_LATER.order, prefs().getInt(ONBOARDING_STEP, -1))
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    @Test
    fun resolvedConversationsOpenFromTheHeaderAndAreSearched() {
        // Both conversations are closed through the API before sign-in, so they are already
        // resolved when the app loads its lists.
        resolveOnServer(backend.injectVisitorMessage("Visitor Resolved", "All done, thanks"))
        resolveOnServer(backend.injectVisitorMessage("Visitor Other", "Something else"))
        val main = signInToConversations()
        val resolved = openResolved(main)
        rowOf(resolved, "Visitor Resolved")
        rowOf(resolved, "Visitor Other")

        // Typing in the search field sends a search request whose body contains the typed text.
        resolved.requireView().findViewById<EditText>(R.id.searchEditText).setText("all done")
        assertTrue(idleUntil { backend.requests().any { it.startsWith("POST /rest/v2/conversations/search") && "all done" in it } })
        // The other conversation leaves the results, while the matching one stays.
        assertTrue(idleUntil { rowOrNull(resolved, "Visitor Other") == null })
        rowOf(resolved, "Visitor Resolved")
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /** A resolved conversation swiped open is deleted once the agent confirms. */
    @Test
    fun resolvedConversationIsDeletedAfterConfirming() {
        val id = backend.injectVisitorMessage("Visitor Delete", "Please forget me")
        resolveOnServer(id)
        val main = signInToConversations()
        val resolved = openResolved(main)
        val row = rowOf(resolved, "Visitor Delete")

        // The delete button is hidden until the row is swiped open, and clicking it asks for
        // confirmation first.
        swipeOpen(row)
        row.findViewById<View>(R.id.deleteButton).performClick()
        confirmDialog()
        assertTrue(idleUntil { backend.requests().any { it.startsWith("DELETE /rest/v2/conversations/$id") } })
        // Once the DELETE has been sent, the row leaves the resolved list.
        assertTrue(idleUntil { rowOrNull(resolved, "Visitor Delete") == null })
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    @Test
    fun filtersResolvedConversationsByRating() {
        val rated = backend.injectVisitorMessage("Visitor Happy", "Great help")
        // Gives the conversation a rating of 5 with a comment before it is resolved.
        backend.injectRating(rated, 5, "Thanks")
        resolveOnServer(rated)
        resolveOnServer(backend.injectVisitorMessage("Visitor Unrated", "Bye"))
        val main = signInToConversations()
        val resolved = openResolved(main)
        rowOf(resolved, "Visitor Unrated")

        resolved.requireView().findViewById<View>(R.id.filterImageView).performClick()
        val filter = sheet(main, R.id.filterResolvedConversationsBottomSheet)
        // The filters are chosen once the agents, chatbots, tags and groups are loaded.
        assertTrue(idleUntil { (filter.requireView().findViewById<RecyclerView>(R.id.agentRecycler).adapter?.itemCount ?: 0) > 0 })
        // Chooses the positive-rating chip, then presses the sheet's right button.
        filter.requireView().findViewById<View>(R.id.positiveChip).performClick()
        filter.requireView().findViewById<View>(R.id.rightButton).performClick()
        // The list is searched again with the rating and shows only the rated conversation.
        assertTrue(idleUntil { backend.requests().any { it.startsWith("POST /rest/v2/conversations/search") && "ratingValue" in it } })
        assertTrue(idleUntil { rowOrNull(resolved, "Visitor Unrated") == null })
        rowOf(resolved, "Visitor Happy")
        // The badge on the filter button shows that a filter is active.
        assertTrue(resolved.requireView().findViewById<View>(R.id.filterActiveBadge).isVisible)
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    @Test
    fun resolvingDuringOnboardingSkipsUndoAndResolvesAtOnce() {
        val id = backend.injectVisitorMessage("Visitor Onboarding", "Hi from the tips")
        val main = signInToConversations()
        val list = openList(main)
        val row = rowOf(list, "Visitor Onboarding")
        // The onboarding conversation after the agent replied to it.
        prefs().edit().putInt(ONBOARDING_STEP, InAppOnboardingStep.AGENT_REPLIED.order).putString(ONBOARDING_CONVERSATION, id).commit()

        // performClick calls the button's click listener whether or not the button has been
        // revealed, so no swipe is done first.
        row.findViewById<View>(R.id.resolveButton).performClick()
        assertTrue(idleUntil { backend.requests().any { it.startsWith("PATCH /rest/v2/conversations/$id/close") } })
        assertTrue(idleUntil { rowOrNull(list, "Visitor Onboarding") == null })
        // No undo snackbar is shown at any point.
        assertEquals(null, snackbarAction(main))
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    // ---- helpers

    /** Runs the main looper, moving its clock on (animations, frames, delayed posts), until [condition] holds. */
    private fun waitFor(condition: () -> Boolean) = idleUntil(30_000) {
        // Each pass moves the emulated clock on by 50 ms, so delayed posts and animations run;
        // idleUntil gives up after the 30_000 limit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }

    /**
     * Null while the navigation controller has no current destination.
     */
    private fun destination(main: MainActivity) = main.findNavController(R.id.navHostFragment).currentDestination?.id

    /** The bottom sheet on top of the navigation host, once it shows its view. */
    private fun sheet(main: MainActivity, destinationId: Int): Fragment {
        // First waits for the navigation destination to be the sheet's id; the failure message
        // names the destination reached and any crashes.
        assertTrue("no sheet; at ${destination(main)}; uncaught: $crashes", idleUntil { destination(main) == destinationId })
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        var sheet: Fragment? = null
        // The sheet is the last DialogFragment among the host's child fragments that already has a
        // view; the also block keeps it to return.
        assertTrue(idleUntil { host.childFragmentManager.fragments.lastOrNull { it is DialogFragment && it.view != null }?.also { sheet = it } != null })
        return sheet!!
    }

    /** The conversations header's trailing button opens the resolved conversations. */
    private fun openResolved(main: MainActivity): Fragment {
        val header = openList(main).requireView().findViewById<ComposeView>(R.id.header)
        // Waits until the composed header has clickable nodes.
        assertTrue(idleUntil { clickables(header).isNotEmpty() })
        // The last clickable node is taken as the trailing button, and its OnClick action is
        // invoked directly.
        clickables(header).last().config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(idleUntil { destination(main) == R.id.resolvedConversationsFragment })
        var resolved: Fragment? = null
        // The resolved list is the current fragment once it is no longer the open list and has its
        // view.
        assertTrue(idleUntil { currentFragment(main).takeIf { it !is OpenConversationsFragment && it.view != null }?.also { resolved = it } != null })
        return resolved!!
    }

    /** The composed elements of [view], measured and laid out first (some are composed while measured). */
    private fun semantics(view: ComposeView): List<SemanticsNode> {
        // Measures at exactly 1080 pixels wide and at most 1920 high, then lays the view out at
        // the height it measured.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST)
        )
        view.layout(0, 0, 1080, view.measuredHeight)
        // Returns an empty list while the first child is not yet a Compose root.
        val root = view.getChildAt(0) as? ViewRootForTest ?: return emptyList()
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        return walk(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun clickables(view: ComposeView) = semantics(view).filter { SemanticsActions.OnClick in it.config }

    /**
     * Opens the app's RetailPosPrefs preferences file in private mode; the tests write onboarding
     * state straight into it.
     */
    private fun prefs() = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("RetailPosPrefs", Context.MODE_PRIVATE)

    /** Resolves a conversation on the stand-in as another session of the agent would. */
    private fun resolveOnServer(id: String) {
        // Signs in as the owner directly and takes the access token from the JSON response.
        val token = JSONObject(backend.signInOwner()).getString("access_token")
        // trimEnd removes a trailing slash from the base URL, so the joined URL has a single slash
        // before rest.
        val request = Request.Builder().url("${backend.baseUrl().trimEnd('/')}/rest/v2/conversations/$id/close")
            .patch(ByteArray(0).toRequestBody()).header("Authorization", "Bearer $token").build()
        // Runs the call synchronously and fails the test on a non-2xx response; use closes the
        // response.
        OkHttpClient().newCall(request).execute().use { assertTrue(it.isSuccessful) }
    }

    /**
     * The cast throws if the current screen is not the open conversations list.
     */
    private fun openList(main: MainActivity): OpenConversationsFragment = currentFragment(main) as OpenConversationsFragment

    private fun laidOut(recycler: RecyclerView): RecyclerView {
        // A fixed 1080 by 1920 layout makes the recycler create and bind child views for the rows
        // that fit on such a screen.
        recycler.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        recycler.layout(0, 0, 1080, 1920)
        return recycler
    }

    private fun rowOrNull(fragment: Fragment, name: String): View? {
        val recycler = laidOut(fragment.requireView().findViewById(R.id.recycler))
        // Only rows laid out as children are searched, so a row beyond the first 1920 pixels is
        // not found; a row matches when any of its texts contains the name.
        return (0 until recycler.childCount).map(recycler::getChildAt).firstOrNull { row -> texts(row).any { name in it } }
    }

    private fun rowOf(fragment: Fragment, name: String): View {
        var row: View? = null
        // Polls until the row appears, up to the 30_000 limit; the failure message names the row
        // and any crashes.
        assertTrue("no row of $name; uncaught: $crashes", idleUntil(30_000) { rowOrNull(fragment, name)?.also { row = it } != null })
        return row!!
    }

    /** Drags the row's conversation towards the start, as a finger does, and waits until its actions show. */
    private fun swipeOpen(row: View) {
        // The row's foreground layout, which slides aside to uncover the actions behind it.
        val top = row.findViewById<View>(R.id.layout_item_conversation)
        // All events share the down time start, and each is stamped with an offset from it.
        val start = SystemClock.uptimeMillis()
        val y = row.height / 2f
        fun send(action: Int, x: Float, at: Long) {
            val event = MotionEvent.obtain(start, start + at, action, x, y, 0)
            row.dispatchTouchEvent(event)
            event.recycle()
        }
        // The gesture is a press at x 900, six moves of 80 pixels at 30 ms intervals ending at x
        // 420, then a release at x 420 after 200 ms, making a 480 pixel drag towards the start.
        send(MotionEvent.ACTION_DOWN, 900f, 0)
        for (step in 1..6) send(MotionEvent.ACTION_MOVE, 900f - step * 80f, step * 30L)
        send(MotionEvent.ACTION_UP, 420f, 200)
        // The row counts as open once its foreground has moved left by at least the width of
        // rowBG.
        assertTrue("row did not open", waitFor { top.translationX <= -row.findViewById<View>(R.id.rowBG).width.toFloat() })
    }

    /**
     * Null while no snackbar with an action is on screen.
     */
    private fun snackbarAction(main: MainActivity): View? =
        main.window.decorView.findViewById(R.id.snackbar_action)

    private fun conversation(id: String) =
        JSONArray(backend.list("conversations")).let { all -> (0 until all.length()).map(all::getJSONObject).first { it.getString("id") == id } }
}
