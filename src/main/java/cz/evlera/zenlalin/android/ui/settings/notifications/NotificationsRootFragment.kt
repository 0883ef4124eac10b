/*
 * Shows the top-level notification settings screen: a toolbar with a back arrow and three links
 * leading to mobile notifications, email notifications and troubleshooting. Each link navigates
 * with an action from NotificationsRootFragmentDirections, so those action IDs must exist in the
 * graph the host activity inflates. Back handling is shared: the toolbar arrow and the activity's
 * back press, forwarded through IOBackPressed, both end in onBackPressed, which delegates to
 * navigateUpOrFinish.
 */
package cz.evlera.zenlalin.android.ui.settings.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.ui.settings.SettingsLink
import cz.evlera.zenlalin.android.ui.settings.chatbot.IOBackPressed
import cz.evlera.zenlalin.android.util.ui.fragment.BaseRxFragment

class NotificationsRootFragment : BaseRxFragment(), IOBackPressed {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_notifications_root, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.settings_notifications_title)
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_base_arrow_back)
        // Routes the arrow through the same method the activity calls, so toolbar and system back
        // behave alike.
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }

        // findNavController requires this fragment to sit inside a navigation host; each navigate
        // pushes the chosen screen above the root.
        view.findViewById<SettingsLink>(R.id.mobileNotification).setOnClickListener {
            findNavController().navigate(NotificationsRootFragmentDirections.actionNotificationRootFragmentToMobileNotificationsSettingsFragment())
        }
        view.findViewById<SettingsLink>(R.id.emailNotification).setOnClickListener {
            findNavController().navigate(NotificationsRootFragmentDirections.actionNotificationRootFragmentToEmailNotificationFragment())
        }
        view.findViewById<SettingsLink>(R.id.troubleshooting).setOnClickListener {
            findNavController().navigate(NotificationsRootFragmentDirections.actionNotificationRootFragmentToNotificationTroubleshootingFragment())
        }
    }

    /**
     * Reached both from the toolbar arrow and from NotificationMainActivity when this fragment is
     * the one displayed.
     */
    override fun onBackPressed() {
        navigateUpOrFinish()
    }
}
