/*
 * Drives the visitors tab, a visitor's profile, the more-options sheet and the contact edit screen
 * under Robolectric. Visitors are created with backend.injectVisitorMessage. visitorsTab signs in,
 * opens the tab and stores the list's view model and root view in the list and tab fields for the
 * rest of the test. Most tests then dispatch VisitorListUiAction values to that view model rather
 * than tapping Compose rows. Compose content is read through its semantics tree, whose root is the
 * tab view's first child cast to ViewRootForTest. Checks cover backend requests and stored
 * records, the navigation destination and the intents the app starts; runDueFrames runs after
 * every test.
 */
package com.zenlalin.android.feature.contacts

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.zenlalin.android.app.AppTest
import com.zenlalin.android.app.assertShows
import com.zenlalin.android.app.awaitScreen
import com.zenlalin.android.app.clickComposeText
import com.zenlalin.android.app.confirmDialog
import com.zenlalin.android.app.currentFragment
import com.zenlalin.android.app.destinationName
import com.zenlalin.android.app.idleUntil
import com.zenlalin.android.app.signInToConversations
import com.zenlalin.android.app.tap
import com.zenlalin.android.common.ui.view.ZenlalinRoundEditText
import com.zenlalin.android.core.data.visitor.Visitor
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.WebViewBottomSheet
import com.zenlalin.android.feature.chat.awaitChat
import com.zenlalin.android.feature.main.MainActivity
import com.zenlalin.android.feature.visitor.more.VisitorMoreOptionsBottomSheet
import com.zenlalin.android.feature.visitor.mvi.VisitorListUiAction
import com.zenlalin.android.feature.visitor.mvi.VisitorListViewModel
import com.zenlalin.android.feature.visitorprofile.edit.VisitorEditFragment
import com.zenlalin.android.feature.visitorprofile.profile.mvi.VisitorProfileUiAction
import com.zenlalin.android.feature.visitorprofile.profile.mvi.VisitorProfileViewModel
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Files
import java.nio.file.Paths
import java.time.Duration
import kotlin.concurrent.thread

