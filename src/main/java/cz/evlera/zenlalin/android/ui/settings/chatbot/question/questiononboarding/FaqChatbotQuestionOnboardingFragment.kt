/*
 * Shows the onboarding screen that comes before editing chatbot questions. It reads the
 * ChatbotBuilder argument, passes it to the view model, and draws the returned state into the step
 * toolbar, message preview, description, avatar and a list of reply views. initView sends system
 * back, toolbar back and the move-back button to navigateBack. The forward button opens the
 * question screen with viewModel.chatbotBuilder. Each state callback calls requireView, so it must
 * run while the fragment has a view.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.question.questiononboarding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.ui.settings.chatbot.FaqChatbotStepToolbar
import cz.evlera.zenlalin.android.ui.settings.chatbot.question.base.BaseFaqChatbotQuestionFragment
import cz.evlera.zenlalin.android.util.ui.ButtonWithProgressBar
import cz.evlera.zenlalin.android.util.ui.view.SimpleAvatar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FaqChatbotQuestionOnboardingFragment(
    override val vmClassToken: Class<FaqChatbotQuestionOnboardingViewModel> = FaqChatbotQuestionOnboardingViewModel::class.java,
    @LayoutRes override val layoutId: Int = R.layout.fragment_chatbot_faq_question_onboarding
) : BaseFaqChatbotQuestionFragment<FaqChatbotQuestionOnboardingViewState, FaqChatbotQuestionOnboardingViewModel>() {

    override fun initView() {
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed. While
        // the view exists, system back runs navigateBack instead of the default pop.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
                navigateBack()
            }
        requireView().findViewById<FaqChatbotStepToolbar>(R.id.stepToolbar).setOnBackPressed { navigateBack() }
        // The forward button sits inside the backForwardNavigation container, so the container is
        // looked up first. Navigation carries the view model's chatbotBuilder to the question
        // screen.
        requireView().findViewById<View>(R.id.backForwardNavigation).findViewById<ButtonWithProgressBar>(R.id.forwardButton).setOnClickListener {
            findNavController().navigate(FaqChatbotQuestionOnboardingFragmentDirections.actionFaqChatbotQuestionOnboardingFragmentToFaqChatbotQuestionFragment(viewModel.chatbotBuilder))
        }
        requireView().findViewById<View>(R.id.backForwardNavigation).findViewById<MaterialButton>(R.id.moveBackButton).setOnClickListener {
            navigateBack()
        }
    }

    override fun bindViewModel() {
        // fromBundle throws IllegalArgumentException when chatbotBuilder is missing or null, so
        // this screen can't open without it.
        val args = FaqChatbotQuestionOnboardingFragmentArgs.fromBundle(requireArguments())
        viewModel.provideData(args.chatbotBuilder) { state ->
            requireView().findViewById<FaqChatbotStepToolbar>(R.id.stepToolbar).setup(R.string.faq_chatbot_onboarding_title, state.currentStep, state.numberOfSteps)

            requireView().findViewById<TextView>(R.id.messagePreviewTextView).text = state.interactionText

            // The question count goes in as a string, so three questions pass "3" to the format
            // string.
            requireView().findViewById<TextView>(R.id.onboardingDescriptionTextView).text =
                getString(R.string.faq_chatbot_question_onboarding_description_android, state.questions.size.toString())

            requireView().findViewById<SimpleAvatar>(R.id.simpleAvatar).setup(state.avatarSource, state.fileHost)

            // Clearing the wrapper before adding stops repeated state deliveries from stacking
            // duplicate reply views.
            requireView().findViewById<LinearLayout>(R.id.replyWrapper).removeAllViews()

            // Each question entry is split into its text and active flag, and one reply view is
            // built per entry.
            state.questions.forEach { (questionText, isActive) ->
                val quickButton = createReplayTextView(isActive, questionText)
                requireView().findViewById<LinearLayout>(R.id.replyWrapper).addView(quickButton)
            }
        }
    }
}
