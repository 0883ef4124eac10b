/*
 * Base screen for chatbot question steps that passes a ChatbotBuilder to and from other screens
 * through the fragment result key "result.key.chatbot.builder". Once the view exists, it listens
 * on that key and hands any received builder to the view model. navigateBack publishes the view
 * model's chatbotForNavigationBack under the same key before moving up the navigation stack.
 * Question bubbles are built aligned to the end edge.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.question.base

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import cz.evlera.zenlalin.android.data.chatbot.ChatbotBuilder
import cz.evlera.zenlalin.android.ui.settings.chatbot.question.view.FaqChatbotQuestionView
import cz.evlera.zenlalin.android.util.ui.fragment.BaseFragment

abstract class BaseFaqChatbotQuestionFragment<VS, VM : BaseFaqChatbotQuestionViewModel<VS>> : BaseFragment<VM>() {

    /**
     * Holds the last active bubble created; creating an inactive bubble never resets it.
     */
    var activeQuestionPreview: FaqChatbotQuestionView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A bundle without a builder is ignored.
        setFragmentResultListener("result.key.chatbot.builder") { _, bundle ->
            bundle.getParcelable<ChatbotBuilder>("key.chatbot.builder")?.let { chatbotBuilder ->
                viewModel.provideData(chatbotBuilder)
            }
        }
    }

    protected fun createReplayTextView(isActive: Boolean, question: String) =
        FaqChatbotQuestionView(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                gravity = Gravity.END
            }
            setActive(isActive)
            setQuestionText(question)
            if (isActive) {
                activeQuestionPreview = this
            }
        }

    protected fun navigateBack() {
        setFragmentResult("result.key.chatbot.builder", bundleOf("key.chatbot.builder" to viewModel.chatbotForNavigationBack))
        findNavController().navigateUp()
    }

}
