/*
 * Shows a notification troubleshooting screen: it renders the view model's app-setting and device
 * problem lists, re-runs the checks on request and reflects the status of a test notification.
 * Clicking a problem asks NotificationIntentSettingsFactory for a destination and dispatches on
 * its runtime type: navigation directions, a deeplink request or an activity intent. A Loading UI
 * effect puts both problem sections into their loading look, and the state observer fills them
 * again through setup.
 */
package com.zenlalin.android.feature.notifications.troubleshooting

import android.content.Intent
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.fragment.BaseFragment
import com.zenlalin.android.core.data.notification.troubleshooting.TroubleshootingProblem
import com.zenlalin.android.core.domain.common.createHelpLocalizedUrl
import com.zenlalin.android.core.domain.common.deeplink.NavDeeplinkType
import com.zenlalin.android.core.domain.notification.NotificationIntentSettingsFactory
import com.zenlalin.android.core.util.IOBackPressed
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.databinding.FragmentNotificationTroubleshootingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class NotificationTroubleshootingFragment :
    Hilt_NotificationTroubleshootingFragment<FragmentNotificationTroubleshootingBinding, NotificationTroubleshootingViewModel>(),
    IOBackPressed {

    override val viewModel: NotificationTroubleshootingViewModel by viewModels()

    /**
     * Lazy, because requireContext() throws before the fragment is attached; the factory is first
     * built when a problem is clicked.
     */
    private val notificationIntentSettingsFactory by lazy {
        NotificationIntentSettingsFactory(requireContext())
    }

    override fun getViewBinding(container: ViewGroup?): FragmentNotificationTroubleshootingBinding {
        return FragmentNotificationTroubleshootingBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {
        setupToolbar(R.string.settings_notification_troubleshooting_title)

        binding.troubleshootGuideButton.setOnClickListener {
            // Opens the help page in a web view bottom sheet, with the path passed through
            // createHelpLocalizedUrl.
            findNavController().navigateScreen(
                NavigationMainDirections.actionGlobalToWebViewBottomSheet(
                    createHelpLocalizedUrl("/notifications-troubleshooting-android/")
                )
            )
        }

        binding.reRunButton.setOnClickListener {
            viewModel.startTroubleshooting()
        }
    }

    override fun bindViewModel() {
        // The click handler is rebuilt on each state emission and shared by both sections, so
        // every problem is routed the same way.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            val onProblemClick: (TroubleshootingProblem) -> Unit = { problem ->
                when (val navigationPath = notificationIntentSettingsFactory.create(problem)) {
                    is NavDirections -> {
                        findNavController().navigateScreen(navigationPath)
                    }
                    is NavDeeplinkType -> {
                        findNavController().navigateScreen(
                            navigationPath.getDeeplinkRequest(requireContext())
                        )
                    }
                    is Intent -> {
                        // An Intent leaves the navigation graph and starts an activity; any other
                        // return type matches no branch and the click does nothing.
                        startActivity(navigationPath)
                    }
                }
            }

            // The spread turns the list into varargs; an empty list passes no problems.
            binding.zenlalinSettingsTroubleshooting.setup(
                onProblemClick,
                *state.zenlalinSettingsProblems.toTypedArray()
            )

            binding.deviceSettingsTroubleshooting.setup(
                onProblemClick,
                *state.deviceProblems.toTypedArray()
            )
        }

        viewModel.troubleShootingNotificationState.observe(viewLifecycleOwner) { status ->
            when (status) {
                // SUCCESS reuses setup with a no-op click handler and no problems.
                TroubleShootingNotificationState.SUCCESS ->
                    binding.testNotificationTroubleshooting.setup({})
                TroubleShootingNotificationState.FAILED ->
                    binding.testNotificationTroubleshooting.setFailed()
                TroubleShootingNotificationState.LOADING ->
                    binding.testNotificationTroubleshooting.setLoading()
            }
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Every other effect type is ignored here.
        if (uiEffect is UiEffect.Loading) {
            binding.zenlalinSettingsTroubleshooting.setLoading()
            binding.deviceSettingsTroubleshooting.setLoading()
        }
    }

    override fun onBackPressed() {
        findNavController().navigateUp()
    }
}
