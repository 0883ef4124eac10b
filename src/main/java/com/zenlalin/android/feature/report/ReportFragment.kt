/*
 * Shows a report as a sequence of full-screen stories: a view pager of pages, a row of progress
 * bars, looping background music, and navigation out to sheets, dialogs and web views. initView
 * wires listeners and the adapter, and onViewModelReady asks the view model for the report and
 * subscribes to results and volume. UI effects from the view model fill the adapter, rebuild the
 * progress bars and set the title. FakeLoadingEnded reveals the controls, starts the current bar
 * and begins forwarding touches, and a finished bar animation dispatches NextStory. Each state
 * render then moves the pager and restarts the current bar, while lifecycle callbacks pause,
 * resume, lock orientation and release the player and receiver.
 */
package com.zenlalin.android.feature.report

import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.media.MediaPlayer
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.dp
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.extension.px
import com.zenlalin.android.common.ui.extension.showActionSnackBar
import com.zenlalin.android.core.data.appupdate.InAppUpdateScope
import com.zenlalin.android.core.data.report.ReportIntervalType
import com.zenlalin.android.core.data.report.data.ReportDataType
import com.zenlalin.android.core.data.report.feedback.ReportFeedback
import com.zenlalin.android.core.domain.common.deeplink.NavDeeplinkType
import com.zenlalin.android.core.util.extensions.getCurrentYear
import com.zenlalin.android.core.util.extensions.presentableDateRange
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.databinding.FragmentReportBinding
import com.zenlalin.android.feature.report.mvi.ReportUiAction
import com.zenlalin.android.feature.report.mvi.ReportUiState
import com.zenlalin.android.feature.report.mvi.ReportViewModel
import com.zenlalin.android.feature.report.progress.StoryProgressBar
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates
import com.zenlalin.android.common.ui.R as CommonUiR
import com.zenlalin.android.core.R as CoreR

