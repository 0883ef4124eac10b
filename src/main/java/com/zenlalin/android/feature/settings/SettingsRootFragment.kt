/*
 * Drives the settings screen: it inflates the settings layout, wires each row either to direct
 * navigation or to an action dispatched to a shared view model, and redraws itself from what that
 * view model sends back. Three channels come back from the view model: LiveData for the header,
 * notification status and chatbot badge; a rendered UI state that toggles row visibility and the
 * chat box badge; and one-shot UI effects that navigate or start an intent. The overridden hooks
 * are declared by the generated Hilt base class, which decides when each runs. Start is dispatched
 * on every resume, so the state is requested again whenever the screen returns to the foreground.
 */
package com.zenlalin.android.feature.settings

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.ui.homeheader.HomeHeader
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.NavigationTransition
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.extension.setComposeContent
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.notification.ApplicationNotificationSettings
import com.zenlalin.android.core.data.settings.SettingsItemsEnabled
import com.zenlalin.android.core.data.settings.SettingsRootUiState
import com.zenlalin.android.core.domain.common.createHelpLocalizedUrl
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.databinding.FragmentSettingsBinding
import com.zenlalin.android.feature.settings.mvi.SettingsRootUiAction
import com.zenlalin.android.feature.settings.mvi.SettingsRootViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the list of available app settings.
 */
@AndroidEntryPoint
class SettingsRootFragment : Hilt_SettingsRootFragment<FragmentSettingsBinding, SettingsRootViewModel, SettingsRootUiState, SettingsRootUiAction>() {

    /**
     * The view model is scoped to the host activity, so it is shared with other fragments of that
     * activity and outlives this fragment's view.
     */
    override val viewModel: SettingsRootViewModel by activityViewModels()

    /**
     * The layout is inflated with attachToParent set to false, leaving attachment to the caller.
     */
    override fun getViewBinding(container: ViewGroup?): FragmentSettingsBinding =
        FragmentSettingsBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        // The version label is passed as the format argument of app_version_android; if the
        // fragment has no context, the text is set to null and shows as empty.
        binding.appVersion.text = context?.getString(R.string.app_version_android, "5.09.2 (31070800)")

