/*
 * Drives a story-style report screen: it loads a report, tracks which story is shown, turns taps
 * and long presses into next, previous, pause and resume, and emits one-shot UI effects for
 * dialogs, web pages, feedback and upsells. Every action enters handleAction, which often
 * dispatches further actions (for example PauseStory before opening a dialog), so flows chain back
 * through the same entry point. The shared mutable state is the report UI state (id, reports,
 * current story index, feedback), the volume LiveData, the touch flags, and two timer disposables
 * that are disposed before replacement and again in onCleared. ProvideData has to run first,
 * because it creates the state that the later actions read.
 */
package com.zenlalin.android.feature.report.mvi

import android.view.MotionEvent

import androidx.lifecycle.MutableLiveData

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.core.data.exception.OutOfPackageRangeException
import com.zenlalin.android.core.data.exception.UnSupportedException
import com.zenlalin.android.core.data.report.ReportActivityStatus
import com.zenlalin.android.core.data.report.data.ReportDataType
import com.zenlalin.android.core.data.report.detail.ReportDetail
import com.zenlalin.android.core.data.report.feedback.ReportFeedback
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType
import com.zenlalin.android.core.data.subscription.uiffect.SubscriptionUpSell
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.domain.common.createHelpLocalizedUrl
import com.zenlalin.android.core.domain.generalsettings.GeneralSettingsUseCase
import com.zenlalin.android.core.domain.report.ReportUseCase
import com.zenlalin.android.core.util.extensions.tryDispose

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Business logic is delegated to the injected use cases, and state and effect plumbing comes from
 * BaseMviViewModel, which also receives the analytics collector.
 */
class ReportViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val reportUseCase: ReportUseCase,
    private val generalSettingsUseCase: GeneralSettingsUseCase,
) : BaseMviViewModel<ReportUiState, ReportUiAction>(analyticsCollector) {

    //==============================================================================================
    // region Fields

    companion object {
        // delay threshold to detect down click.
        private const val DOWN_CLICK_THRESHOLD = 300L

        // Down click detect period
        private const val DOWN_CLICK_PERIOD = 100L

        /**
         * Milliseconds to wait after landing on a blurred chart story before the data-disabled
         * dialog opens. Moving to another story within that time disposes the timer, so the dialog
         * does not appear.
         */
        private const val NO_DATA_DIALOG_DELAY = 2100L
    }

    // Holds when down click happen
    private var lastDownXCoordination: Float? = null

    // Holding down click
    private var downClickTimerDisposable: Disposable? = null
    /**
     * Hold time accumulated by the press timer, 100 ms per tick. After three ticks it reaches 300
     * and the hold counts as a long press. It is reset to 0 on every up or cancel event.
     */
    private var downClickTimeMillis = 0L

    /**
     * Set only when Stop muted sound that was on, so that Resume turns the sound back on only if
     * Stop was what muted it.
     */
    private var musicForceToStop: Boolean = false
    /**
     * Raised when the user leaves for the chatbot list. The next Resume clears it and refreshes
     * stories for CHATBOT_CONVERSATION_RATIO.
     */
    private var refreshCurrentStoryFlag = false

    /**
     * The pending data-disabled dialog timer. It is replaced on each OpenReportDataDisabled and
     * disposed on story navigation and in onCleared.
     */
    private var dataDisabledDialogDisposable: Disposable? = null

    /**
     * Becomes true once the intro loading has ended. Nothing in this class reads it.
     */
    var fakeLoadingShown = false

    /**
     * Starts false. Updates go through postValue, so a read of value right after a post can still
     * return the old value.
     */
    val isVolumeOn = MutableLiveData(false)
    /**
     * Ensures that one press starts only one interval timer. Repeated ACTION_DOWN events are
     * ignored until an up or cancel event clears this flag.
     */
    private var isDownClick = AtomicBoolean(false)
    /**
     * True only while a long press has paused the story, so that releasing resumes playback
     * instead of navigating.
     */
    private var isStoryPaused = AtomicBoolean(false)

    // endregion

    //==============================================================================================
    // region Base override methods

    override fun handleAction(action: ReportUiAction) {
        when (action) {
            is ReportUiAction.ProvideData -> {
                // If a state already exists, for example after the view is recreated, the existing
                // state is replayed through ReInitStateUiEffect and the report is not fetched
                // again. The state value is read when the delayed block runs.
                if (uiState.value != null) {
                    runWithDelay({
                        setUiEffect(ReInitStateUiEffect(uiState.value!!))
                    })
                    return
                }
                // The open analytics event is sent only on the first load, because the branch
                // above returns early.
                midTermEventOccurred("report.main.open", "source" to action.source)
                listen(
                    reportUseCase.getReport(action.reportId),
                    { (reports, reportWrapper) ->
                        with(reportWrapper) {
                            // A new state always starts at story index 0.
                            val state = ReportUiState(
                                id, reports, 0, interval, range, isRead,
                                feedback
                            )
                            setUiState(state)
                            setUiEffect(InitStateUiEffect(state))
                            // This is dispatched after setUiState so that the ReportOpened handler
                            // can read the id and isRead from the new state.
                            dispatch(ReportUiAction.ReportOpened)
                        }

                    },
                    { setUiEffect(if (it == UnSupportedException) UnSupportedReportUiEffect else UiEffect.ErrorFatal) },
                )
            }

            is ReportUiAction.TouchEvent -> processTouchEvent(action.width, action.event)

            ReportUiAction.IntroFakeLoadingEnded -> {
                fakeLoadingShown = true
                // The effect carries the current index so the view can start playing from that
                // story.
                provideUiState { setUiEffect(FakeLoadingEndedUiEffect(it.currentStoryIndex)) }
            }

            ReportUiAction.NextStory -> nextReportStory()

            ReportUiAction.PreviousStory -> previousReportStory()

            ReportUiAction.PauseStory ->
                provideUiState { setUiEffect(PauseStoryUiEffect(it.currentStoryIndex)) }

            ReportUiAction.ResumeStory ->
                provideUiState { setUiEffect(ResumeUiEffect(it.currentStoryIndex)) }

            // Any volume change switches sound on, whatever the previous value was.
            ReportUiAction.VolumeChanged -> isVolumeOn.postValue(true)

            // A null value is treated as on, so toggling from null switches the sound off.
            ReportUiAction.VolumeToggle ->
                isVolumeOn.postValue(!(isVolumeOn.value ?: true))

            // Stop mutes the sound only if it is currently on. If the sound is already off,
            // musicForceToStop stays false.
            ReportUiAction.Stop -> {
                if (isVolumeOn.value == true) {
                    musicForceToStop = true
                    isVolumeOn.postValue(false)
                }
            }

            ReportUiAction.Resume -> {
                if (musicForceToStop) {
                    musicForceToStop = false
                    isVolumeOn.postValue(true)
                }
                if (refreshCurrentStoryFlag) {
                    refreshCurrentStoryFlag = false
                    // This runs after the user returns from the chatbot list opened by
                    // EnableChatbot.
                    dispatch(ReportUiAction.RefreshStories(ReportDataType.CHATBOT_CONVERSATION_RATIO))
                }
            }

            ReportUiAction.ReportOpened ->
                provideUiState {
                    // The status update is fire-and-forget: both the success and the error
                    // callbacks are empty.
                    listen(
                        reportUseCase.setReportStatus(
                            it.id,
                            ReportActivityStatus.OPENED,
                            it.isRead
                        ),
                        {},
                        {}
                    )
                }

            is ReportUiAction.FeedbackRatingGiven ->
                midTermEventOccurred(
                    "report.feedback.thumbs",
                    "thumb" to action.feedbackType.rating.toString()
                ).also {
                    // The rating is sent with empty text. On success, the local feedback is
                    // replaced with the chosen type and empty text, so OpenTextFeedback can offer
                    // it afterwards.
                    provideUiState {
                        listen(
                            reportUseCase.sendRatingFeedback(
                                it.id,
                                action.feedbackType.rating,
                                ""
                            ),
                            {
                                setUiStateScoped {
                                    copy(
                                        feedback = ReportFeedback(
                                            action.feedbackType,
                                            ""
                                        )
                                    )
                                }
                                setUiEffect(FeedBackRatingGivenUiEffect)
                            },
                            { setUiEffect(UiEffect.ErrorToast.general()) }
                        )
                    }
                }

            is ReportUiAction.OpenTextFeedback -> {
                // pause story
                dispatch(ReportUiAction.PauseStory)

                provideUiState { state ->
                    val reportId = state.id
                    // Without existing feedback no dialog opens, but the PauseStory dispatched
                    // above still applies.
                    val feedback = state.feedback ?: return@provideUiState
                    setUiEffect(OpenFeedbackTextUiEffect(reportId, feedback))
                }
            }

            is ReportUiAction.TextFeedbackSent -> {
                // resume story
                dispatch(ReportUiAction.ResumeStory)
                // The feedback from the text dialog replaces the stored one, and the story is
                // resumed just before.
                setUiStateScoped { copy(feedback = action.reportFeedback) }
            }

            is ReportUiAction.OpenLearnMore -> {
                midTermEventOccurred(
                    "report.learn-more-button.click",
                    "report_type" to action.chartData.type.key
                )
                dispatch(ReportUiAction.PauseStory)
                setUiEffect(OpenLearnMoreUiEffect(action.chartData))
            }

            is ReportUiAction.OpenRoiDescription -> {
                midTermEventOccurred(
                    "report.learn-more-button.click",
                    "report_type" to "roi.description"
                )
                dispatch(ReportUiAction.PauseStory)
                with(action) {
                    setUiEffect(OpenRoiDescriptionUiEffect(currency, packageType))
                }
            }

            ReportUiAction.OpenGoogleAnalytics -> {
                midTermEventOccurred("report.google-analytics.click")
                dispatch(ReportUiAction.PauseStory)
                val url =
                    createHelpLocalizedUrl("/integrations/ga4-how-to-measure/")
                setUiEffect(OpenWebViewUiEffect(url))
            }

            is ReportUiAction.OpenReportDataDisabled -> {
                // The previous timer is disposed first, so at most one dialog is pending. Without
                // this, fast navigation across blurred stories could open several dialogs.
                dataDisabledDialogDisposable.tryDispose()
                dataDisabledDialogDisposable =
                    Completable.timer(NO_DATA_DIALOG_DELAY, TimeUnit.MILLISECONDS).subscribe {
                        dispatch(ReportUiAction.PauseStory)
                        setUiEffect(OpenReportDataDisabledUiEffect(action.type))
                    }
            }

            is ReportUiAction.EnableConversationRating -> {
                midTermEventOccurred(
                    "report.upsell-dialog.button-click",
                    "report_type" to action.type.key
                )
                // The loading effect is shown before the settings request. Both outcomes replace
                // it with either a refresh or an error effect.
                setUiEffect(UiEffect.InnerLoading)
                listen(
                    generalSettingsUseCase.setRatingEnabled(true),
                    { dispatch(ReportUiAction.RefreshStories(ReportDataType.INBOX_CONVERSATION_RATING)) },
                    {
                        // Only OutOfPackageRangeException leads to an upsell; any other error
                        // shows a general error toast.
                        when (it) {
                            is OutOfPackageRangeException -> setUiEffect(
                                SubscriptionUpSell(
                                    UpSellType.CONVERSATION_RATING
                                )
                            )
                            else -> setUiEffect(UiEffect.ErrorToast.general())
                        }
                    }
                )
            }

            is ReportUiAction.EnableChatbot -> {
                midTermEventOccurred(
                    "report.upsell-dialog.button-click",
                    "report_type" to action.type.key
                )
                // The refresh is deferred until Resume, because the user leaves the screen to
                // enable a chatbot.
                refreshCurrentStoryFlag = true
                setUiEffect(OpenChatbotListUiEffect)
            }

            is ReportUiAction.RefreshStories -> {
                // The report is refetched by the current id. Only the reports list changes in the
                // state; the story index is kept.
                provideUiState { currentUiState ->
                    listen(
                        reportUseCase.getReport(currentUiState.id),
                        { (newReportDetails, _, isSomeChatbotActive) ->
                            setUiStateScoped { copy(reports = newReportDetails) }

                            (when {
                                // The snackbar always appears for inbox rating. For chatbot ratio
                                // it appears only when isSomeChatbotActive is true; false or null
                                // yields no message. With no message, no refresh effect is sent,
                                // even though the state was updated.
                                action.type == ReportDataType.INBOX_CONVERSATION_RATING ->
                                    R.string.report_weekly_bar_chart_inbox_conversation_rating_enabled_snackbar
                                action.type == ReportDataType.CHATBOT_CONVERSATION_RATIO && isSomeChatbotActive == true ->
                                    R.string.report_weekly_bar_chart_chatbot_conversation_ratio_enabled_snackbar
                                else -> null
                            })?.let { messageResId ->
                                RefreshCurrentStoryUiEffect(
                                    newReportDetails,
                                    currentUiState.currentStoryIndex,
                                    messageResId,
                                ).also(::setUiEffect)
                            }
                        },
                        { setUiEffect(UiEffect.ErrorToast.general()) }
                    )
                }
            }
        }
    }

    // endregion

    //==============================================================================================
    // region Reports Stories logic

    private fun processTouchEvent(width: Int, event: MotionEvent) {
        // A press is classified by how long it is held. At 300 ms or more it pauses the story
        // until release. A shorter press is a tap whose horizontal position picks the next or
        // previous story.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (!isDownClick.get()) {
                    isDownClick.set(true)
                    lastDownXCoordination = event.x
                    // The timer ticks every 100 ms on the main thread, so the tick counter and the
                    // dispatch run there.
                    downClickTimerDisposable =
                        Observable.interval(DOWN_CLICK_PERIOD, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                downClickTimeMillis += DOWN_CLICK_PERIOD
                                // isStoryPaused makes the pause dispatch happen once per press,
                                // even though ticks continue after the threshold.
                                if (!isStoryPaused.get() && downClickTimeMillis >= DOWN_CLICK_THRESHOLD) {
                                    isStoryPaused.set(true)
                                    dispatch(ReportUiAction.PauseStory)
                                }
                            }
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // The press timer is stopped before the hold time is evaluated, so no further tick
                // can pause the story after release.
                downClickTimerDisposable.tryDispose()
                when {
                    // Releasing a long press only resumes playback and never changes the story.
                    isStoryPaused.get() -> {
                        isStoryPaused.set(false)
                        dispatch(ReportUiAction.ResumeStory)
                    }
                    // Only a press that started here and lasted under 300 ms counts as a tap.
                    isDownClick.get() && downClickTimeMillis < DOWN_CLICK_THRESHOLD -> {
                        when {
                            // A horizontal move of more than 30 px counts as a swipe and is
                            // ignored. If no down position was recorded, 0 is used.
                            abs((lastDownXCoordination ?: 0f) - event.x) > 30 -> Unit
                            // With a width of 1080, an up event at x 600 goes to the next story,
                            // and one at x 540 goes to the previous story, since 540 < 540 is
                            // false.
                            width / 2 < event.x -> dispatch(ReportUiAction.NextStory)
                            else -> dispatch(ReportUiAction.PreviousStory)
                        }
                    }
                }
                // All press tracking is reset for the next gesture, whichever branch ran.
                lastDownXCoordination = null
                downClickTimeMillis = 0L
                isDownClick.set(false)
            }
        }
    }

    /**
     * Any pending dialog for the story being left is cancelled first.
     */
    private fun nextReportStory() {
        dataDisabledDialogDisposable.tryDispose()
        provideUiState { currentState ->
            val lastReportIndex = currentState.reports.size - 1
            // With 5 reports the last index is 4. At index 4 nothing happens. At index 3 the new
            // index is 4, and the end event is logged.
            val newStoryIndex =
                if (currentState.currentStoryIndex < lastReportIndex) {
                    min(currentState.currentStoryIndex + 1, lastReportIndex)
                } else
                    return@provideUiState

            logLastReportScreen(newStoryIndex, lastReportIndex)

            // The dialog check below uses the state captured before this update. Its reports list
            // is the same, so indexing by the new index still matches.
            setUiStateScoped { copy(currentStoryIndex = newStoryIndex) }
            showDataDisabledDialogIfNeeded(currentState, newStoryIndex)
        }
    }

    private fun logLastReportScreen(newStoryIndex: Int, lastReportIndex: Int) {
        if (newStoryIndex == lastReportIndex)
            midTermEventOccurred("report.main.end")
    }

    /**
     * Mirrors nextReportStory: at index 0 nothing changes, and otherwise the index decreases by
     * one.
     */
    private fun previousReportStory() {
        dataDisabledDialogDisposable.tryDispose()
        provideUiState { currentState ->
            val newStoryIndex =
                if (currentState.currentStoryIndex > 0)
                    max(currentState.currentStoryIndex - 1, 0)
                else
                    return@provideUiState
            setUiStateScoped { copy(currentStoryIndex = newStoryIndex) }
            showDataDisabledDialogIfNeeded(currentState, newStoryIndex)
        }
    }

    /**
     * Must be called with an index inside the reports list. Both callers check the bounds before
     * calling.
     */
    private fun showDataDisabledDialogIfNeeded(
        currentState: ReportUiState,
        newStoryIndex: Int
    ) {
        // Only blurred chart stories schedule the delayed data-disabled dialog. Other stories
        // leave nothing pending, since the caller already disposed the old timer.
        currentState.reports[newStoryIndex].let { currentReport ->
            if (currentReport is ReportDetail.IChart && currentReport.isBlurred)
                dispatch(ReportUiAction.OpenReportDataDisabled(currentReport.type))
        }
    }

    // endregion

    //==============================================================================================
    // region Lifecycle callbacks

    override fun onCleared() {
        // The press and dialog timers are stopped so that neither can dispatch after the model is
        // cleared.
        super.onCleared()
        // Stops the press and dialog timers so they cannot dispatch after the model is cleared.
        downClickTimerDisposable.tryDispose()
        dataDisabledDialogDisposable.tryDispose()
    }

    // endregion

    //<editor-fold desc="UiEffects">
    data class InitStateUiEffect(val initState: ReportUiState) : UiEffect()
    /**
     * Sent instead of InitStateUiEffect when ProvideData arrives while a state already exists.
     */
    data class ReInitStateUiEffect(val initState: ReportUiState) : UiEffect()
    /**
     * These index-carrying effects tell the view which story the event applies to.
     */
    data class FakeLoadingEndedUiEffect(val currentStoryIndex: Int) : UiEffect()
    data class PauseStoryUiEffect(val storyIndex: Int) : UiEffect()
    data class ResumeUiEffect(val storyIndex: Int) : UiEffect()
    data class OpenWebViewUiEffect(val url: String) : UiEffect()
    data class OpenLearnMoreUiEffect(val data: ReportDetail.IChart) : UiEffect()
    data class OpenReportDataDisabledUiEffect(val type: ReportDataType) : UiEffect()
    data class OpenRoiDescriptionUiEffect(
        val currency: String,
        val packageType: SubscriptionPackageType,
    ) : UiEffect()

    data class OpenFeedbackTextUiEffect(
        val reportId: String,
        val reportFeedback: ReportFeedback
    ) :
        UiEffect()

    /**
     * snackBarMessage is a string resource id chosen in the RefreshStories handler.
     */
    data class RefreshCurrentStoryUiEffect(
        val reports: List<ReportDetail>,
        val currentStoryIndex: Int,
        val snackBarMessage: Int
    ) : UiEffect()

    /**
     * These object effects carry no data and only signal the view to react.
     */
    object FeedBackRatingGivenUiEffect : UiEffect()

    object UnSupportedReportUiEffect : UiEffect()

    object OpenChatbotListUiEffect : UiEffect()

    // endregion
}