/** Visitors tab, a visitor's profile and the edit screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class VisitorsTest : AppTest() {

    /**
     * Set by visitorsTab; because it is lateinit, reading it before visitorsTab has run throws.
     */
    private lateinit var list: VisitorListViewModel

    /**
     * Set by visitorsTab, and also directly by simulatingAVisitorOpensTheWidgetPage, which has no
     * visitor row to wait for.
     */
    private lateinit var tab: View

    /**
     * Compose's main-thread dispatcher is kept from test to test, but Robolectric drops the main looper's messages
     * after each: the frames due run first, else the dispatcher would wait for them and the next test's tab never
     * recompose.
     */
    @After
    fun runDueFrames() {
        // Moves the emulated clock on by 100 ms, running the main-looper work that falls due in
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Signs in, opens the visitors tab and waits until it shows the row of the visitor named [name]. */
    private fun visitorsTab(name: String): Pair<MainActivity, Visitor> {
        val main = signInToConversations()
        main.openTab(R.id.navigation_visitors)
        val screen = main.screenAt("visitorListFragment")
        // screenViewModel takes its type from the property it is assigned to, here
        // VisitorListViewModel.
        list = screen.screenViewModel()
        tab = screen.requireView()
        // Waits until the tab's Compose content shows the visitor's name.
        assertComposeShows(tab, name)
        // The Visitor comes from the view model's current UI state; first() throws if no visitor
        // in that state has the name that was shown.
        return main to list.uiStateFlow.value.visitors.first { it.name == name }
    }

    @Test
    fun visitorListShowsVisitorsOnTheWebsiteAndOnesWhoArriveLater() {
        backend.injectVisitorMessage("Visitor F1", "Hello")
        visitorsTab("Visitor F1")
        // Opening the tab loads the list through a POST search request.
        assertRequest("POST /rest/v2/visitors/search")

        // A visitor who arrives while the list is open comes in through the socket.
        backend.injectVisitorMessage("Visitor F1 later", "Hi")
        assertComposeShows(tab, "Visitor F1 later")
        assertNoCrashes()
    }

    /** A visitor of no known country (no flag) has the chat button on the row under the name, not over the time. */
    @Test
    fun theChatButtonOfAVisitorWithoutACountrySitsUnderTheName() {
        backend.injectVisitorMessage("Visitor F1 no country", "Hello")
        val (main, _) = visitorsTab("Visitor F1 no country")
        // Flattens the semantics tree depth first, each node before its children.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        // Joins the node's Text entries into one string, which is empty when the node has none.
        fun SemanticsNode.text() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.joinToString { it.text }
        // The unmerged tree keeps the name and the chat button as separate nodes with their own
        // bounds.
        val root = ((tab as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // The row is the first node that has a direct child whose text is exactly the visitor's
        // name.
        val row = all(root).first { r -> r.children.any { it.text() == "Visitor F1 no country" } }
        val name = row.children.first { it.text() == "Visitor F1 no country" }.boundsInRoot
        val chat = all(row).first { it.text() == main.getString(R.string.general_chat) }.boundsInRoot
        // Both bounds are in root coordinates. The button's top must be at or below the name's
        // bottom, and the failure message prints both rectangles.
        assertTrue("chat button $chat, name $name", chat.top >= name.bottom)
    }

    /** Scrolled near the end on a slow network, the list asks for the next page once, not again on each recomposition. */
    @Test
    fun scrollingToTheEndLoadsTheNextPageOnce() {
        backend.injectVisitorMessage("Visitor F1 page", "Hello")
        // The last stored visitor is the one just injected, and it serves as the template for 25
        // more.
        val template = JSONArray(backend.list("visitors")).let { it.getJSONObject(it.length() - 1) }
        // Each copy is parsed afresh from the template's string and given a distinct id (page1 to
        // page25) and name, status active and a null chatId.
        for (i in 1..25) backend.put("visitors", JSONObject(template.toString()).put("id", "page$i").put("name", "Visitor P$i")
            .put("status", "active").put("chatId", JSONObject.NULL).toString())
        visitorsTab("Visitor P25")
        // Only requests sent after this point are counted.
        val mark = backend.requests().size
        // A search request whose body contains "after":20, is the request for the page after the
        // first 20 items.
        val pages = { backend.requests().drop(mark).count { it.startsWith("POST /rest/v2/visitors/search") && "\"after\":20," in it } }
        val root = ((tab as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        // Every task on the IO scheduler now runs on a new thread after a 500 ms sleep, so the
        // next-page load is still in flight while the list recomposes.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.from { r -> thread { Thread.sleep(500); r.run() } } }
        try {
            // Scrolls the lazy list to index 19 by invoking the ScrollToIndex semantics action on
            // the first node that has it.
            all(root).first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!(19)
            assertTrue(idleUntil { pages() > 0 })
            // Waits up to the 1_500 limit for a second next-page request; if none comes, idleUntil
            // returns false and the check passes.
            assertFalse("page asked for twice", idleUntil(1_500) { pages() > 1 })
        } finally {
            // The handler is reset in finally, so later tests get the normal IO scheduler even
            // after a failed assertion.
            RxJavaPlugins.setIoSchedulerHandler(null)
        }
    }

    @Test
    fun quickActionsOfAVisitorOpenTheEditScreen() {
        backend.injectVisitorMessage("Visitor F2", "Hello")
        val (main, visitor) = visitorsTab("Visitor F2")

        // Dispatching OpenMoreOptions to the view model opens the visitor's options sheet.
        list.dispatch(VisitorListUiAction.OpenMoreOptions(visitor))
        val sheet = awaitScreen<VisitorMoreOptionsBottomSheet>(main)
        assertShows(sheet.requireView(), main.getString(R.string.general_block))
        sheet.requireView().findViewById<View>(R.id.editProfileTextView).performClick()

        val edit = awaitScreen<VisitorEditFragment>(main)
        // The edit screen opens with the nickname field already filled with the visitor's name.
        assertEquals("Visitor F2", edit.requireView().findViewById<ZenlalinRoundEditText>(R.id.nicknameEditText).editText.text.toString())
        assertNoCrashes()
    }

    /** Opening the conversation of a visitor a chatbot serves asks first; Open opens the chat. */
    @Test
    fun openingTheConversationOfAVisitorAChatbotServesAsksFirst() {
        backend.injectVisitorMessage("Visitor F2 bot", "Hello")
        // Finds the stored record of the injected visitor (the last one with that name) and stores
        // it back with status triggered.
        JSONArray(backend.list("visitors")).let { array -> (0 until array.length()).map(array::getJSONObject) }
            .last { it.optString("name") == "Visitor F2 bot" }.let { backend.put("visitors", it.put("status", "triggered").toString()) }
        // The package feature is switched on for this test only and switched off again in finally,
        // even if the test fails.
        setPackageFeature("hasEnabledVisitorEngagement", true)
        try {
            val (main, visitor) = visitorsTab("Visitor F2 bot")
            list.dispatch(VisitorListUiAction.OpenMoreOptions(visitor))
            awaitScreen<VisitorMoreOptionsBottomSheet>(main).requireView().findViewById<View>(R.id.openConversationTextView).performClick()
            // confirmDialog accepts the question that is asked first, and awaitChat then waits for
            // the chat to open.
            confirmDialog()
            awaitChat(main)
            assertNoCrashes()
        } finally {
            setPackageFeature("hasEnabledVisitorEngagement", false)
        }
    }

    @Test
    fun blockingAVisitorIsRefusedOnTheFreePackage() {
        backend.injectVisitorMessage("Visitor F2 block", "Hello")
        val (main, visitor) = visitorsTab("Visitor F2 block")

        list.dispatch(VisitorListUiAction.OpenMoreOptions(visitor))
        awaitScreen<VisitorMoreOptionsBottomSheet>(main).requireView().findViewById<View>(R.id.blockTextView).performClick()

        // On this package, Block leads to the subscription upsell sheet; the failure message names
        // the destination actually reached.
        assertTrue("at ${destinationName(main)}", idleUntil { destinationName(main) == "subscriptionUpsellBottomSheetFragment" })
        // No request containing /ban may have been sent.
        assertFalse(backend.requests().any { it.contains("/ban") })
        assertNoCrashes()
    }

    /** The visitor's profile; the name has a slash in it, as a company's may have, and still names the card's file. */
    @Test
    fun profileShowsTheVisitorAndSharesTheContactAsVCard() {
        backend.injectVisitorMessage("Visitor F3 A/B", "Hello")
        val (main, visitor) = visitorsTab("Visitor F3 A/B")

        list.dispatch(VisitorListUiAction.OpenVisitorDetail(visitor))
        val profile = main.profile()
        assertShows(profile.requireView(), "Visitor F3 A/B")
        // Opening the profile loads the visitor by its id.
        assertRequest("GET /rest/v2/visitors/${visitor.id}")

        // On a device the app's cache directory, which the FileProvider shares, is java.io.tmpdir. The JVM fixed its
        // temporary directory (where Files.createTempFile writes) at its first temporary file: the cache directory
        // becomes that directory.
        val cache = main.cacheDir
        // The cache directory is deleted first, because createSymbolicLink fails if its path
        // already exists.
        cache.deleteRecursively()
        // Replaces the cache directory with a symbolic link to java.io.tmpdir.
        Files.createSymbolicLink(cache.toPath(), Paths.get(System.getProperty("java.io.tmpdir")))
        // ShareContact is dispatched straight to the profile's view model.
        profile.screenViewModel<VisitorProfileViewModel>().dispatch(VisitorProfileUiAction.ShareContact)
        var chooser: Intent? = null
        assertTrue(idleUntil {
            // nextStartedActivity removes and returns the oldest started intent, or null, so the
            // loop keeps polling until the chooser is started.
            chooser = shadowOf(main).nextStartedActivity
            chooser != null
        })
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        @Suppress("DEPRECATION")
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        @Suppress("DEPRECATION")
        val card = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The card's URI must belong to the provider authority made of the package name plus
        // .provider.
        assertEquals("${main.packageName}.provider", card.authority)
        // Reads the shared file back through the content resolver, as a receiving app would.
        val text = main.contentResolver.openInputStream(card)!!.bufferedReader().readText()
        // Only the vCard header and the part of the name before the slash are checked; the failure
        // message prints the whole card.
        assertTrue(text, text.startsWith("BEGIN:VCARD") && "Visitor F3" in text)
        assertNoCrashes()
    }

    /** From the profile's edit button: the visitor becomes a contact with the given name and email. */
    @Test
    fun editSavesTheContactsDetails() {
        backend.injectVisitorMessage("Visitor F4", "Hello")
        val (main, visitor) = visitorsTab("Visitor F4")
        list.dispatch(VisitorListUiAction.OpenVisitorDetail(visitor))
        val profile = main.profile()
        // The edit button takes taps once the profile shows its first state.
        assertShows(profile.requireView(), "Visitor F4")
        profile.requireView().findViewById<View>(R.id.editButton).performClick()

        val edit = awaitScreen<VisitorEditFragment>(main).requireView()
        val name = edit.findViewById<ZenlalinRoundEditText>(R.id.nicknameEditText)
        // Waits for the form to be prefilled, so the edits below are not overwritten when it
        // loads.
        assertTrue(idleUntil { name.editText.text.toString() == "Visitor F4" })
        name.editText.setText("Jane Doe")
        edit.findViewById<ZenlalinRoundEditText>(R.id.emailEditText).editText.setText("jane@example.test")
        tap(edit.findViewById(R.id.saveButton))

        assertRequest("PATCH /rest/v2/contacts/${visitor.contactId} ")
        // After the save, the app returns to the profile.
        assertTrue(idleUntil { main.profile().isResumed })
        // The contact is looked up in the backend's stored contacts by the visitor's contactId;
        // first() throws if it is missing.
        val contact = JSONArray(backend.list("contacts")).let { array -> (0 until array.length()).map(array::getJSONObject) }
            .first { it.getString("id") == visitor.contactId }
        assertEquals("Jane Doe", contact.getString("name"))
        assertEquals("jane@example.test", contact.getString("email"))
        assertNoCrashes()
    }

    @Test
    fun editRefusesAnInvalidEmail() {
        backend.injectVisitorMessage("Visitor F4 email", "Hello")
        val (main, visitor) = visitorsTab("Visitor F4 email")
        list.dispatch(VisitorListUiAction.OpenMoreOptions(visitor))
        awaitScreen<VisitorMoreOptionsBottomSheet>(main).requireView().findViewById<View>(R.id.editProfileTextView).performClick()

        val edit = awaitScreen<VisitorEditFragment>(main).requireView()
        val email = edit.findViewById<ZenlalinRoundEditText>(R.id.emailEditText)
        // Waits until the nickname is prefilled, a sign that the form has loaded, before the email
        // is changed.
        assertTrue(idleUntil { edit.findViewById<ZenlalinRoundEditText>(R.id.nicknameEditText).editText.text.isNullOrEmpty().not() })
        email.editText.setText("not-an-email")
        tap(edit.findViewById(R.id.saveButton))

        // The invalid email stops the save: the form shows the error text and no PATCH reaches the
        // contact.
        assertShows(edit, main.getString(R.string.visitor_detail_error_email_not_valid))
        assertFalse(backend.requests().any { it.startsWith("PATCH /rest/v2/contacts/${visitor.contactId}") })
        assertNoCrashes()
    }

    @Test
    fun simulatingAVisitorOpensTheWidgetPage() {
        // No visitor is on the website: those of the other tests have left.
        JSONArray(backend.list("visitors")).let { array -> (0 until array.length()).map(array::getJSONObject) }
            .forEach { backend.put("visitors", it.put("status", "offline").toString()) }
        val main = signInToConversations()
        main.openTab(R.id.navigation_visitors)
        // Only tab is set here; the list field stays unset in this test.
        tab = main.screenAt("visitorListFragment").requireView()

        // The empty list's button.
        val simulate = main.getString(R.string.visitors_empty_no_visitors_button)
        assertComposeShows(tab, simulate)
        // clickComposeText returns whether it found the text and clicked it.
        assertTrue(clickComposeText(tab, simulate))
        val web = awaitScreen<WebViewBottomSheet>(main)
        val url = web.requireArguments().getString("url")!!
        // The widget page's URL must start with the backend's base URL and contain acc1key; the
        // failure message prints the URL.
        assertTrue(url, url.startsWith(backend.baseUrl()) && "acc1key" in url)
        assertNoCrashes()
    }

}