        setHasOptionsMenu(true)
        // The progress bar stays visible until the first UI effect arrives, because
        // onUiEffectReceived hides it for every effect except Loading.
        showProgressBar(true)
        initClickListeners()
    }

    override fun onViewModelReady() {
        // Each emission is destructured into photo and online status, and it replaces the whole
        // Compose content of the header.
        viewModel.headerState.observe(viewLifecycleOwner) { (photo, isOnline) ->
            binding.header.setComposeContent {
                HomeHeader(
                    userImageUrl = photo,
                    isOnline = isOnline,
                    titleText = stringResource(R.string.settings_title),
                    onAvatarClick = remember(this@SettingsRootFragment) {
                        {
                            findNavController().navigateScreen(
                                NavigationMainDirections.actionGlobalToAgent(),
                                NavigationTransition.UP
                            )
                        }
                    }
                )
            }
        }

        viewModel.notificationSettingsLiveData.observe(viewLifecycleOwner, ::setNotificationAlertVisibility)
        // The chatbots badge comes from its own LiveData, while the chat box badge is driven by
        // the rendered UI state.
        viewModel.showChatbotUsageBadge.observe(viewLifecycleOwner) { isVisible -> binding.chatbots.setBadgeVisible(isVisible) }
    }

    override fun onUiStateRender(uiState: SettingsRootUiState) {
        setupViewsVisibility(uiState.viewsEnabled)
        // The badge shows while the chat code is not installed.
        binding.chatbox.setBadgeVisible(!uiState.isChatCodeInstalled)
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // The progress bar is updated before the match, so effects not listed below still hide it.
        showProgressBar(uiEffect is UiEffect.Loading)
        // This when is a statement, so any effect type not matched here is ignored.
        when (uiEffect) {
            is SettingsRootViewModel.OpenTagList -> {
                findNavController().navigateScreen(SettingsRootFragmentDirections.actionSettingsRootFragmentToNavigationTags())
            }
            is SettingsRootViewModel.OpenNotifications -> {
                findNavController().navigateScreen(SettingsRootFragmentDirections.actionSettingFragmentToNotificationSettings())
            }
            is SettingsRootViewModel.OpenHelp -> {
                // Help uses the URL carried by the effect, while privacy and terms build their
                // URLs locally in initClickListeners.
                findNavController().navigateScreen(NavigationMainDirections.actionGlobalToWebViewBottomSheet(uiEffect.url))
            }
            is SettingsRootViewModel.OpenNavDirection -> {
                findNavController().navigateScreen(uiEffect.direction)
            }
            is SettingsRootViewModel.OpenNavDeeplink -> {
                findNavController().navigateScreen(uiEffect.deeplink)
            }
            is SettingsRootViewModel.OpenIntent -> {
                // If the fragment has no context, the intent is not started and nothing is
                // reported.
                context?.startActivity(uiEffect.intent)
            }
        }
    }

    private fun setNotificationAlertVisibility(applicationSettings: ApplicationNotificationSettings) {
        // The banner appears only when areEnabled is false.
        binding.deviceNotifications.visibility = if (!applicationSettings.areEnabled) View.VISIBLE else View.GONE
        // The text depends on the two device flags. If both are true but areEnabled is false, the
        // offline text is shown. If either flag is false, the disabled text is shown.
        binding.deviceNotifications.binding.textView.setText(
            if (applicationSettings.devicePushNotificationSettings.deviceNotificationSettingsEnabled
                && applicationSettings.devicePushNotificationSettings.pushNotificationSettingsEnabled
            ) R.string.settings_button_notifications_offline else R.string.settings_button_notifications_disabled
        )
    }

    private fun setupViewsVisibility(settingsViewsEnabled: SettingsItemsEnabled) {
        with(binding) {
            devTools.visibility = if (settingsViewsEnabled.devTools) View.VISIBLE else View.GONE
            // Automations, chatbots, auto messages, the chat box and agents all require admin or
            // higher, while tags, contacts and properties follow their own feature flags.
            automationsLabel.visibility = if (settingsViewsEnabled.isUserAdminOrHigher) View.VISIBLE else View.GONE
            chatbots.visibility = if (settingsViewsEnabled.isUserAdminOrHigher) View.VISIBLE else View.GONE
            autoMessages.visibility = if (settingsViewsEnabled.isUserAdminOrHigher) View.VISIBLE else View.GONE
            chatBoxLabel.visibility = if (settingsViewsEnabled.isUserAdminOrHigher) View.VISIBLE else View.GONE
            chatbox.visibility = if (settingsViewsEnabled.isUserAdminOrHigher) View.VISIBLE else View.GONE
            tags.visibility = if (settingsViewsEnabled.areTagsEnabled) View.VISIBLE else View.GONE
            agents.visibility = if (settingsViewsEnabled.isUserAdminOrHigher) View.VISIBLE else View.GONE
            contacts.visibility = if (settingsViewsEnabled.isContactHubEnabled) View.VISIBLE else View.GONE
            propertiesManager.visibility = if (settingsViewsEnabled.isContactPropertiesEnabled) View.VISIBLE else View.GONE
        }
    }

    /**
     * Some rows navigate straight away; notifications, help, tags and device notifications instead
     * dispatch an action and navigate only when the matching effect comes back.
     */
    private fun initClickListeners() {
        binding.chatbox.setOnClickListener {
            findNavController().navigateScreen(SettingsRootFragmentDirections.actionSettingFragmentToWidgetSettings())
        }

        binding.shortcuts.setOnClickListener {
            findNavController().navigateScreen(SettingsRootFragmentDirections.actionSettingsRootFragmentToNavigationShortcut())
        }

        binding.chatbots.setOnClickListener {
            // The same chatbot destination serves two rows: chatbots opens it with the multi-level
            // type and auto messages with the single-level type.
            findNavController().navigateScreen(SettingsRootFragmentDirections.actionSettingsRootFragmentToChatbot(ChatbotType.CHATBOT_MULTI_LEVEL))
        }

        binding.autoMessages.setOnClickListener {
            findNavController().navigateScreen(SettingsRootFragmentDirections.actionSettingsRootFragmentToChatbot(ChatbotType.CHATBOT_SINGLE_LEVEL))
        }

        binding.notifications.setOnClickListener {
            viewModel.dispatch(SettingsRootUiAction.OpenNotifications)
        }
        binding.privacy.setOnClickListener {
            findNavController().navigateScreen(NavigationMainDirections.actionGlobalToWebViewBottomSheet(createHelpLocalizedUrl("/privacy/")))
        }
        binding.help.setOnClickListener {
            viewModel.dispatch(SettingsRootUiAction.OpenHelp)
        }
        binding.terms.setOnClickListener {
            findNavController().navigateScreen(NavigationMainDirections.actionGlobalToWebViewBottomSheet(createHelpLocalizedUrl("/terms/")))
        }
        binding.deviceNotifications.setOnClickListener {
            // requireContext throws if the fragment is not attached when the click is handled.
            viewModel.dispatch(SettingsRootUiAction.OpenDeviceNotification(requireContext()))
        }
        binding.bugReportButton.setOnClickListener {
            findNavController().navigateScreen(SettingsRootFragmentDirections.actionSettingFragmentToBugReport())
        }
        binding.devTools.setOnClickListener {
            findNavController().navigateScreen(SettingsRootFragmentDirections.actionSettingFragmentToDevTools())
        }

        binding.tags.setOnClickListener {
            viewModel.dispatch(SettingsRootUiAction.OpenTagList)
        }

        binding.agents.setOnClickListener {
            findNavController().navigateScreen(SettingsRootFragmentDirections.actionSettingsRootFragmentToAgents())
        }

        binding.contacts.setOnClickListener {
            findNavController().navigateScreen(NavigationMainDirections.actionGlobalToContactHub())
        }

        binding.propertiesManager.setOnClickListener {
            findNavController().navigateScreen(SettingsRootFragmentDirections.actionSettingsRootFragmentToPropertiesManager())
        }
    }

    override fun onResume() {
        super.onResume()
        // The Start action is sent after super.onResume, on the first resume and on every later
        // one.
        viewModel.dispatch(SettingsRootUiAction.Start)
    }
}
