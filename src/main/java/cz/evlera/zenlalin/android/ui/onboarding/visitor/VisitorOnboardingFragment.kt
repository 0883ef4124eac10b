/*
 * Shows an onboarding screen with a notify-me button and a later button, which call
 * visitorNotificationEnabled with true or false. The fragment keeps no state of its own. It
 * reports the choice to the OnboardingViewModel of its host activity, which decides what happens
 * next.
 */
package cz.evlera.zenlalin.android.ui.onboarding.visitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.activityViewModels
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.ui.onboarding.OnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VisitorOnboardingFragment : Hilt_VisitorOnboardingFragment() {

    /**
     * Taken from the host activity, so the answer lands in the same view model that other
     * fragments of that activity see.
     */
    private val viewModel: OnboardingViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_visitor_onboarding, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The two buttons differ only in the flag they pass, true for the notify-me button and
        // false for the later button.
        requireView().findViewById<Button>(R.id.notifyMeButton).setOnClickListener {
            viewModel.visitorNotificationEnabled(true)
        }
        requireView().findViewById<Button>(R.id.laterButton).setOnClickListener {
            viewModel.visitorNotificationEnabled(false)
        }
    }

    companion object {
        fun newInstance() = VisitorOnboardingFragment()
    }
}