@AndroidEntryPoint
class ReportFragment :
    Hilt_ReportFragment<FragmentReportBinding, ReportViewModel, ReportUiState, ReportUiAction>() {

    /**
     * Scoped to the navigation_report graph, so every destination in that graph shares this
     * instance for as long as the graph stays on the back stack.
     */
    override val viewModel: ReportViewModel by hiltNavGraphViewModels(R.id.navigation_report)
    private val args: ReportFragmentArgs by navArgs()

    /**
     * Created on first access rather than with the fragment, and looping so the track repeats
     * until paused; it outlives view recreation because it belongs to the fragment instance.
     */
    private val backgroundMusicPlayer by lazy {
        MediaPlayer.create(context, CoreR.raw.report_music).apply {
            isLooping = true
        }
    }

    /**
     * Full display width in pixels, assigned in initView; Delegates.notNull throws if it is read
     * before that assignment.
     */
    private var width by Delegates.notNull<Int>()
    private lateinit var adapter: ReportAdapter

    /**
     * Receives only ACTION_MEDIA_BUTTON intents sent through LocalBroadcastManager, and turns each
     * one into a VolumeChanged action.
     */
    private val volumeButtonsReceiver = VolumeButtonsReceiver {
        viewModel.dispatch(ReportUiAction.VolumeChanged)
    }

    override fun getViewBinding(container: ViewGroup?): FragmentReportBinding {
        return FragmentReportBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {
        super.initView()

        // Unregistering first keeps a second initView call (after the view is recreated) from
        // registering the same receiver twice; unregistering an unknown receiver here simply
        // returns.
        LocalBroadcastManager.getInstance(requireContext()).apply {
            unregisterReceiver(volumeButtonsReceiver)
            registerReceiver(volumeButtonsReceiver, IntentFilter(Intent.ACTION_MEDIA_BUTTON))
        }

        // Taken from system resources, so this is the whole screen width, not the measured width
        // of this fragment.
        width = Resources.getSystem().displayMetrics.widthPixels

        // Retry sends the same ProvideData action as the first load in onViewModelReady.
        binding.errorScreenView.onButtonClicked {
            viewModel.dispatch(
                ReportUiAction.ProvideData(
                    args.reportId,
                    args.source
                )
            )
        }

        binding.volumeButton.setOnClickListener {
            viewModel.dispatch(ReportUiAction.VolumeToggle)
        }

        binding.closeButton.setOnClickListener { findNavController().navigateUp() }

        // The adapter is created against the parent fragment manager for each new view.
        adapter = ReportAdapter(parentFragmentManager)
        binding.viewPager.apply {
            // The pager does not restore its own saved state; its position is set explicitly by
            // the setCurrentItem calls driven by view model state and effects.
            setSaveFromParentEnabled(false)
            adapter = this@ReportFragment.adapter
        }
    }

    override fun onViewModelReady() {
        viewModel.dispatch(ReportUiAction.ProvideData(args.reportId, args.source))

        // LiveData hands the latest value to a new observer, so music and icon match the stored
        // volume as soon as the view is ready.
        viewModel.isVolumeOn.observe(viewLifecycleOwner, ::toggleMusic)

        // Fires only when a result is set under exactly this key; both dismissal keys resume the
        // paused story.
        setFragmentResultListener("key.learn-more.dimissed") { _, _ ->
            viewModel.dispatch(ReportUiAction.ResumeStory)
        }

        setFragmentResultListener("key.web-view.dismissed") { _, _ ->
            viewModel.dispatch(ReportUiAction.ResumeStory)
        }

        // A result without a ReportFeedback under the feedback key is ignored.
        setFragmentResultListener("key.text-feedback.sent") { _, bundle ->
            bundle.getParcelable<ReportFeedback>("key.feedback-result")?.also {
                viewModel.dispatch(ReportUiAction.TextFeedbackSent(it))
            }
        }

        // A successful package update re-enables the inbox conversation rating story.
        setFragmentResultListener("key.package.updated.success") { _, _ ->
            viewModel.dispatch(
                ReportUiAction.EnableConversationRating(ReportDataType.INBOX_CONVERSATION_RATING)
            )
        }
    }

    /**
     * Icon and playback both follow the flag; start and pause are called only when the player is
     * not already in the requested state.
     */
    private fun toggleMusic(isVolumeOn: Boolean) {
        binding.volumeButton.setImageResource(
            if (isVolumeOn) {
                CommonUiR.drawable.ic_volume_on
            } else {
                CommonUiR.drawable.ic_volume_off
            }
        )

        if (isVolumeOn) {
            if (!backgroundMusicPlayer.isPlaying) {
                backgroundMusicPlayer.start()
            }
        } else if (backgroundMusicPlayer.isPlaying) {
            backgroundMusicPlayer.pause()
        }
    }

    /**
     * Rebuilds the bars from scratch, one per story. progressBarCount must be non-zero because it
     * divides the width; with a width of 1080 and 5 stories each bar gets 216 minus the 4.dp.px
     * gap value.
     */
    private fun renderProgressBars(
        progressBarCount: Int,
        runningProgressBar: Int,
        playStories: Boolean = false
    ) {
        binding.progressBarContainer.removeAllViews()
        // With the default playStories of false, no bar animates, so the current story waits for
        // FakeLoadingEnded to start it.
        val progressBarWidth = width / progressBarCount - 4.dp.px


        repeat(times = progressBarCount) {
            val progressBar = StoryProgressBar(requireContext())
                .apply {
                    // Each bar advances the report when its own animation finishes.
                    setOnAnimationEndCallback {
                        viewModel.dispatch(ReportUiAction.NextStory)
                    }
                }
            binding.progressBarContainer.addView(progressBar)
            // Set after addView because a freshly constructed view has no layout params until the
            // container supplies defaults.
            progressBar.layoutParams.width = progressBarWidth
        }
        setupProgress(runningProgressBar, playStories)
    }

    /**
     * Runs on every state render, so the current bar's animation is started again each time the
     * state changes.
     */
    override fun onUiStateRender(uiState: ReportUiState) {
        binding.viewPager.setCurrentItem(uiState.currentStoryIndex)
        setupProgress(uiState.currentStoryIndex, true)
    }

    /**
     * For index 2 with 5 bars and playStories true, bars 0 and 1 are filled, bar 2 animates, and
     * bars 3 and 4 are empty; with playStories false, bar 2 falls through to empty as well.
     */
    private fun setupProgress(currentStoryIndex: Int, playStories: Boolean) {
        repeat(times = binding.progressBarContainer.childCount) {
            val pbar = binding.progressBarContainer.getChildAt(it) as StoryProgressBar

            when {
                it == currentStoryIndex && playStories -> pbar.startAnimatedProgress()
                it < currentStoryIndex -> pbar.setProgressFilled()
                else -> pbar.setProgressEmpty()
            }
        }
    }

    /**
     * Weekly reports show the formatted from-to range; yearly reports show only the year from
     * getCurrentYear on range.from.
     */
    private fun renderDate(uiState: ReportUiState) {
        binding.titleTextView.text = when (uiState.interval) {
            ReportIntervalType.WEEKLY -> getString(
                CommonUiR.string.report_weekly_title,
                (uiState.range.from to uiState.range.to).presentableDateRange("yyyy-MM-dd", false)
            )
            ReportIntervalType.YEARLY -> getString(
                CommonUiR.string.report_yearly_title,
                uiState.range.from.getCurrentYear().toString()
            )
        }
    }

    /**
     * The index must fall within the bars built by the last renderProgressBars call.
     */
    private fun getCurrentStoryProgressBar(index: Int): StoryProgressBar {
        return binding.progressBarContainer.getChildAt(index) as StoryProgressBar
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Shown only for ErrorFatal and hidden again by any other effect, including the ones
        // below.
        binding.errorScreenView.isVisible = uiEffect is UiEffect.ErrorFatal

        when (uiEffect) {
            is ReportViewModel.UnSupportedReportUiEffect -> {
                // Opens the general in-app update screen and asks navigateScreen to pop up to and
                // including reportFragment.
                findNavController().navigateScreen(
                    NavigationMainDirections.actionGlobalToInAppUpdateFragment(
                        scope = InAppUpdateScope.GENERAL
                    ),
                    popupTo = CoreR.id.reportFragment,
                    popUpInclusive = true
                )
            }
            is ReportViewModel.ReInitStateUiEffect -> {
                // Re-initialisation submits a fresh mutable copy of the report list.
                with(adapter) {
                    submitList(uiEffect.initState.reports.toMutableList())
                }
                renderProgressBars(
                    uiEffect.initState.reports.size,
                    uiEffect.initState.currentStoryIndex
                )
                renderDate(uiEffect.initState)
                // Unlike the first init, this path ends the intro loading itself and then jumps
                // the pager straight to the saved story.
                viewModel.dispatch(ReportUiAction.IntroFakeLoadingEnded)
                binding.viewPager.setCurrentItem(uiEffect.initState.currentStoryIndex)
            }
            is ReportViewModel.InitStateUiEffect -> {
                // Controls stay hidden and the current bar stays idle until a FakeLoadingEnded
                // effect arrives.
                with(adapter) {
                    submitList(uiEffect.initState.reports)
                }
                renderProgressBars(
                    uiEffect.initState.reports.size,
                    uiEffect.initState.currentStoryIndex
                )
                renderDate(uiEffect.initState)
            }
            is ReportViewModel.FakeLoadingEndedUiEffect -> {
                binding.controlsGroup.isVisible = true
                getCurrentStoryProgressBar(uiEffect.currentStoryIndex).startAnimatedProgress()

                // Touches are forwarded only from this point on, so taps during the intro loading
                // do nothing.
                binding.container.setOnTouchListener { v, event ->
                    v.performClick()
                    // Only down, up and cancel events drive story navigation
                    val isFingerAcceptable = when (event.action) {
                        // Every event is consumed by returning true, which also keeps the
                        // container receiving the rest of each gesture after ACTION_DOWN.
                        MotionEvent.ACTION_DOWN,
                        MotionEvent.ACTION_CANCEL,
                        MotionEvent.ACTION_UP -> true
                        else -> false
                    }

                    if (isFingerAcceptable) {
                        // The screen width is sent together with the raw event for the view model
                        // to interpret.
                        viewModel.dispatch(ReportUiAction.TouchEvent(width, event))
                    }

                    true
                }
            }
            is ReportViewModel.PauseStoryUiEffect -> {
                // Freezes only the bar at the given index; the other bars keep their filled or
                // empty state.
                getCurrentStoryProgressBar(uiEffect.storyIndex).pauseProgress()
            }
            is ReportViewModel.ResumeUiEffect -> {
                getCurrentStoryProgressBar(uiEffect.storyIndex).resumeProgress()
            }
            is ReportViewModel.OpenFeedbackTextUiEffect -> {
                // Opens the text feedback sheet; its result comes back through the
                // key.text-feedback.sent listener.
                findNavController().navigateScreen(
                    destination = ReportFragmentDirections.actionReportFragmentToReportFeedbackTextBottomSheet(
                        uiEffect.reportId,
                        uiEffect.reportFeedback
                    )
                )
            }
            is ReportViewModel.OpenLearnMoreUiEffect -> {
                // Dismissing this sheet returns through the key.learn-more.dimissed listener,
                // which resumes the story.
                findNavController().navigateScreen(
                    destination = ReportFragmentDirections.actionReportFragmentToReportLearnMoreBottomSheet(
                        uiEffect.data
                    )
                )
            }
            is ReportViewModel.OpenWebViewUiEffect -> {
                // Dismissing the web view returns through the key.web-view.dismissed listener.
                findNavController().navigateScreen(
                    destination = NavigationMainDirections.actionGlobalToWebViewBottomSheet(
                        url = uiEffect.url
                    )
                )
            }
            is ReportViewModel.OpenReportDataDisabledUiEffect -> {
                findNavController().navigateScreen(
                    destination = ReportFragmentDirections.actionReportFragmentToReportDataDisabledDialog(
                        type = uiEffect.type
                    )
                )
            }
            is ReportViewModel.OpenChatbotListUiEffect -> {
                // The chatbot list is reached by deeplink URI rather than by a generated
                // direction.
                findNavController().navigateScreen(destination = NavDeeplinkType.getChatbotUri(requireContext()))
            }
            is ReportViewModel.OpenRoiDescriptionUiEffect -> {
                findNavController().navigateScreen(
                    destination = ReportFragmentDirections.actionReportFragmentToReportRoiDescriptionBottomSheet(
                        uiEffect.currency,
                        uiEffect.packageType,
                    )
                )
            }
            is ReportViewModel.RefreshCurrentStoryUiEffect -> {
                // After a refresh, the bars are rebuilt with playStories true so the current story
                // animates at once, and a snackbar then shows the supplied message.
                with(adapter) {
                    submitList(uiEffect.reports)
                }
                renderProgressBars(uiEffect.reports.size, uiEffect.currentStoryIndex, true)
                binding.progressBarContainer.showActionSnackBar(
                    msg = getString(uiEffect.snackBarMessage),
                    backgroundColor = CommonUiR.color.white_constant,
                    textColor = CommonUiR.color.grey_900_constant
                )
            }
        }
    }

    /**
     * Playback resumes through the view model, and the screen is locked to portrait only while
     * this fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        viewModel.dispatch(ReportUiAction.Resume)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onPause() {
        // Stop is dispatched and the orientation lock is released before super.onPause runs.
        viewModel.dispatch(ReportUiAction.Stop)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        super.onPause()
    }

    override fun onDestroy() {
        // The receiver is removed and the player is stopped and released; the lazy player cannot
        // be used after release.
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(volumeButtonsReceiver)
        backgroundMusicPlayer.stop()
        backgroundMusicPlayer.release()
        super.onDestroy()
    }
}
