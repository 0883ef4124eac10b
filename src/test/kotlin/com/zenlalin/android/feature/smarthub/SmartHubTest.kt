/*
 * Drives the Smart Hub tab end to end under Robolectric. Each test seeds or reads the TestBackend,
 * signs in through signInToConversations and switches to a tab or screen. It then polls with
 * idleUntil until views, view-model state or recorded backend requests match. The top-level
 * helpers are internal and used by other test files: openTab selects a bottom-navigation item and
 * waits for its fragment, and headerClickables collects the clickable semantics nodes of the
 * header's ComposeView, which openNewsCenter and the usage test pick by index. readProductNews is
 * called before sign-in, and screen gathers view and Compose texts for failure messages.
 */
package com.zenlalin.android.feature.smarthub

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenlalin.android.app.AppTest
import com.zenlalin.android.app.TestBackend
import com.zenlalin.android.app.awaitScreen
import com.zenlalin.android.app.composeTexts
import com.zenlalin.android.app.crashes
import com.zenlalin.android.app.currentFragment
import com.zenlalin.android.app.idleUntil
import com.zenlalin.android.app.layout
import com.zenlalin.android.app.signInToConversations
import com.zenlalin.android.app.texts
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.chatbot.list.ChatbotListFragment
import com.zenlalin.android.feature.chatbot.list.ChatbotListFragmentArgs
import com.zenlalin.android.feature.main.MainActivity
import com.zenlalin.android.feature.newscenter.detail.ProductNewsDetailFragment
import com.zenlalin.android.feature.newscenter.list.NewsCenterListFragment
import com.zenlalin.android.feature.report.ReportFragment
import com.zenlalin.android.feature.report.story.ReportFeedbackFragment
import com.zenlalin.android.feature.usage.UsageListFragment
import com.zenlalin.android.feature.usage.mvi.UsageListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Smart Hub tab, its reports, news and plan usage, from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SmartHubTest : AppTest() {

    /** The Smart Hub tab shows the account's conversation figures the stand-in computed. */
    @Test
    fun smartHubShowsStatistics() {
        // The visitor message goes in before sign-in, so it already exists when the hub first
        // loads the account's statistics.
        TestBackend.backend.injectVisitorMessage("Visitor K1", "Hello from K1")
        readProductNews()
        val main = signInToConversations()
        val hub = openTab<SmartHubFragment>(main, R.id.navigation_smarthub)
        val carousel = hub.requireView().findViewById<RecyclerView>(R.id.generalCarousel)
        // Lays the hub out again on every poll, for up to 30 seconds: texts only reads rows the
        // RecyclerView has bound, and it binds them only during layout.
        assertTrue("screen shows ${screen(hub)}; uncaught: $crashes", idleUntil(30_000) {
            layout(hub.requireView())
            // An item count alone is not enough, because the adapter can report items before any
            // row is bound and shows text.
            carousel.adapter?.itemCount ?: 0 > 0 && texts(carousel).isNotEmpty()
        })
        // Prints what the screen showed to the test log, for reading when a later step fails.
        println("K1 SCREEN " + screen(hub))
        assertTrue(TestBackend.backend.requests().any { "conversations/stats" in it })

        // Another chatbot interval brings that interval's statistics with their own last-update time.
        val before = hub.viewModel.uiState.value!!.chatbotStatisticsLastUpdate
        // Sends, with Last30Days, the same fragment result an interval picker would send, under
        // the key the hub is expected to listen on in its parent fragment manager.
        hub.parentFragmentManager.setFragmentResult("key.interval.result.2", bundleOf("key.interval" to SearchInterval.Last30Days))
        // The last-update value read before the change is the baseline, so any new value counts as
        // the new interval's statistics having arrived.
        assertTrue("last update $before", idleUntil { hub.viewModel.uiState.value!!.chatbotStatisticsLastUpdate != before })
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /**
     * The news button opens the news center, which lists the stand-in's product news; an article about the
     * FAQ chatbot opens, and its button takes the owner to the chatbots.
     */
    @Test
    fun newsCenterListsProductNewsAndOpensOne() {
        // Published now and referencing the chatbot-faq feature; the later check expects the
        // detail's action button for this feature to open the chatbot list with
        // CHATBOT_MULTI_LEVEL.
        TestBackend.backend.put("news", """{"id":3,"title":"FAQ chatbot","content":"<p>Answer common questions.</p>",
            "publishedAt":"${java.time.Instant.now()}","androidVersion":null,"referencedFeatures":["chatbot-faq"]}""")
        val images = TestBackend.backend.baseUrl() + "images/"
        // Two inline images, so the image check can tell the first image from any other.
        TestBackend.backend.put("news", """{"id":404,"title":"Two pictures","content":"<p><img src=\"${images}first.png\" alt=\"a\"></p><p><img src=\"${images}second.png\" alt=\"b\"></p>",
            "publishedAt":"2020-01-01T00:00:00Z","androidVersion":null,"referencedFeatures":[]}""")
        readProductNews()
        val main = signInToConversations()
        val list = openNewsCenter(main)
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Conversation tags is neither of the two items put above, so this waits for news the
        // backend already held to be laid out.
        assertTrue("news shows ${screen(list)}", idleUntil(20_000) { layout(recycler); texts(recycler).contains("Conversation tags") })
        // A news item's picture is the first image of its content.
        assertEquals("${images}first.png", list.viewModel.uiState.value!!.news.first { it.id == 404 }.imageUrl)
        // Shown news count as read at the stand-in.
        assertTrue(idleUntil { TestBackend.backend.requests().any { "POST /rest/product-news/confirm" in it } })

        // Only children the RecyclerView has bound are searched, so the FAQ row must be laid out
        // on screen, or first throws NoSuchElementException.
        val row = (0 until recycler.childCount).map(recycler::getChildAt).first { "FAQ chatbot" in texts(it) }
        // performClick is true only if the row has a click listener, so this also checks that the
        // row is clickable.
        assertTrue(row.performClick())
        val detail = awaitScreen<ProductNewsDetailFragment>(main)
        assertTrue("detail shows ${texts(detail.requireView())}",
            idleUntil { texts(detail.requireView()).contains("FAQ chatbot") })
        val takeMeThere = detail.requireView().findViewById<View>(R.id.actionButton)
        assertTrue(idleUntil { takeMeThere.isShown })
        assertTrue(takeMeThere.performClick())
        val chatbots = awaitScreen<ChatbotListFragment>(main)
        // The chatbot list's navigation arguments carry the type the news action chose.
        assertEquals(ChatbotType.CHATBOT_MULTI_LEVEL, ChatbotListFragmentArgs.fromBundle(chatbots.requireArguments()).type)
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /** The usage button opens the plan usage, filled from the stand-in's usage. */
    @Test
    fun usageListShowsPlanUsage() {
        readProductNews()
        val main = signInToConversations()
        val hub = openTab<SmartHubFragment>(main, R.id.navigation_smarthub)
        idleUntil { headerClickables(hub).size >= 3 }
        headerClickables(hub)[1].config[SemanticsActions.OnClick].action!!.invoke()
        val usage = awaitScreen<UsageListFragment>(main)
        val viewModel = usage.viewModel as UsageListViewModel
        assertTrue("usage ${viewModel.uiStateFlow.value}", idleUntil { viewModel.uiStateFlow.value.usage.isNotEmpty() })
        assertTrue(TestBackend.backend.requests().any { "GET /rest/usage" in it })
        println("K7 " + viewModel.uiStateFlow.value + " " + composeTexts(usage.requireView()))
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }
}

/**
 * Index 2 is the third clickable in pre-order over the header's semantics tree. The usage screen
 * uses index 1.
 */
internal fun openNewsCenter(main: MainActivity): NewsCenterListFragment {
    val hub = openTab<SmartHubFragment>(main, R.id.navigation_smarthub)
    assertTrue(idleUntil { headerClickables(hub).size >= 3 })
    headerClickables(hub)[2].config[SemanticsActions.OnClick].action!!.invoke()
    return awaitScreen(main)
}

/**
 * Returns an empty list while the fragment has no view or the header's first child is not yet a
 * Compose root, so callers poll until enough nodes appear.
 */
internal fun headerClickables(fragment: Fragment): List<SemanticsNode> {
    val header = fragment.view?.findViewById<ComposeView>(R.id.header) ?: return emptyList()
    val root = header.getChildAt(0) as? ViewRootForTest ?: return emptyList()
    // Pre-order: a node comes before its children, and the unmerged tree keeps nested clickables
    // as separate entries. Order and indexes therefore follow the header's layout.
    fun clickables(node: SemanticsNode): List<SemanticsNode> =
        listOfNotNull(node.takeIf { SemanticsActions.OnClick in it.config }) + node.children.flatMap(::clickables)
    return clickables(root.semanticsOwner.unmergedRootSemanticsNode)
}

/**
 * The signed-in owner reads the product news at the stand-in: the header's bell then stays still (its looping
 * animation posts a frame after every frame, which the test looper never gets past).
 */
internal fun readProductNews() {
    // Signs the owner in at the backend directly, outside the app, only to get a bearer token for
    // the confirm call.
    val token = org.json.JSONObject(TestBackend.backend.signInOwner()).getString("access_token")
    val connection = java.net.URL(TestBackend.backend.baseUrl() + "rest/product-news/confirm").openConnection() as java.net.HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Authorization", "Bearer $token")
    connection.setRequestProperty("Content-Type", "application/json")
    // Writes an empty JSON object as the body, and use closes the stream.
    connection.outputStream.use { it.write("{}".toByteArray()) }
    // Reading responseCode sends the request and waits for the answer; any 2xx status passes.
    assertTrue(connection.responseCode in 200..299)
}

/**
 * reified keeps F at runtime, so the is check and the cast below can test the real fragment type.
 */
internal inline fun <reified F : Fragment> openTab(main: MainActivity, itemId: Int): F {
    // Setting selectedItemId acts like tapping that bottom-navigation item, which starts the app's
    // own tab navigation.
    main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = itemId
    assertTrue("tab not opened: ${currentFragment(main)}", idleUntil { currentFragment(main) is F })
    return currentFragment(main) as F
}

/** Lays the fragment's views out on a phone-sized screen and reads the texts shown. */
internal fun screen(fragment: Fragment): List<String> {
    // A fragment without a view shows nothing, giving an empty list rather than a crash inside an
    // assertion message.
    val view = fragment.view ?: return emptyList()
    layout(view)
    // Both kinds of text are collected, because the screens mix classic views with ComposeViews.
    return texts(view) + composeTexts(view)
}
