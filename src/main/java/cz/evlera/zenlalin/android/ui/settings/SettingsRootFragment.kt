/*
 * Builds the settings root screen: it shows the app version, wires each settings row to its own
 * screen or web help page, and shows or hides rows based on state. Two LiveData streams feed the
 * view: the view model's viewState sets row visibility and badges, and the notification settings
 * provider drives the warning row. One-shot UI effects from the view model control the progress
 * bar, logout navigation, the upsell dialog and the Facebook branch. initView sets up static views
 * and listeners, bindViewModel subscribes the observers, and onResume asks for fresh data each
 * time the screen returns.
 */
package cz.evlera.zenlalin.android.ui.settings

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.notification.ApplicationNotificationSettings
import cz.evlera.zenlalin.android.data.settings.SettingsItemsEnabled
import cz.evlera.zenlalin.android.domain.notification.ApplicationNotificationSettingsProvider
import cz.evlera.zenlalin.android.ui.login.LoginActivity
import cz.evlera.zenlalin.android.ui.settings.bugreport.ReportBugActivity
import cz.evlera.zenlalin.android.ui.settings.chatbot.ChatbotMainActivity
import cz.evlera.zenlalin.android.ui.settings.devtools.DevToolsMainActivity
import cz.evlera.zenlalin.android.ui.settings.facebook.connect.FacebookPageConnectActivity
import cz.evlera.zenlalin.android.ui.settings.facebook.pages.FacebookPagesActivity
import cz.evlera.zenlalin.android.ui.settings.general.GeneralSettingsEditActivity
import cz.evlera.zenlalin.android.ui.settings.notifications.NotificationMainActivity
import cz.evlera.zenlalin.android.ui.settings.widget.WidgetSettingsActivity
import cz.evlera.zenlalin.android.ui.shortcuts.list.ShortcutListActivity
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellDialog
import cz.evlera.zenlalin.android.util.extensions.openWebUrlWithLocalePrefix
import cz.evlera.zenlalin.android.util.extensions.px
import cz.evlera.zenlalin.android.util.ui.TopBarWithElevationOnNestedScroll
import cz.evlera.zenlalin.android.util.ui.dialog.DialogFactory
import cz.evlera.zenlalin.android.util.ui.dialog.DialogType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_settings.*
import javax.inject.Inject

/**
 * Both constructor parameters have defaults, so Kotlin also emits a no-argument constructor, which
 * the framework needs when it recreates the fragment.
 */
