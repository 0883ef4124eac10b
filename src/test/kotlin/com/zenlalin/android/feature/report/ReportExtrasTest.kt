/*
 * Walks the weekly report's story pager to chosen stories and checks what their extras do:
 * feedback sent to the backend, the learn-more and ROI sheets, the ROI slider's recomputation, and
 * turning conversation rating on with or without the plan feature. Each test signs in and opens
 * the report. stepTo then taps the right edge of the story container until the view model's
 * current index reaches the first story matching a predicate, and awaitStory lays out the pager
 * and polls for a fragment of the wanted type that has a view. Assertions read the report view
 * model's ui state, the backend's stored data and web API, and Compose semantics. Tests that
 * change the widget or the package feature set them back at their end.
 */
package com.zenlalin.android.feature.report

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.zenlalin.android.app.AppTest
import com.zenlalin.android.app.clickComposeText
import com.zenlalin.android.app.composeTexts
import com.zenlalin.android.app.crashes
import com.zenlalin.android.app.layout
import com.zenlalin.android.app.signInToConversations
import com.zenlalin.android.app.tap
import com.zenlalin.android.core.data.report.data.ReportDataType
import com.zenlalin.android.core.data.report.detail.ReportDetail
import com.zenlalin.android.core.util.extensions.prettyFormat
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.WebViewBottomSheet
import com.zenlalin.android.feature.agentprofile.type
import com.zenlalin.android.feature.chatbot.Api
import com.zenlalin.android.feature.chatbot.await
import com.zenlalin.android.feature.chatbot.shown
import com.zenlalin.android.feature.chatbot.waitUntil
import com.zenlalin.android.feature.contacts.setPackageFeature
import com.zenlalin.android.feature.contacts.webRequest
import com.zenlalin.android.feature.main.MainActivity
import com.zenlalin.android.feature.report.datadisabled.ReportDataDisabledDialog
import com.zenlalin.android.feature.report.feedback.text.ReportFeedbackTextBottomSheet
import com.zenlalin.android.feature.report.learnmore.ReportLearnMoreBottomSheet
import com.zenlalin.android.feature.report.story.ReportFeedbackFragment
import com.zenlalin.android.feature.report.story.chart.BaseReportBarChartDetailFragment
import com.zenlalin.android.feature.report.story.roi.calc.ReportRoiCalculatorFragment
import com.zenlalin.android.feature.report.story.roi.calc.mvi.ReportRoiCalculatorViewModel
import com.zenlalin.android.feature.report.story.roi.description.ReportRoiDescriptionBottomSheet
import com.zenlalin.android.feature.smarthub.screen
import com.zenlalin.android.feature.subscription.upsell.SubscriptionUpsellBottomSheet
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.zenlalin.android.common.ui.R as UiR
import com.zenlalin.android.core.R as CoreR

/** Rating the weekly report and its extras, reached by tapping through the story. */
@RunWith(RobolectricTestRunner::class)
class ReportExtrasTest : AppTest() {

    /** A thumb on the feedback story sends the rating; "tell us more" sends the text with it. */
    @Test
    fun ratingTheReportSendsFeedback() {
        val main = signInToConversations()
        val report = openReport(main)
        // The first feedback story in the report's list is the target.
        stepTo(report) { it is ReportDetail.Feedback }
        val story = awaitStory<ReportFeedbackFragment>(report)
        // Positive thumb; the POST to a report's /feedback path is then polled for.
        tap(story.requireView().findViewById(R.id.positiveFeedback))
        assertTrue("requests ${backend.requests()}; uncaught: $crashes", waitUntil {
            backend.requests().any { it.startsWith("POST /rest/reports/v1/reports/") && "/feedback" in it }
        })

        // The tell-us-more step starts only after the ui state holds the stored feedback.
        assertTrue(waitUntil { report.viewModel.uiState.value!!.feedback != null })
        tap(story.requireView().findViewById(R.id.reportActionButton))
        val sheet = main.await<ReportFeedbackTextBottomSheet>()
        type(sheet.requireView(), R.id.feedbackEditText, "Clear and short")
        tap(sheet.requireView().findViewById(R.id.sendButton))
        // Report id taken from the ui state, used to find the stored report in the backend.
        val id = report.viewModel.uiState.value!!.id
        // feedbackOf reads the report's stored feedback; its text must be the typed one, and its
        // rating 1, which the positive thumb stored.
        assertTrue("uncaught: $crashes", waitUntil { feedbackOf(id)?.optString("text") == "Clear and short" })
        assertEquals(1, feedbackOf(id)!!.getInt("rating"))
        // The story then shows the sent confirmation.
        assertTrue(waitUntil { main.getString(UiR.string.report_feedback_message_sent) in screen(story) })
    }

