/*
 * Shows an onboarding screen with two buttons that pass a yes or no answer to enableSmartlook on
 * the OnboardingViewModel. The fragment keeps no state of its own. The view model comes from the
 * host activity, so whatever follows the answer is decided there.
 */
package cz.evlera.zenlalin.android.ui.onboarding.smartlook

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
class SmartlookOnboardingFragment : Hilt_SmartlookOnboardingFragment() {

    /**
     * Scoped to the host activity rather than this fragment, so fragments hosted by the same
     * activity share this one instance.
     */
    private val viewModel: OnboardingViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_smartlook_onboarding, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button lookups run after onCreateView has inflated the layout, so requireView()
        // returns that inflated view and cannot throw here.
        requireView().findViewById<Button>(R.id.enableSmartlookButton).setOnClickListener {
            viewModel.enableSmartlook(true)
        }
        requireView().findViewById<Button>(R.id.disableSmartlookButton).setOnClickListener {
            viewModel.enableSmartlook(false)
        }
    }

    companion object {
        /**
         * Takes no arguments, because the screen needs nothing besides the shared view model.
         */
        fun newInstance() = SmartlookOnboardingFragment()
    }
}