@AndroidEntryPoint
class SettingsRootFragment(
    override val vmClassToken: Class<SettingsRootViewModel> = SettingsRootViewModel::class.java,
    override val layoutId: Int = R.layout.fragment_settings
) : Hilt_SettingsRootFragment() {

    /**
     * Filled in by Hilt before the view is bound; it is read in bindViewModel and in the
     * device-notifications click handler, so reading it earlier throws.
     */
    @Inject
    lateinit var applicationNotificationSettingsProvider: ApplicationNotificationSettingsProvider

    /**
     * Lazy because requireContext throws until the fragment is attached; the factory is created on
     * the first dialog shown.
     */
    private val dialogFactory: DialogFactory by lazy {
        DialogFactory(requireContext())
    }

    override fun initView() {
        appVersion.text = context?.getString(
            R.string.app_version_android,
            "3.13.2 (21201500)"
        )
        setHasOptionsMenu(true)
        // The spinner stays up until the first UI effect that is not Loading arrives in
        // onUiEffectReceived.
        showProgressBar(true)
        initClickListeners()

        // Raises the toolbar's elevation in response to the scroll view's scrolling.
        scrollView.setOnScrollChangeListener(
            TopBarWithElevationOnNestedScroll(toolbarWrapper)
        )
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume lets the rows and badges reflect changes made in the screens
        // opened from here.
        viewModel.fetchData()
    }

    override fun bindViewModel() {
        super.bindViewModel()

        // Tied to viewLifecycleOwner so the observer is dropped with the view and not added twice
        // when the view is recreated.
        applicationNotificationSettingsProvider.applicationNotificationSettingsLiveData
            .observe(viewLifecycleOwner, { applicationSettings -> setNotificationAlertVisibility(applicationSettings) })

        logout.setOnClickListener {
            // viewModel.logout runs only from the dialog's confirm callback; its outcome comes
            // back as LogoutUiEffect.
            dialogFactory.show(DialogType.LOGOUT, {
                viewModel.logout()
            })
        }

        viewModel.viewState.observe(viewLifecycleOwner, {
            setupViewsVisibility(it.viewsEnabled)
            // Badges mark unfinished setup: isChatCodeInstalled = false shows the chatbox badge,
            // and an unseen chatbot onboarding shows the chatbots badge.
            chatbox.setBadgeVisible(!it.isChatCodeInstalled)

            chatbots.setBadgeVisible(!it.isChatbotBuilderOnboardingSeen)
        })
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Every effect except Loading hides the spinner, including effects the when below ignores.
        showProgressBar(uiEffect is UiEffect.Loading)
        when (uiEffect) {
            SettingsRootViewModel.LogoutUiEffect -> {
                logout()
            }
            is UiEffect.UpSell -> {
                UpSellDialog.newInstance(uiEffect.type).show(
                    childFragmentManager,
                    "UpSellDialog"
                )
            }
            is SettingsRootViewModel.FacebookLoggedUiEffect -> {
                // Reply to checkFacebookChannelActive: a logged-in user goes to the page list,
                // otherwise to the connect flow.
                if (uiEffect.isLogged) {
                    context?.startActivity(FacebookPagesActivity.newIntent(requireContext()))
                } else {
                    context?.startActivity(FacebookPageConnectActivity.newIntent(requireContext()))
                }
            }
        }
    }

    /**
     * The warning row appears only when areEnabled is false.
     */
    private fun setNotificationAlertVisibility(applicationSettings: ApplicationNotificationSettings) {
        deviceNotifications.visibility = if (!applicationSettings.areEnabled) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The label says "offline" only when both the device and the push flags are true (for
        // example true/true gives offline, while true/false gives disabled).
        deviceNotifications.findViewById<TextView>(R.id.textView).setText(
            if (applicationSettings.devicePushNotificationSettings.deviceNotificationSettingsEnabled &&
                applicationSettings.devicePushNotificationSettings.pushNotificationSettingsEnabled
            )
                R.string.settings_button_notifications_offline
            else
                R.string.settings_button_notifications_disabled
        )
    }

    private fun setupViewsVisibility(settingsViewsEnabled: SettingsItemsEnabled) {
        // Regroups the rows: shortcuts becomes a standalone cell, and notifications starts a new
        // group with a top margin of 24.px.
        if (settingsViewsEnabled.showUserRoleLayout) {
            shortcuts.setBackgroundResource(R.drawable.bg_cell_single)
            notifications.setBackgroundResource(R.drawable.bg_cell_top)
            val params = notifications.layoutParams as LinearLayout.LayoutParams
            params.topMargin = 24.px
            notifications.layoutParams = params
        }

        // Each flag maps true to VISIBLE and false to GONE, so hidden rows take no layout space.
        chatbox.visibility = if (settingsViewsEnabled.chatBox) {
            View.VISIBLE
        } else {
            View.GONE
        }
        shortcuts.visibility = if (settingsViewsEnabled.shortcuts) {
            View.VISIBLE
        } else {
            View.GONE
        }
        chatbots.visibility = if (settingsViewsEnabled.chatbot) {
            View.VISIBLE
        } else {
            View.GONE
        }
        general.visibility = if (settingsViewsEnabled.general) {
            View.VISIBLE
        } else {
            View.GONE
        }
        notifications.visibility = if (settingsViewsEnabled.notifications) {
            View.VISIBLE
        } else {
            View.GONE
        }
        facebook.visibility = if (settingsViewsEnabled.facebookIntegration) {
            View.VISIBLE
        } else {
            View.GONE
        }
        devTools.visibility = if (settingsViewsEnabled.devTools) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun initClickListeners() {

        chatbox.setOnClickListener {
            startActivity(WidgetSettingsActivity.newIntent(requireContext()))
        }

        shortcuts.setOnClickListener {
            startActivity(ShortcutListActivity.newIntent(requireContext()))
        }

        chatbots.setOnClickListener {
            startActivity(ChatbotMainActivity.newIntent(requireContext()))
        }

        general.setOnClickListener {
            startActivity(GeneralSettingsEditActivity.newIntent(requireContext()))
        }

        notifications.setOnClickListener {
            startActivity(NotificationMainActivity.newIntent(requireContext()))
        }

        privacy.setOnClickListener {
            // Opens these web paths through openWebUrlWithLocalePrefix; nothing happens if the
            // fragment is detached.
            context?.openWebUrlWithLocalePrefix(path = "help/ochrana-osobnich-udaju-gdpr/")
        }

        help.setOnClickListener {
            context?.openWebUrlWithLocalePrefix(path = "help/")
        }

        terms.setOnClickListener {
            context?.openWebUrlWithLocalePrefix(path = "help/terms/")
        }

        deviceNotifications.setOnClickListener {
            // Records the click before sending the user to the system screen that lets
            // notifications be enabled.
            viewModel.eventOccurred("settings.notifications-disabled-warning.clicked")
            val intent = applicationNotificationSettingsProvider.createAllowNotificationIntent(requireContext())
            context?.startActivity(intent)
        }

        bugReportButton.setOnClickListener {
            context?.let {
                it.startActivity(ReportBugActivity.newIntent(requireContext()))
            }
        }

        facebook.setOnClickListener {
            // No navigation happens here; the view model answers with FacebookLoggedUiEffect.
            viewModel.checkFacebookChannelActive()
        }

        devTools.setOnClickListener {
            startActivity(DevToolsMainActivity.newIntent(requireContext()))
        }
    }

    private fun logout() {
        val intent: Intent = LoginActivity.newIntent(requireContext())
        // CLEAR_TASK together with NEW_TASK empties the back stack, so pressing back from login
        // cannot return to the logged-out settings.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    companion object {
        fun newInstance() = SettingsRootFragment()
    }
}
