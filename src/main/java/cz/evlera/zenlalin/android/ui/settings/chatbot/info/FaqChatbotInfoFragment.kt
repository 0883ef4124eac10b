/*
 * Shows the FAQ chatbot info screen. Its button opens the welcome screen without a chatbot id. The
 * toolbar arrow and system back both go up the navigation stack.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.info

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cz.evlera.zenlalin.android.R

class FaqChatbotInfoFragment : Fragment(R.layout.fragment_chatbot_faq_info) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            setTitle(R.string.faq_chatbot_info_title)
            setNavigationIcon(R.drawable.ic_base_arrow_back)
            setNavigationOnClickListener { navigateBack() }
        }

        requireView().findViewById<Button>(R.id.setupChatbotButton).setOnClickListener {
            findNavController().navigate(FaqChatbotInfoFragmentDirections.actionFaqChatbotInfoFragmentToFaqChatbotWelcomeFragment())
        }

        // Tied to the view lifecycle, so the callback is removed when this fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateBack()
        }
    }

    private fun navigateBack() {
        val navController = findNavController()
        // navigateUp returns false when there is nothing to go up to, so the activity is finished
        // and back still leaves the screen.
        if (!navController.navigateUp()) {
            activity?.finish()
        }
    }
}
