/*
 * Edits one node of a chatbot tree. It shows the node's button text and message, lists the node's
 * children as rows, and saves edits through the activity-scoped ChatbotBuilderRootViewModel.
 * Moving down calls traversDown before navigating to a new instance of this fragment, and moving
 * up calls traversUp before navigateUp, so the view model's current node stays in step with the
 * back stack. Any move away from the node first calls isChatbotBuilderEdited with the field texts;
 * when that returns true, a discard-changes dialog runs the move only on confirmation. Text edits
 * set the save button's label and enabled state, and UI effects drive the loading state, the
 * snackbar, field errors and toasts.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.builder.children

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chatbot.ChatbotNode
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.ui.settings.chatbot.IOBackPressed
import cz.evlera.zenlalin.android.ui.settings.chatbot.builder.root.ChatbotBuilderRootViewModel
import cz.evlera.zenlalin.android.ui.settings.chatbot.builder.row.ChatbotBuilderRowView
import cz.evlera.zenlalin.android.ui.settings.chatbot.builder.row.ChatbotBuilderRowViewType
import cz.evlera.zenlalin.android.util.extensions.disposeWith
import cz.evlera.zenlalin.android.util.extensions.showActionSnackBar
import cz.evlera.zenlalin.android.util.extensions.toast
import cz.evlera.zenlalin.android.util.ui.NavigationWithElevationOnNestedScroll
import cz.evlera.zenlalin.android.util.ui.dialog.DialogFactory
import cz.evlera.zenlalin.android.util.ui.dialog.DialogType
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.fragment_chatbot_builder_children.*
import timber.log.Timber

@AndroidEntryPoint
class ChatbotBuilderChildrenFragment : BaseFragment(), IOBackPressed {

    /**
     * Scoped to the activity, so every stacked instance of this fragment reads and moves the same
     * current node.
     */
    private val activityViewModel: ChatbotBuilderRootViewModel by activityViewModels()

    /**
     * Assigned in initView and used by the viewState observer, so initView must run before
     * bindViewModel.
     */
    private lateinit var scrollListener: NavigationWithElevationOnNestedScroll

    /**
     * Lazy because requireContext throws until the fragment is attached.
     */
    private val dialogFactory: DialogFactory by lazy { DialogFactory(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_chatbot_builder_children, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView must come first: bindViewModel's observer uses scrollListener and writes into
        // the text fields whose watchers are attached here.
        initView()
        bindViewModel()
    }

    fun initView() {
        toolbar.setNavigationIcon(R.drawable.ic_base_arrow_back)
        toolbar.setNavigationOnClickListener {
            checkAndMakeAction(::navigateUp)
        }
        scrollListener = NavigationWithElevationOnNestedScroll(backForwardNavigation)
        nestedScrollView.setOnScrollChangeListener(scrollListener)
        // The back button stays hidden; the toolbar arrow and system back handle moving up
        // instead.
        with(backForwardNavigation.moveBackButton) {
            isVisible = false
        }
        with(backForwardNavigation.forwardButton) {
            setButtonText(R.string.general_save)
            setOnClickListener {
                // Saves the current text of both fields; the result comes back only through
                // uiEffect.
                activityViewModel.saveChatbot(buttonEditText.editText.text.toString(), messageEditText.editText.text.toString())
            }
        }
        // Both watchers call checkIsEdited after every change, including the setText calls in the
        // viewState observer, so loading a node also resets the save button.
        buttonEditText.editText.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    checkIsEdited()
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            }
        )
        messageEditText.editText.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    checkIsEdited()
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            }
        )

        addReplayButton.setOnClickListener {
            // Opening the add-reply sheet goes through the same unsaved-changes check as leaving
            // the node.
            checkAndMakeAction {
                findNavController().navigate(
                    ChatbotBuilderChildrenFragmentDirections.actionChatbotBuilderChildrenFragmentToChatbotBuilderAddChildrenBottomSheet()
                )
            }
        }
    }

    fun bindViewModel() {
        // The subscription is added to compositeDisposable, and stream errors are only logged.
        activityViewModel.uiEffect
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({ effect ->
                backForwardNavigation?.forwardButton?.setLoading(effect is ChatbotBuilderRootViewModel.SaveLoadingUiEffect)
                when (effect) {
                    ChatbotBuilderRootViewModel.ChangeSavedUiEffect -> {
                        messageEditText.clearFocus()
                        buttonEditText.clearFocus()
                        container.showActionSnackBar(getString(R.string.chatbot_builder_children_change_saved), getString(android.R.string.ok), anchorView = backForwardNavigation)
                    }
                    is UiEffect.ErrorWithMsg -> {
                        // The error goes only to empty fields; for example, an empty button text
                        // with a filled message marks just the button field.
                        if (buttonEditText.isEmpty()) {
                            buttonEditText?.setError(effect.stringRes)
                        }
                        if (messageEditText.isEmpty()) {
                            messageEditText?.setError(effect.stringRes)
                        }
                    }
                    is UiEffect.ErrorToast -> {
                        context?.let {
                            it.toast(effect.stringRes)
                        }
                    }
                }
            }, { e ->
                Timber.e(e)
            }).disposeWith(compositeDisposable)

        // Bound to the view lifecycle; each emission overwrites both fields and rebuilds every
        // child row.
        activityViewModel.viewState.observe(viewLifecycleOwner) { state ->
            toolbar.title = if (state.isRoot) getString(R.string.chatbot_builder_children_change_action) else state.currentNode.message
            // The root node has no button text, so that field is hidden for it.
            buttonEditText.isVisible = state.isRoot.not()
            buttonEditText.editText.setText(state.currentNode.buttonText)
            messageEditText.editText.setText(state.currentNode.message)
            addChildrenButtons(state.currentNode.children)
            // The content height may have changed, so the navigation elevation is checked again
            // without waiting for a scroll.
            scrollListener.checkOnScrollChanged(nestedScrollView)
        }
    }

    private fun addChildrenButtons(children: List<ChatbotNode>) {
        // Rows are rebuilt from scratch; an empty child list leaves the wrapper empty.
        interactionWrapper.removeAllViews()
        children.forEach { node ->
            val buttonInteraction = ChatbotBuilderRowView(requireContext()).apply {
                // A null message is shown as an empty string, and the child's own child count is
                // passed to the row.
                setup(
                    ChatbotBuilderRowViewType.QUESTION,
                    node.buttonText,
                    node.message ?: "",
                    node.children.size,
                    onClick = {
                        checkAndTraverseDown(node)
                    }
                )
            }
            interactionWrapper.addView(buttonInteraction)
        }
    }

    private fun checkAndTraverseDown(node: ChatbotNode) {
        if (activityViewModel.isChatbotBuilderEdited(buttonEditText.editText.text.toString(), messageEditText.editText.text.toString())) {
            dialogFactory.show(DialogType.DISCARD_CHANGES, {
                traverDown(node)
            })
        } else {
            traverDown(node)
        }
    }

    private fun traverDown(node: ChatbotNode) {
        // The view model moves first so that the new fragment instance observes the child node.
        activityViewModel.traversDown(node)
        findNavController().navigate(ChatbotBuilderChildrenFragmentDirections.actionChatbotBuilderChildrenFragmentSelf2())
    }

    /**
     * Runs callback at once when nothing is edited; otherwise it runs only if the discard dialog
     * is confirmed.
     */
    private fun checkAndMakeAction(callback: () -> Unit) {
        if (activityViewModel.isChatbotBuilderEdited(buttonEditText.editText.text.toString(), messageEditText.editText.text.toString())) {
            dialogFactory.show(DialogType.DISCARD_CHANGES, {
                callback()
            })
        } else {
            callback()
        }
    }

    private fun checkIsEdited() {
        val edited = activityViewModel.isChatbotBuilderEdited(buttonEditText.editText.text.toString(), messageEditText.editText.text.toString())
        with(backForwardNavigation.forwardButton) {
            // Unedited fields show the saved label and disable the button; any difference
            // re-enables saving.
            setButtonText(if (edited) R.string.general_save else R.string.chatbot_builder_button_saved)
            setButtonEnabled(edited)
        }
    }

    private fun navigateUp() {
        // Moves the view model up before popping, mirroring traverDown, so the fragment beneath
        // shows the parent node again.
        activityViewModel.traversUp()
        findNavController().navigateUp()
    }

    override fun onBackPressed() {
        // System back follows the same discard check as the toolbar arrow.
        checkAndMakeAction(::navigateUp)
    }
}