    /** "learn more" on a chart story opens its explanation. */
    @Test
    fun chartStoryLearnMoreOpensExplanation() {
        val main = signInToConversations()
        val report = openReport(main)
        // IChart matches any chart story, so the first chart in the list is reached.
        stepTo(report) { it is ReportDetail.IChart }
        val story = awaitStory<BaseReportBarChartDetailFragment<*>>(report)
        tap(story.requireView().findViewById(R.id.actionButton))
        val sheet = main.await<ReportLearnMoreBottomSheet>()
        // The sheet must contain the title of this story's own learn-more data.
        val title = main.getString(story.reportDetail.learnMoreData.titleRes)
        assertTrue("shows ${screen(sheet)}", title in screen(sheet))
        assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /** The ROI story recomputes the return it shows when the monthly traffic slider moves (fewer visitors, less return). */
    @Test
    fun roiCalculatorShowsReturnForTraffic() {
        val main = signInToConversations()
        val report = openReport(main)
        stepTo(report) { it is ReportDetail.RoiCalculator }
        val story = awaitStory<ReportRoiCalculatorFragment>(report)
        val roi = ViewModelProvider(story)[ReportRoiCalculatorViewModel::class.java]
        // The initial return must be positive, so there is a before value to compare.
        assertTrue(waitUntil { roi.uiStateFlow.value.roi > 0 })
        val before = roi.uiStateFlow.value.roi
        var slider: SemanticsNode? = null
        // The slider is the first Compose semantics node in the story that offers SetProgress; it
        // is polled for because composition may not have run yet, with the assignment inside the
        // wait.
        assertTrue(waitUntil { slider = nodes(story.requireView()).firstOrNull { SemanticsActions.SetProgress in it.config }; slider != null })
        // The slider starts where the default 800 visitors sit on its logarithmic scale, not at its end.
        assertEquals(581f, slider!!.config[SemanticsProperties.ProgressBarRangeInfo].current, 1f)
        // Halfway on the slider's logarithmic scale of 0..100,000 visitors is 316.
        assertTrue(slider!!.config[SemanticsActions.SetProgress].action!!.invoke(500f))

        // The wait passes only once the traffic value is exactly 316.
        assertTrue("state ${roi.uiStateFlow.value}", waitUntil { roi.uiStateFlow.value.monthlyTraffic.value == 316f })
        val state = roi.uiStateFlow.value
        // Fewer visitors than the default 800 must give a smaller return that is still at least 1,
        // that is roi in 1 until before.
        assertTrue("${state.roi} >= $before", state.roi in 1 until before)
        // The shown text is the roi's prettyFormat, a space, then the currency.
        val expected = "${state.roi.prettyFormat()} ${state.currency}"
        assertTrue("shows ${composeTexts(story.requireView())}", waitUntil { expected in composeTexts(story.requireView()) })
    }

    /** The ROI explanation links to the analytics guide, opened in the in-app web sheet. */
    @Test
    fun roiExplanationLinksToAnalyticsGuide() {
        val main = signInToConversations()
        val report = openReport(main)
        stepTo(report) { it is ReportDetail.RoiCalculator }
        val story = awaitStory<ReportRoiCalculatorFragment>(report)
        tap(story.requireView().findViewById(R.id.actionButton))
        val sheet = main.await<ReportRoiDescriptionBottomSheet>()
        val link = main.getString(UiR.string.report_roi_description_button_google_analytics)
        // clickComposeText returns whether it found and clicked the link text, so it is retried
        // until the sheet has composed.
        assertTrue("shows ${composeTexts(sheet.requireView())}", waitUntil { clickComposeText(sheet.requireView(), link) })

        val web = main.await<WebViewBottomSheet>()
        // The shadowed WebView records the last loaded URL; only the end of its path is checked.
        val url = shadowOf(web.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertTrue(url, url.endsWith("/integrations/ga4-how-to-measure/"))
    }

    /** With conversation rating off, the blurred rating story offers to turn it on (a plan with a custom widget), which the stand-in stores. */
    @Test
    fun disabledRatingStoryTurnsRatingOn() {
        // Rating is turned off before sign-in so the rating chart story is blurred, and the
        // package feature is set so the dialog's enable button can turn rating on.
        webRequest("PATCH", "rest/v2/widget", JSONObject().put("ratingEnabled", false))
        setPackageFeature("hasEnabledCustomWidget", true)
        val main = signInToConversations()
        val report = openReport(main)
        tapEnableRating(main, report)

        // Polls the widget from the web API until ratingEnabled is true; then the dialog must
        // close and the rating story must no longer be blurred.
        assertTrue("uncaught: $crashes", waitUntil { widget().getBoolean("ratingEnabled") })
        assertTrue(waitUntil { main.shown().none { it is ReportDataDisabledDialog } })
        assertTrue((report.viewModel.uiState.value!!.reports.first(isRating) as ReportDetail.IChart).isBlurred.not())
        // Clears the package feature again for later tests.
        setPackageFeature("hasEnabledCustomWidget", false)
    }

    /** On the free plan (no custom widget) turning rating on offers an upgrade instead, and rating stays off. */
    @Test
    fun disabledRatingOnFreePlanOffersUpgrade() {
        // Without hasEnabledCustomWidget the plan lacks the custom widget.
        webRequest("PATCH", "rest/v2/widget", JSONObject().put("ratingEnabled", false))
        val main = signInToConversations()
        val report = openReport(main)
        // Request count before the tap; no widget PATCH may follow it.
        val from = backend.requests().size
        tapEnableRating(main, report)

        main.await<SubscriptionUpsellBottomSheet>()
        assertTrue(backend.requests().drop(from).none { it.startsWith("PATCH /rest/v2/widget") })
        assertTrue(widget().getBoolean("ratingEnabled").not())
        // Rating is switched back on through the web API for later tests.
        webRequest("PATCH", "rest/v2/widget", JSONObject().put("ratingEnabled", true))
        // Back to the story: with the upsell and the dialog left open, the Compose frames of the class's later tests stall.
        main.findNavController(R.id.navHostFragment).popBackStack(CoreR.id.reportFragment, false)
        assertTrue(waitUntil { main.shown().none { it is SubscriptionUpsellBottomSheet || it is ReportDataDisabledDialog } })
    }

    /**
     * Predicate for the conversation-rating chart story, used both to check the report list and as
     * stepTo's target.
     */
    private val isRating = { it: ReportDetail -> it is ReportDetail.IChart && it.type == ReportDataType.INBOX_CONVERSATION_RATING }

    /** Steps to the blurred rating story and taps the button of the dialog that opens on it. */
    private fun tapEnableRating(main: MainActivity, report: ReportFragment) {
        // Precondition: with rating off, the rating story is blurred, and reaching it in the pager
        // opens the disabled-data dialog.
        assertTrue((report.viewModel.uiState.value!!.reports.first(isRating) as ReportDetail.IChart).isBlurred)
        stepTo(report, isRating)
        val dialog = main.await<ReportDataDisabledDialog>()
        val enable = main.getString(UiR.string.report_weekly_bar_chart_inbox_conversation_rating_dialog_button)
        // Clicks the dialog's enable button by its text, retrying until the dialog has composed.
        assertTrue("shows ${composeTexts(dialog.requireView())}", waitUntil { clickComposeText(dialog.requireView(), enable) })
    }

    /**
     * Finds the report whose id, compared as a string, equals reportId; first throws if no report
     * matches, and the result is null when that report has no feedback object.
     */
    private fun feedbackOf(reportId: String): JSONObject? {
        val reports = JSONArray(backend.list("reports"))
        return (0 until reports.length()).map(reports::getJSONObject).first { it.get("id").toString() == reportId }
            .optJSONObject("feedback")
    }

    /**
     * Current widget settings as the web API returns them.
     */
    private fun widget() = JSONObject(Api.call("GET", "rest/v2/widget"))

    /**
     * Collects every semantics node in a view tree: a Compose root yields its unmerged tree depth
     * first, a ViewGroup recurses into its children, and other views yield none.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> {
            // Local recursive function that lists each node before its children.
            fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
            all(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the right side of the story until the first story matching [target] plays. */
    private fun stepTo(report: ReportFragment, target: (ReportDetail) -> Boolean) {
        // Index of the first matching story; -1 fails the next assertion with the story list.
        val index = report.viewModel.uiState.value!!.reports.indexOfFirst(target)
        assertTrue("no such story in ${report.viewModel.uiState.value!!.reports}", index >= 0)
        val container = report.requireView().findViewById<View>(R.id.container)
        // Each turn sends one tap and waits for the index to grow, so the loop ends exactly when
        // the target index is reached.
        while (report.viewModel.uiState.value!!.currentStoryIndex < index) {
            val before = report.viewModel.uiState.value!!.currentStoryIndex
            // x lies at 90% of the width plus one pixel, on the right side that steps forward; y
            // 10 is near the top.
            val x = container.width * 0.9f + 1
            val now = SystemClock.uptimeMillis()
            // A DOWN and an UP at the same time and point make a tap without movement.
            container.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10f, 0))
            container.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10f, 0))
            // Fails with the stuck index if a tap does not advance the story.
            assertTrue("stuck at story $before; uncaught: $crashes",
                waitUntil { report.viewModel.uiState.value!!.currentStoryIndex > before })
        }
    }

    /** The story page of type T the report's pager shows; its pages live in the navigation host's fragment manager. */
    private inline fun <reified T> awaitStory(report: ReportFragment): T {
        var found: T? = null
        val pager = report.requireView().findViewById<View>(R.id.viewPager)
        // Polls until the parent fragment manager holds a T whose view exists, laying out the
        // pager on each round first; on failure the message lists the fragments present.
        assertTrue("story not shown: ${report.parentFragmentManager.fragments}; uncaught: $crashes", waitUntil {
            layout(pager)
            found = report.parentFragmentManager.fragments.filterIsInstance<T>().firstOrNull { (it as Fragment).view != null }
            found != null
        })
        return found!!
    }
}
