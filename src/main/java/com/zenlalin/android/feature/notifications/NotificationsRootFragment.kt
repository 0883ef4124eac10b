/*
 * Shows the notification settings hub with a toolbar and three rows. Each row navigates to its own
 * settings screen through an action from NotificationsRootFragmentDirections. Back presses
 * arriving through IOBackPressed are passed to navigateUpOrFinish.
 */
package com.zenlalin.android.feature.notifications

import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.fragment.BaseFragment
import com.zenlalin.android.core.util.IOBackPressed
import com.zenlalin.android.feature.databinding.FragmentNotificationsRootBinding

class NotificationsRootFragment : BaseFragment<FragmentNotificationsRootBinding>(), IOBackPressed {

    override fun getViewBinding(container: ViewGroup?) =
        FragmentNotificationsRootBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        setupToolbar(R.string.settings_notifications_title)

        // Each click sends its action through navigateScreen on this fragment's NavController. The
        // action ids must start from this screen's destination in the navigation graph.
        binding.mobileNotification.setOnClickListener {
            findNavController().navigateScreen(
                NotificationsRootFragmentDirections.actionNotificationRootFragmentToMobileNotificationsSettingsFragment()
            )
        }
        binding.emailNotification.setOnClickListener {
            findNavController().navigateScreen(
                NotificationsRootFragmentDirections.actionNotificationRootFragmentToEmailNotificationFragment()
            )
        }
        binding.troubleshooting.setOnClickListener {
            findNavController().navigateScreen(
                NotificationsRootFragmentDirections.actionNotificationRootFragmentToNotificationTroubleshootingFragment()
            )
        }
    }

    /**
     * Back handling does nothing itself and passes the press to the base class helper.
     */
    override fun onBackPressed() {
        navigateUpOrFinish()
    }
}
