/*
 * Shows the notification-permission step of onboarding. One button opens the system notification
 * settings and the other skips the step. Both paths end in proceedFromNotificationOnboarding on
 * the shared view model, which records whether notifications ended up enabled and moves on to the
 * visitors step.
 */
package cz.evlera.zenlalin.android.ui.onboarding.notification

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.activityViewModels
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.domain.notification.ApplicationNotificationSettingsProvider
import cz.evlera.zenlalin.android.ui.onboarding.OnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationOnboardingFragment : Hilt_NotificationOnboardingFragment() {

    companion object {
        fun newInstance(): NotificationOnboardingFragment {
            return NotificationOnboardingFragment()
        }
    }

    @Inject
    lateinit var applicationNotificationSettingsProvider: ApplicationNotificationSettingsProvider

    /**
     * Scoped to the host activity, so this fragment shares one view model with the other
     * onboarding screens and its UI effects reach the activity.
     */
    private val viewModel: OnboardingViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_notification_onboarding, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.notifyMeButton).setOnClickListener {
            viewModel.eventOccurred("onboarding.notifications.allow.clicked")
            val intent = applicationNotificationSettingsProvider.createAllowNotificationIntent(requireContext())
            // Request code 100 must match the check in onActivityResult, or returning from the
            // settings screen would not advance onboarding.
            startActivityForResult(intent, 100)
        }
        requireView().findViewById<Button>(R.id.laterButton).setOnClickListener {
            viewModel.eventOccurred("onboarding.notifications.skip.clicked")
            viewModel.proceedFromNotificationOnboarding()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // resultCode is ignored; the view model reads the actual notification setting itself after
        // the user returns.
        if (requestCode == 100) {
            viewModel.proceedFromNotificationOnboarding()
        }
    }
}
