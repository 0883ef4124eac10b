package com.zenlalin.android.feature.appshell

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.app.AppTest
import com.zenlalin.android.app.destinationName
import com.zenlalin.android.app.layout
import com.zenlalin.android.app.signInToConversations
import com.zenlalin.android.app.tap
import com.zenlalin.android.app.texts
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.chatbot.await
import com.zenlalin.android.feature.chatbot.waitUntil
import com.zenlalin.android.feature.inappupdate.InAppUpdateFragment
import com.zenlalin.android.feature.newscenter.list.NewsCenterListFragment
import com.zenlalin.android.feature.smarthub.SmartHubFragment
import com.zenlalin.android.feature.smarthub.headerClickables
import com.zenlalin.android.feature.smarthub.openNewsCenter
import com.zenlalin.android.feature.smarthub.openTab
import com.zenlalin.android.feature.smarthub.readProductNews
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.TemporalAdjusters
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import com.zenlalin.android.common.ui.R as UiR

/** From the app's start: the 'update needed' screen (a class of its own: the Smart Hub's header composes in a fresh JVM). */
@RunWith(RobolectricTestRunner::class)
class UpdateNeededTest : AppTest() {

    /** A report of a newer version than the app reads leads from the news center to the 'update needed' screen. */
    @Test
    fun newerReportAsksForAnUpdate() {
        // Last week's report (the one there is, if any), written in a version this app does not read; opened before, so
        // the news bell stays still.
        val monday = LocalDate.now(ZoneOffset.UTC).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).minusWeeks(1)
        val reports = JSONArray(backend.list("reports"))
        val id = (0 until reports.length()).map(reports::getJSONObject)
            .firstOrNull { it.getJSONObject("range").getString("from") == monday.toString() }?.getString("id") ?: "report-v2"
        backend.put("reports", JSONObject().put("id", id).put("createdAt", java.time.Instant.now().toString())
            .put("range", JSONObject().put("from", monday.toString()).put("to", monday.plusDays(6).toString()))
            .put("rangePrevious", JSONObject().put("from", monday.minusWeeks(1).toString()).put("to", monday.minusDays(1).toString()))
            .put("type", "account_overview").put("openedAt", java.time.Instant.now().toString()).put("version", 2).put("feedback", JSONObject.NULL)
            .toString())
        // The report's background music is a media file the player can open.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        readProductNews()
        val main = signInToConversations()
        // The hub's header is composed as its frames come (the clock moves on meanwhile).
        val hub = openTab<SmartHubFragment>(main, R.id.navigation_smarthub)
        assertTrue(waitUntil { headerClickables(hub).size >= 3 })
        val news = openNewsCenter(main)
        tap(newsRow(news, main.getString(UiR.string.news_center_report)))

        val update = main.await<InAppUpdateFragment>()
        assertTrue("update screen shows ${texts(update.requireView())}", waitUntil {
            update.requireView().findViewById<TextView>(R.id.titleTextView).text.toString() ==
                main.getString(UiR.string.general_data_error_update_title)
        })
        assertTrue(backend.requests().any { it.startsWith("GET /rest/reports/v1/reports/$id") })
        assertEquals("InAppUpdateFragment", destinationName(main))
    }

    private fun newsRow(news: NewsCenterListFragment, text: String): View {
        val recycler = news.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        var row: View? = null
        assertTrue("no row shows $text; rows show ${texts(recycler)}", waitUntil {
            layout(recycler)
            row = (0 until recycler.childCount).map(recycler::getChildAt).firstOrNull { text in texts(it) }
            row != null
        })
        return row!!
    }
}
