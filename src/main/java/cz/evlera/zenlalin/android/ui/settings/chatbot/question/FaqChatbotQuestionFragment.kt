/*
 * Screen for one question-and-answer step of the FAQ chatbot builder. The builder comes from the
 * navigation arguments and goes to the view model, which calls back with an initial state; that
 * state fills the toolbar, message preview, both inputs, avatar and reply list. Both text fields
 * are handed to the view model, whose view state updates the preview question as the user types.
 * The forward button calls proceed. The resulting status then shows loading, moves on to another
 * question step, asks to confirm launch, opens the detail screen, or marks empty fields with an
 * error.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.question

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chatbot.ChatbotBuilderStatus
import cz.evlera.zenlalin.android.data.common.ErrorWithMsg
import cz.evlera.zenlalin.android.data.common.Loading
import cz.evlera.zenlalin.android.data.common.Success
import cz.evlera.zenlalin.android.ui.settings.chatbot.FaqChatbotStepToolbar
import cz.evlera.zenlalin.android.ui.settings.chatbot.question.base.BaseFaqChatbotQuestionFragment
import cz.evlera.zenlalin.android.util.ui.ButtonWithProgressBar
import cz.evlera.zenlalin.android.util.ui.dialog.DialogFactory
import cz.evlera.zenlalin.android.util.ui.dialog.DialogType
import cz.evlera.zenlalin.android.util.ui.view.SimpleAvatar
import cz.evlera.zenlalin.android.util.ui.view.ZenlalinRoundEditText
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FaqChatbotQuestionFragment(
    override val vmClassToken: Class<FaqChatbotQuestionViewModel> = FaqChatbotQuestionViewModel::class.java,
    override val layoutId: Int = R.layout.fragment_chatbot_faq_question,
) : BaseFaqChatbotQuestionFragment<FaqChatbotQuestionViewModel>() {

    /**
     * Lazy so that requireContext is only called on first use, when the fragment is attached, and
     * not when the fragment is constructed.
     */
    val dialogFactory: DialogFactory by lazy {
        DialogFactory(requireContext())
    }

    override fun initView() {
        // Tied to viewLifecycleOwner, so the callback goes away with the view. System back then
        // acts the same as the toolbar back and the move-back button.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateBack()
        }

        // The question field gets a far smaller cap than the answer field.
        requireView().findViewById<ZenlalinRoundEditText>(R.id.questionEditText).setMax(35)
        requireView().findViewById<ZenlalinRoundEditText>(R.id.answerEditText).setMax(500)

        requireView().findViewById<FaqChatbotStepToolbar>(R.id.stepToolbar).setOnBackPressed {
            navigateBack()
        }
        requireView().findViewById<View>(R.id.backForwardNavigation).let {
            it.findViewById<ButtonWithProgressBar>(R.id.forwardButton).setOnClickListener {
                // The localized default title is resolved here and passed in, because the view
                // model is not given a context.
                viewModel.proceed(getString(R.string.faq_chatbot_new_chatbot_title))
            }
            it.findViewById<MaterialButton>(R.id.moveBackButton).setOnClickListener {
                navigateBack()
            }
        }
    }

    override fun bindViewModel() {
        val args = FaqChatbotQuestionFragmentArgs.fromBundle(requireArguments())
        // The callback may arrive after the view is gone. view?.post skips setup when there is no
        // view, and otherwise runs setupInitState later on the main thread.
        viewModel.provideData(args.chatbotBuilder) {
            view?.post {
                setupInitState(it)
            }
        }

        // The inner editText child of each custom input is observed, not the wrapper view.
        viewModel.observeQuestionEditText(
            requireView().findViewById<ZenlalinRoundEditText>(R.id.questionEditText).findViewById(R.id.editText)
        )
        viewModel.observeAnswerEditText(
            requireView().findViewById<ZenlalinRoundEditText>(R.id.answerEditText).findViewById(R.id.editText)
        )

        // Only the active preview is updated. If getActiveQuestionPreview returns null, the update
        // is dropped.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            getActiveQuestionPreview()?.setQuestionText(state.updatedQuestion)
        }

        viewModel.status.observe(viewLifecycleOwner) { status ->
            requireView().findViewById<View>(R.id.backForwardNavigation).apply {
                // The spinner shows only while the status is Loading; any other status clears it.
                findViewById<ButtonWithProgressBar>(R.id.forwardButton).setLoading(status is Loading)
            }
            when (status) {
                is Success -> {
                    // The safe cast turns any data that is not a ChatbotBuilderStatus into null.
                    // Null and any other enum value fall through to the detail navigation below.
                    when (status.data as? ChatbotBuilderStatus) {
                        ChatbotBuilderStatus.NOT_COMPLETE -> {
                            // Opens a fresh copy of this same screen with the updated builder, for
                            // the next question step. updateStatus is called after acting on the
                            // result, and the return stops the detail navigation from also
                            // running.
                            findNavController().navigate(
                                FaqChatbotQuestionFragmentDirections.actionFaqChatbotQuestionFragmentSelf(
                                    viewModel.chatbotBuilder
                                )
                            )
                            viewModel.updateStatus()
                            return@observe
                        }
                        ChatbotBuilderStatus.NOT_EDITED -> {
                            // createChatbot runs only from the dialog's confirm action. Dismissing
                            // the dialog leaves the builder as it is.
                            dialogFactory.show(DialogType.FAQ_CHATBOT_LAUNCH_CONFIRM, {
                                viewModel.createChatbot(getString(R.string.faq_chatbot_new_chatbot_title))
                            })
                            viewModel.updateStatus()
                            return@observe
                        }
                        else -> {}
                    }

                    // The flag is true when the builder is not in edit mode, which is the
                    // new-chatbot case.
                    findNavController().navigate(
                        FaqChatbotQuestionFragmentDirections.actionFaqChatbotQuestionFragmentToFaqChatbotDetailFragment(
                            viewModel.chatbotBuilder.isEditMode().not()
                        )
                    )
                }
                is ErrorWithMsg -> {
                    // The error is only set on fields whose trimmed text is blank, so both fields
                    // can show the same message at once.
                    if (requireView().findViewById<ZenlalinRoundEditText>(R.id.questionEditText)
                            .findViewById<AppCompatEditText>(R.id.editText).text.toString().isBlank()
                    ) {
                        requireView().findViewById<ZenlalinRoundEditText>(R.id.questionEditText).setError(status.stringRes)
                    }
                    if (requireView().findViewById<ZenlalinRoundEditText>(R.id.answerEditText)
                            .findViewById<AppCompatEditText>(R.id.editText).text.toString().isBlank()
                    ) {
                        requireView().findViewById<ZenlalinRoundEditText>(R.id.answerEditText).setError(status.stringRes)
                    }
                }
            }
        }
    }

    /**
     * Fills every view from the state. It is reached through the provideData callback, so it runs
     * once per screen instance.
     */
    fun setupInitState(stateQuestion: FaqChatbotQuestionViewState) {
        requireView().findViewById<FaqChatbotStepToolbar>(R.id.stepToolbar).setup(
            R.string.faq_chatbot_question_title,
            stateQuestion.currentStep,
            stateQuestion.numberOfSteps
        )
        requireView().findViewById<TextView>(R.id.messagePreviewTextView).text =
            stateQuestion.interactionText
        requireView().findViewById<ZenlalinRoundEditText>(R.id.questionEditText)
            .setLabel(getString(R.string.faq_chatbot_input_question_android, (stateQuestion.currentStep - 1).toString()))
        // The undo text is the same value that the field starts with.
        requireView().findViewById<ZenlalinRoundEditText>(R.id.questionEditText)
            .setUndoText(stateQuestion.updatedQuestion)
        requireView().findViewById<ZenlalinRoundEditText>(R.id.questionEditText)
            .findViewById<AppCompatEditText>(R.id.editText)
            .setText(stateQuestion.updatedQuestion)

        requireView().findViewById<ZenlalinRoundEditText>(R.id.answerEditText)
            .setLabel(getString(R.string.faq_chatbot_input_answer))
        requireView().findViewById<ZenlalinRoundEditText>(R.id.answerEditText)
            .setUndoText(stateQuestion.updatedAnswer)
        requireView().findViewById<ZenlalinRoundEditText>(R.id.answerEditText)
            .findViewById<AppCompatEditText>(R.id.editText)
            .setText(stateQuestion.updatedAnswer)

        requireView().findViewById<SimpleAvatar>(R.id.simpleAvatar).setup(
            stateQuestion.avatarSource,
            stateQuestion.fileHost
        )
        // Cleared first, so that running setup again does not duplicate the replies. Each pair is
        // passed second value first.
        requireView().findViewById<LinearLayout>(R.id.replyWrapper).removeAllViews()
        stateQuestion.questions.forEach {
            requireView().findViewById<LinearLayout>(R.id.replyWrapper)
                .addView(createReplayTextView(it.second, it.first))
        }
        // Both inputs are shown explicitly once the state is known.
        requireView().findViewById<ZenlalinRoundEditText>(R.id.answerEditText).isVisible = true
        requireView().findViewById<ZenlalinRoundEditText>(R.id.questionEditText).isVisible = true

        // Only the last step, such as 5 of 5, relabels the forward button as launch. Each step is
        // a new screen instance, so earlier steps keep the label from the layout.
        if (stateQuestion.currentStep == stateQuestion.numberOfSteps) {
            requireView().findViewById<View>(R.id.backForwardNavigation)
                .findViewById<ButtonWithProgressBar>(R.id.forwardButton)
                .findViewById<Button>(R.id.button)
                .setText(R.string.faq_chatbot_question_button_launch)
        }
    }
}
