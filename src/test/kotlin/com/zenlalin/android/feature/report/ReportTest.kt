package com.zenlalin.android.feature.report

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.zenlalin.android.app.AppTest
import com.zenlalin.android.app.TestBackend
import com.zenlalin.android.app.crashes
import com.zenlalin.android.app.idleUntil
import com.zenlalin.android.app.layout
import com.zenlalin.android.app.signInToConversations
import com.zenlalin.android.app.texts
import com.zenlalin.android.common.ui.animation.CompositePauseAbleAnimator
import com.zenlalin.android.common.ui.animation.PauseAbleAnimator
import com.zenlalin.android.core.data.report.detail.ReportDetail
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.chatbot.await
import com.zenlalin.android.feature.chatbot.waitUntil
import com.zenlalin.android.feature.main.MainActivity
import com.zenlalin.android.feature.smarthub.openNewsCenter
import com.zenlalin.android.feature.smarthub.readProductNews
import com.zenlalin.android.feature.smarthub.screen
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import com.zenlalin.android.common.ui.R as UiR

/** The weekly report's story player, opened from the news center, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ReportTest : AppTest() {

    /** The weekly report row of the news center plays the stand-in's report from its intro; it counts as opened. */
    @Test
    fun weeklyReportPlaysFromNewsCenter() {
        val main = signInToConversations()
        val report = openReport(main)
        assertTrue("shows ${screen(report)}", waitUntil { main.getString(UiR.string.report_intro_weekly_title) in screen(report) })
        assertTrue(waitUntil { TestBackend.backend.requests().any { it.startsWith("POST /rest/reports/v1/reports/") && "/activity" in it } })
        assertTrue(report.viewModel.uiState.value!!.reports.first() is ReportDetail.IntroWeekly)
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /** A story held, let go and held again stops its animations the second time too. */
    @Test
    fun aStoryHeldAgainPausesItsAnimationsAgain() {
        val animator = PauseAbleAnimator(View(ApplicationProvider.getApplicationContext()), 500L, 500L, alpha = 1f)
        val story = CompositePauseAbleAnimator().apply { initAnimators(animator) }
        story.startAnimators()
        story.pauseAnimators()
        story.resumeAnimators()
        story.pauseAnimators()
        assertFalse(animator.isPlaying)
    }
}

internal fun openReport(main: MainActivity): ReportFragment {
    // Robolectric plays no media: the report's background music gets a media description to play.
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    readProductNews()
    val list = openNewsCenter(main)
    val recycler = list.requireView().findViewById<RecyclerView>(R.id.recyclerView)
    val reportType = main.getString(UiR.string.news_center_report)
    assertTrue("news shows ${screen(list)}", idleUntil(20_000) { layout(recycler); reportType in texts(recycler) })
    val row = (0 until recycler.childCount).map(recycler::getChildAt).first { reportType in texts(it) }
    assertTrue(row.performClick())
    // The story intro loops an animation: waits let the clock run (see waitUntil).
    val report = main.await<ReportFragment>()
    assertTrue("uncaught: $crashes", waitUntil { report.viewModel.uiState.value != null })
    return report
}
