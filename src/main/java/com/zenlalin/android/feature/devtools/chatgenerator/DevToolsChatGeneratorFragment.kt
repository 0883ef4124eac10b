/*
 * Shows a developer form for generating test chats from a chat count, a visitor count and a
 * history range. Field text and selector picks flow into the view model's state. The generate
 * button asks the view model to run generation. The UI effects it sends back drive the button's
 * loading state, the field errors and, on success, a toast and a return to the previous screen.
 */
package com.zenlalin.android.feature.devtools.chatgenerator

import android.text.InputType
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.toast
import com.zenlalin.android.common.ui.view.cellselector.CellSelectorAdapter
import com.zenlalin.android.common.ui.view.cellselector.CellSelectorView
import com.zenlalin.android.core.data.devtools.ChatGenerateHistoryRange
import com.zenlalin.android.feature.databinding.FragmentDevToolsChatGeneratorBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DevToolsChatGeneratorFragment : Hilt_DevToolsChatGeneratorFragment<FragmentDevToolsChatGeneratorBinding, DevToolsChatGeneratorViewModel>() {

    companion object {
        private const val GENERATE_DEFAULT_VALUE = "10"
    }

    override val viewModel: DevToolsChatGeneratorViewModel by viewModels()
    private lateinit var historyRangeView: CellSelectorView<ChatGenerateHistoryRange>

    override fun getViewBinding(container: ViewGroup?) = FragmentDevToolsChatGeneratorBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        setupToolbar(R.string.dev_tools_chat_generator)
        binding.numberOfChatsEditText.editText.inputType = InputType.TYPE_CLASS_NUMBER
        binding.numberOfVisitorsEditText.editText.inputType = InputType.TYPE_CLASS_NUMBER
        binding.generateButton.setOnClickListener {
            viewModel.generate()
        }
        // Found through the root view with a non-null assertion, so the layout must contain this
        // selector when initView runs.
        historyRangeView = view?.findViewById<CellSelectorView<ChatGenerateHistoryRange>>(com.zenlalin.android.feature.R.id.historyRange)!!
        // Offers every enum constant. A pick is only stored in the view model, and the highlighted
        // cell comes back through the view state observer below.
        val adapter = CellSelectorAdapter(ChatGenerateHistoryRange.values().toList()) {
            viewModel.setHistoryRangeSelected(it)
        }
        historyRangeView.adapter = adapter
    }

    override fun bindViewModel() {
        viewModel.apply {
            observeNumberOfChats(binding.numberOfChatsEditText.editText)
            observeNumberOfVisitors(binding.numberOfVisitorsEditText.editText)
            viewState.observe(viewLifecycleOwner) {
                historyRangeView.setSelectedItem(it.historyRange)
            }
        }

        // Runs after the observe calls so the defaults land in fields the view model already
        // watches.
        initGenerateNumbers()
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Checked for every effect, so any effect other than InnerLoading ends the loading state.
        binding.generateButton.setLoading(uiEffect is UiEffect.InnerLoading)
        when (uiEffect) {
            is UiEffect.ErrorWithMsg -> {
                // Only empty fields get the message: with chats at 10 and visitors blank, just the
                // visitors field is marked.
                if (binding.numberOfChatsEditText.isEmpty) {
                    binding.numberOfChatsEditText.setError(uiEffect.stringRes)
                }
                if (binding.numberOfVisitorsEditText.isEmpty) {
                    binding.numberOfVisitorsEditText.setError(uiEffect.stringRes)
                }
            }
            is UiEffect.Success<*> -> {
                context?.toast(R.string.dev_tools_chat_generator_success)
                findNavController().navigateUp()
            }
        }
    }

    private fun initGenerateNumbers() {
        binding.numberOfChatsEditText.editText.setText(GENERATE_DEFAULT_VALUE)
        // Each field stores a copy of the state through postValue. Set back to back, the second
        // copy could be built before the first post lands and drop the chats value.
        binding.numberOfVisitorsEditText.postDelayed({
            binding.numberOfVisitorsEditText.editText.setText(GENERATE_DEFAULT_VALUE) }, 250L
        )
    }
}
