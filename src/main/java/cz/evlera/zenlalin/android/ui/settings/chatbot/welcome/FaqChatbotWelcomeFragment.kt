/*
 * Lets the user edit a chatbot's welcome message as one step of a multistep builder, with a
 * flipper holding an editor page and a preview page. initView wires back handling and the forward
 * button. bindViewModel loads data by the chatbotId argument, accepts a ChatbotBuilder from a
 * fragment result, passes the inner EditText to the view model and reacts to its status. A Success
 * carrying a ChatbotBuilder leads to question onboarding, and any other Success leads to the
 * chatbot list. Both system back and toolbar back open a confirmation dialog first.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.welcome

import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chatbot.ChatbotBuilder
import cz.evlera.zenlalin.android.data.common.ErrorFatal
import cz.evlera.zenlalin.android.data.common.ErrorWithMsg
import cz.evlera.zenlalin.android.data.common.Loading
import cz.evlera.zenlalin.android.data.common.Success
import cz.evlera.zenlalin.android.util.ui.ButtonWithProgressBar
import cz.evlera.zenlalin.android.util.ui.dialog.DialogFactory
import cz.evlera.zenlalin.android.util.ui.dialog.DialogType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_chatbot_faq_welcome.*

@AndroidEntryPoint
class FaqChatbotWelcomeFragment(
    override val layoutId: Int = R.layout.fragment_chatbot_faq_welcome,
    override val vmClassToken: Class<FaqWelcomeViewModel> = FaqWelcomeViewModel::class.java
) : MVVMScreen<FaqWelcomeViewModel>() {

    // Lazy because requireContext throws until the fragment is attached, so it cannot be read
    // while the fragment is being constructed.
    private val dialogFactory by lazy {
        DialogFactory(requireContext())
    }

    override fun initView() {
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // does not outlive it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateBackWithDialog()
        }

        stepToolbar.setOnBackPressed {
            navigateBackWithDialog()
        }

        messageEditText.setLabel(getString(R.string.faq_chatbot_welcome_input_title))
        messageEditText.setMax(500)
        contentViewFlipper.setInAnimation(context, android.R.anim.slide_in_left)
        contentViewFlipper.setOutAnimation(context, android.R.anim.slide_out_right)

        // Only the forward button is used here; back is handled by the toolbar and the system.
        backForwardNavigation.findViewById<MaterialButton>(R.id.moveBackButton).visibility = View.GONE
        backForwardNavigation.findViewById<ButtonWithProgressBar>(R.id.forwardButton).setOnClickListener {
            // The first press reveals the preview page, the next one proceeds
            if (contentViewFlipper.displayedChild == 0) {
                contentViewFlipper.showNext()
            } else {
                // The outcome is not returned here; it reaches the screen through the status
                // observer below.
                viewModel.proceed()
            }
        }
    }

    override fun bindViewModel() {
        val flowChatbot = FaqChatbotWelcomeFragmentArgs.fromBundle(requireArguments()).chatbotId

        // The callback fills the undo text, toolbar progress, editor text and avatar from the
        // fetched data.
        viewModel.fetchData(flowChatbot) {
            messageEditText.setUndoText(it.originalWelcomeMessage)

            stepToolbar.setup(
                R.string.faq_chatbot_welcome_title,
                it.currentChatbotStep,
                it.chatbotStepsCount
            )

            messageEditText.findViewById<AppCompatEditText>(R.id.editText).setText(it.originalWelcomeMessage)
            simpleAvatar.setup(it.avatarSource, it.fileHost)
        }

        // Both key strings must match the ones the sending screen uses. A bundle without a builder
        // is ignored.
        setFragmentResultListener("result.key.chatbot.builder") { _, bundle ->
            bundle.getParcelable<ChatbotBuilder>("key.chatbot.builder")?.let {
                viewModel.provideData(it)
            }
        }

        viewModel.observeWelcomeMessage(messageEditText.findViewById<AppCompatEditText>(R.id.editText))

        viewModel.viewState.observe(viewLifecycleOwner, Observer {
            messagePreviewTextView.text = it.updatedWelcomeMessage
        })

        viewModel.status.observe(viewLifecycleOwner, Observer {
            // Both flags are recomputed on every emission, so a later status clears an earlier
            // progress bar or error screen.
            showProgressBar(it is Loading)
            errorScreenView.isVisible = it is ErrorFatal
            when (it) {
                is ErrorWithMsg -> messageEditText.setError(it.stringRes)
                is Success<*> -> {
                    // For example, Success(builder) opens question onboarding with that builder,
                    // while a Success holding any other data returns to the list.
                    if (it.data is ChatbotBuilder) {
                        findNavController().navigate(
                            FaqChatbotWelcomeFragmentDirections.actionFaqChatbotWelcomeFragmentToFaqChatbotQuestionOnboardingFragment(
                                it.data
                            )
                        )
                        // LiveData re-delivers its last value to a new observer, so a Success left
                        // in status would trigger this navigation again when the user returns
                        // here.
                        viewModel.updateStatus()
                    } else {
                        findNavController().navigate(FaqChatbotWelcomeFragmentDirections.actionFaqChatbotWelcomeFragmentToChatbotListFragment())
                    }
                }
            }
        })
    }

    private fun navigateBackWithDialog() {
        // The first callback persists the chatbot and the second opens the chatbot list; which
        // dialog action triggers each is decided by DialogFactory.
        dialogFactory.show(
            DialogType.FAQ_CHATBOT_BACK_CONFIRM,
            { viewModel.persistChatbot() },
            {
            findNavController().navigate(
                FaqChatbotWelcomeFragmentDirections.actionFaqChatbotWelcomeFragmentToChatbotListFragment()
            )
        })
    }
}
