package com.zenlalin.android.feature.settings

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.navigation.NavDeepLinkBuilder
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.app.AppTest
import com.zenlalin.android.app.TestBackend
import com.zenlalin.android.app.awaitScreen
import com.zenlalin.android.app.confirmDialog
import com.zenlalin.android.app.crashes
import com.zenlalin.android.app.idleUntil
import com.zenlalin.android.app.layout
import com.zenlalin.android.app.signInToConversations
import com.zenlalin.android.app.tap
import com.zenlalin.android.app.texts
import com.zenlalin.android.app.wholeInWindow
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.bugreport.category.BugCategoryFragment
import com.zenlalin.android.feature.bugreport.complete.BugReportCompleteFragment
import com.zenlalin.android.feature.bugreport.description.BugDescriptionFragment
import com.zenlalin.android.feature.bugreport.screenshot.BugScreenShotFragment
import com.zenlalin.android.feature.devtools.analytics.DevToolAnalyticsFragment
import com.zenlalin.android.feature.devtools.chatgenerator.DevToolsChatGeneratorFragment
import com.zenlalin.android.feature.devtools.featureflags.FeatureFlagsFragment
import com.zenlalin.android.feature.devtools.list.DevToolsListFragment
import com.zenlalin.android.feature.devtools.preferences.AppSharedPreferencesFragment
import com.zenlalin.android.feature.main.MainActivity
import com.zenlalin.android.feature.smarthub.openTab
import com.zenlalin.android.feature.smarthub.screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** Areas T and U: the settings hub, bug reports and the developer tools, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class SettingsHubTest : AppTest() {

    /**
     * The settings tab lists the configuration areas an owner may open, and the app version; on a phone each row
     * shown can be scrolled into the window and shows its text.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    fun settingsHubListsAreas() {
        val main = signInToConversations()
        val settings = openTab<SettingsRootFragment>(main, R.id.navigation_settings)
        val agents = settings.requireView().findViewById<View>(R.id.agents)
        // The failure message reads the texts without laying the screen out at another size before the checks below.
        assertTrue("screen shows ${texts(settings.requireView())}; uncaught: $crashes", idleUntil { agents.visibility == View.VISIBLE })
        val window = main.window.decorView.let { Rect(0, 0, it.width, it.height) }
        val rows = listOf(R.id.deviceNotifications, R.id.notifications, R.id.shortcuts, R.id.tags, R.id.agents, R.id.contacts,
            R.id.propertiesManager, R.id.help, R.id.privacy, R.id.terms, R.id.bugReportButton, R.id.automationsLabel,
            R.id.chatbots, R.id.autoMessages, R.id.chatBoxLabel, R.id.chatbox, R.id.appVersion)
            .map { settings.requireView().findViewById<View>(it) }.filter { it.visibility == View.VISIBLE }
        for (row in rows) {
            val name = row.resources.getResourceEntryName(row.id)
            row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
            idleUntil(100) { false }
            assertTrue("$name not whole in window $window", wholeInWindow(row) != null)
            assertTrue("$name shows no text", texts(row).isNotEmpty())
        }
        val shown = screen(settings)
        println("T1 SCREEN $shown")
        assertTrue(shown.toString(), shown.any { "5.09.2 (31070800)" in it })
        // The developer tools row stays hidden outside the staging build.
        assertFalse(settings.requireView().findViewById<View>(R.id.devTools).visibility == View.VISIBLE)
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /**
     * A bug report with its category and description reaches the stand-in (the category is required); back on its
     * first step asks first, and Leave returns to the settings tab.
     */
    @Test
    fun bugReportIsSent() {
        val main = signInToConversations()
        val settings = openTab<SettingsRootFragment>(main, R.id.navigation_settings)
        assertTrue(settings.requireView().findViewById<View>(R.id.bugReportButton).performClick())
        tap(awaitScreen<BugCategoryFragment>(main).requireView().findViewById<View>(R.id.stepToolbar).findViewById(R.id.backButton))
        confirmDialog()
        assertTrue(awaitScreen<SettingsRootFragment>(main).requireView().findViewById<View>(R.id.bugReportButton).performClick())

        val category = awaitScreen<BugCategoryFragment>(main)
        val forward = { f: androidx.fragment.app.Fragment ->
            f.requireView().findViewById<View>(R.id.backForwardNavigation).findViewById<View>(R.id.forwardButton)
        }
        // Without a category the step does not move on.
        tap(forward(category))
        idleUntil(500) { false }
        assertTrue(awaitScreen<BugCategoryFragment>(main) === category)
        val cells = category.requireView().findViewById<android.view.ViewGroup>(R.id.categoryCelSelector)
        val firstCell = allViews(cells).first { it.hasOnClickListeners() }
        tap(firstCell)
        idleUntil(300) { false }
        tap(forward(category))

        val description = awaitScreen<BugDescriptionFragment>(main)
        val editTexts = allViews(description.requireView()).filterIsInstance<EditText>()
        editTexts[0].setText("The list does not refresh")
        idleUntil(1_000) { false }
        tap(forward(description))

        // The screenshot is optional: the report is sent without one.
        val screenshot = awaitScreen<BugScreenShotFragment>(main)
        tap(forward(screenshot))

        awaitScreen<BugReportCompleteFragment>(main)
        val reports = TestBackend.backend.list("bugReports")
        println("T2 $reports")
        assertTrue(reports, "The list does not refresh" in reports)
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /** The analytics notification's link opens the developer tools and each of their screens. */
    @Test
    fun devToolsOpenFromTheirNotification() {
        val main = signInToConversations()
        val tools = openDevTools(main)
        println("U1 SCREEN " + screen(tools))

        // The collected analytics events.
        tap(tools.requireView().findViewById(R.id.analyticsButton))
        val analytics = awaitScreen<DevToolAnalyticsFragment>(main)
        // The production build's logger sends events instead of collecting them: the list is read, empty.
        assertTrue("events ${screen(analytics)}", idleUntil { analytics.viewModel.uiState.value?.analytics != null })
        main.onBackPressedDispatcher.onBackPressed()

        // The beta feature flags from the stand-in; a tap switches one there.
        val list = awaitScreen<DevToolsListFragment>(main)
        tap(list.requireView().findViewById(R.id.featureLagsButton))
        val flags = awaitScreen<FeatureFlagsFragment>(main)
        val flagList = flags.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue("flags ${screen(flags)}", idleUntil { layout(flagList); texts(flagList).isNotEmpty() })
        println("U4 SCREEN " + texts(flagList))
        assertTrue(flagList.getChildAt(0).performClick())
        assertTrue(idleUntil { TestBackend.backend.requests().any { "PATCH /rest/beta/features" in it } })
        main.onBackPressedDispatcher.onBackPressed()

        // The app's shared preferences.
        tap(awaitScreen<DevToolsListFragment>(main).requireView().findViewById(R.id.sharedPreferencesButton))
        val prefs = awaitScreen<AppSharedPreferencesFragment>(main)
        val prefList = prefs.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue("prefs ${screen(prefs)}", idleUntil { layout(prefList); texts(prefList).isNotEmpty() })
        main.onBackPressedDispatcher.onBackPressed()

        // Test chats and visitors generated at the stand-in.
        tap(awaitScreen<DevToolsListFragment>(main).requireView().findViewById(R.id.chatGeneratorButton))
        val generator = awaitScreen<DevToolsChatGeneratorFragment>(main)
        idleUntil(500) { false }
        tap(generator.requireView().findViewById(R.id.generateButton))
        assertTrue(idleUntil { TestBackend.backend.requests().any { "POST /rest/_seeder/seed" in it } })
        awaitScreen<DevToolsListFragment>(main)
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /** The analytics notification's link, as the notification builds it, delivered to the running app. */
    private fun openDevTools(main: MainActivity): DevToolsListFragment {
        val intent = NavDeepLinkBuilder(main)
            .setGraph(R.navigation.navigation_main)
            .setDestination(R.id.devToolsListFragment)
            .createTaskStackBuilder()
            .intents.last()
        val onNewIntent = Activity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java)
        onNewIntent.isAccessible = true
        onNewIntent.invoke(main, intent)
        return awaitScreen(main)
    }

    private fun allViews(view: View): List<View> = listOf(view) + if (view is android.view.ViewGroup)
        (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()
}
