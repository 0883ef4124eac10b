/*
 * Screen for generating test chats from dev tools: it sets up the toolbar, two numeric inputs and
 * a history-range selector, and forwards their input to DevToolsChatGeneratorViewModel. Text typed
 * into the inputs is pushed into the view model's state by the observe calls, while the selected
 * range flows back from viewState into the selector. A generate click shows the button's progress
 * until another effect arrives; success shows a toast and leaves the screen.
 */
package cz.evlera.zenlalin.android.ui.settings.devtools.chatgenerator

import android.text.InputType

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.devtools.ChatGenerateHistoryRange
import cz.evlera.zenlalin.android.util.extensions.toast
import cz.evlera.zenlalin.android.util.ui.ButtonWithProgressBar
import cz.evlera.zenlalin.android.util.ui.cellselector.CellSelectorAdapter
import cz.evlera.zenlalin.android.util.ui.cellselector.CellSelectorView
import cz.evlera.zenlalin.android.util.ui.view.ZenlalinRoundEditText

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.android.synthetic.main.fragment_dev_tools_chat_generator.*

@AndroidEntryPoint
class DevToolsChatGeneratorFragment(
    override val vmClassToken: Class<DevToolsChatGeneratorViewModel> = DevToolsChatGeneratorViewModel::class.java,
    override val layoutId: Int = R.layout.fragment_dev_tools_chat_generator
) : BindViewModelFragment<DevToolsChatGeneratorViewModel>(false) {

    // Set in initView and read by the viewState observer in bindViewModel, so initView must run
    // first or the lateinit access throws.
    private lateinit var historyRangeView: CellSelectorView<ChatGenerateHistoryRange>

    override fun initView() {
        super.initView()
        toolbar.setTitle(R.string.dev_tools_chat_generator)
        toolbar.setNavigationIcon(R.drawable.ic_base_arrow_back)
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // Each input wraps an inner AppCompatEditText with id editText; TYPE_CLASS_NUMBER gives it
        // a numeric keyboard.
        numberOfChatsEditText.findViewById<AppCompatEditText>(R.id.editText).inputType = InputType.TYPE_CLASS_NUMBER
        numberOfVisitorsEditText.findViewById<AppCompatEditText>(R.id.editText).inputType = InputType.TYPE_CLASS_NUMBER
        generateButton.setOnClickListener { viewModel.generate() }
        // The double-bang throws if the fragment has no view yet.
        historyRangeView = view?.findViewById<CellSelectorView<ChatGenerateHistoryRange>>(R.id.historyRange)!!
        // Every ChatGenerateHistoryRange value becomes a cell; picking one only updates the view
        // model, and the highlighted cell is set back from viewState.
        val adapter = CellSelectorAdapter(ChatGenerateHistoryRange.values().toList(), onCellSelectedListener = { type ->
            viewModel.setHistoryRangeSelected(type)
        })
        historyRangeView.setAdapter(adapter)
    }

    override fun bindViewModel() {
        viewModel.observeNumberOfChats(numberOfChatsEditText.findViewById<AppCompatEditText>(R.id.editText))
        viewModel.observeNumberOfVisitors(numberOfVisitorsEditText.findViewById<AppCompatEditText>(R.id.editText))
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            historyRangeView.setSelectedItem(state.historyRange)
        }
        // Called after the observers above are attached, so the default text lands on inputs that
        // are already observed.
        initGenerateNumbers()
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Any effect other than InnerLoading turns the progress off, so both errors and success
        // restore the button.
        generateButton.setLoading(uiEffect is UiEffect.InnerLoading)
        when (uiEffect) {
            is UiEffect.ErrorWithMsg -> {
                // Only empty inputs get the error message; a filled field stays unmarked.
                if (numberOfChatsEditText.isEmpty())
                    numberOfChatsEditText.error = uiEffect.stringRes
                if (numberOfVisitorsEditText.isEmpty())
                    numberOfVisitorsEditText.error = uiEffect.stringRes
            }
            is UiEffect.Success -> {
                context?.toast(R.string.dev_tools_chat_generator_success)
                findNavController().navigateUp()
            }
        }
    }

    private fun initGenerateNumbers() {
        numberOfChatsEditText.findViewById<AppCompatEditText>(R.id.editText).setText(GENERATE_DEFAULT_VALUE)
        numberOfVisitorsEditText.findViewById<AppCompatEditText>(R.id.editText).setText(GENERATE_DEFAULT_VALUE)
    }

    companion object {
        private const val GENERATE_DEFAULT_VALUE = "10"
    }
}
