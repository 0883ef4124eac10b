/*
 * Shows the root screen of a chatbot builder, where the user can rename, save, preview or publish
 * the chatbot chosen by the navigation argument. The chatbot's data arrives through the view
 * model's viewState and is redrawn as a title plus two rows: the trigger condition and the welcome
 * message. One-off uiEffect events switch loaders, the error screen and button spinners, and can
 * show snackbars, toasts or the upsell dialog, or navigate. The title field's text is checked
 * against the view model on each edit, and on toolbar-up or back, to set the save button and
 * decide whether to ask before discarding changes.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.builder.root

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chatbot.ChatbotBuilder
import cz.evlera.zenlalin.android.data.chatbot.trigger.ChatbotTriggerType
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.ui.settings.chatbot.IOBackPressed
import cz.evlera.zenlalin.android.ui.settings.chatbot.builder.row.ChatbotBuilderRowView
import cz.evlera.zenlalin.android.ui.settings.chatbot.builder.row.ChatbotBuilderRowViewType
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellDialog
import cz.evlera.zenlalin.android.util.extensions.disposeWith
import cz.evlera.zenlalin.android.util.extensions.openWebUrl
import cz.evlera.zenlalin.android.util.extensions.showActionSnackBar
import cz.evlera.zenlalin.android.util.extensions.toast
import cz.evlera.zenlalin.android.util.ui.dialog.DialogFactory
import cz.evlera.zenlalin.android.util.ui.dialog.DialogType
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.fragment_chatbot_builder_root.*
import timber.log.Timber

/**
 * Fragment for root of your chatbot.
 *
 * @see ChatbotBuilderRootViewModel
 */
@AndroidEntryPoint
class ChatbotBuilderRootFragment : Hilt_ChatbotBuilderRootFragment(), IOBackPressed {

    /**
     * Scoped to the activity, so other fragments of the same activity that use activityViewModels
     * share this instance and its loaded chatbot.
     */
    private val viewModel: ChatbotBuilderRootViewModel by activityViewModels()

    /**
     * Lazy because requireContext() throws until the fragment is attached, so the factory is built
     * on first use.
     */
    private val dialogFactory by lazy { DialogFactory(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_chatbot_builder_root, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set up before the view model is bound, so the save button already starts
        // disabled when the first state and effects arrive.
        initView()
        bindViewModel()
    }

    fun initView() {
        toolbar.apply {
            setNavigationIcon(R.drawable.ic_base_arrow_back)
            setNavigationOnClickListener { checkAndNavigateUp() }
        }
        publishButton.setOnClickListener {
            viewModel.publishChatbot()
        }
        previewButton.setOnClickListener {
            viewModel.openPreview()
        }
        saveButton.apply {
            // Stays disabled until the text watcher finds a title that differs from the stored
            // one.
            setButtonEnabled(false)
            setOnClickListener {
                viewModel.updateChatbotTitle(
                    nameEditText.findViewById<AppCompatEditText>(R.id.editText).text.toString()
                )
            }
        }
        // Retry reloads the same chatbot, using the id from the fragment arguments as
        // bindViewModel does.
        errorScreenView.onButtonClicked {
            val chatbotId = ChatbotBuilderRootFragmentArgs.fromBundle(requireArguments()).chatbotId
            viewModel.provideData(chatbotId)
        }
    }

    fun bindViewModel() {
        val chatbotId = ChatbotBuilderRootFragmentArgs.fromBundle(requireArguments()).chatbotId
        // Called on every view creation, so the data is requested again whenever the view is
        // rebuilt.
        viewModel.provideData(chatbotId)
        // Also fires when bindViewState calls setText. After each render the button is therefore
        // recomputed: if the text equals the stored title it is disabled and shows the saved
        // label.
        nameEditText.findViewById<AppCompatEditText>(R.id.editText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val chatbotTitleEdited = viewModel.isChatbotTitleEdited(s.toString())
                saveButton.apply {
                    setButtonText(
                        if (chatbotTitleEdited) R.string.general_save
                        else R.string.chatbot_builder_button_saved
                    )
                    setButtonEnabled(chatbotTitleEdited)
                }
            }
        })
        viewModel.viewState.observe(viewLifecycleOwner) { bindViewState(it) }
        // Effects are moved to the main thread because handleEffect touches views. An error is
        // logged and, as in RxJava, ends the subscription.
        viewModel.uiEffect
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { handleEffect(it) },
                { Timber.e(it) }
            ).disposeWith(compositeDisposable)
    }

    /**
     * Clears the container first so that repeated state emissions don't stack duplicate rows. A
     * null root message is shown as an empty description.
     */
    private fun bindViewState(builder: ChatbotBuilder) = with(builder) {
        toolbar.title = title
        nameEditText.findViewById<AppCompatEditText>(R.id.editText).setText(title)
        builderRowsContainer.removeAllViews()
        addTriggerConditionRow(triggerType)
        val root = chatbotTree.root
        addWelcomeInteractionRow(
            message = root.message ?: "",
            childrenSize = root.children.size
        )
    }

    private fun handleEffect(effect: UiEffect) {
        // Every effect resets all four indicators. For example, a Loading effect shows the loader
        // and stops both button spinners, and any other effect hides the loader.
        loader?.isVisible = effect is UiEffect.Loading
        errorScreenView.isVisible = effect is UiEffect.ErrorFatal
        publishButton?.setLoading(effect is ChatbotBuilderRootViewModel.PublishLoadingUiEffect)
        saveButton?.setLoading(effect is ChatbotBuilderRootViewModel.SaveLoadingUiEffect)
        when {
            // Matched by equality rather than by type. Clearing focus leaves the name field, and
            // the snackbar is anchored above the publish button.
            effect == ChatbotBuilderRootViewModel.ChangeSavedUiEffect -> with(nameEditText) {
                clearFocus()
                container.showActionSnackBar(
                    message = getString(R.string.chatbot_builder_children_change_saved),
                    actionMessage = getString(android.R.string.ok),
                    anchorView = publishButton
                )
            }
            effect is ChatbotBuilderRootViewModel.OpenPreviewEffect -> context?.openWebUrl(effect.url)
            // The snackbar is shown before navigating up from this screen.
            effect is ChatbotBuilderRootViewModel.PublishedUiEffect -> {
                container.showActionSnackBar(
                    message = getString(R.string.chatbot_builder_children_change_saved),
                    actionMessage = getString(android.R.string.ok)
                )
                findNavController().navigateUp()
            }
            // Shows the failure as an error on the name field instead of a snackbar.
            effect is UiEffect.ErrorWithMsg -> nameEditText.error = effect.stringRes
            effect is UiEffect.ErrorToast -> context?.toast(effect.stringRes)
            effect is UiEffect.UpSell -> {
                UpSellDialog.newInstance(effect.type)
                    .show(childFragmentManager, "UpSellDialog")
            }
        }
    }

    /**
     * The condition row gets no child count and no click handler, so it only displays the
     * trigger's name.
     */
    private fun addTriggerConditionRow(type: ChatbotTriggerType) {
        builderRowsContainer.addView(ChatbotBuilderRowView(requireContext()).apply {
            setup(
                type = ChatbotBuilderRowViewType.SETTINGS,
                title = getString(type.stringRes),
                description = getString(R.string.chatbot_builder_root_condition),
                selectedChildCount = null
            )
        })
    }

    /**
     * The child count comes from the root node's children. Tapping the row opens the children
     * screen.
     */
    private fun addWelcomeInteractionRow(message: String, childrenSize: Int) {
        builderRowsContainer.addView(ChatbotBuilderRowView(requireContext()).apply {
            setup(
                type = ChatbotBuilderRowViewType.QUESTION,
                title = getString(R.string.chatbot_builder_root_welcome_message),
                description = message,
                selectedChildCount = childrenSize,
                onClick = {
                    findNavController().navigate(
                        ChatbotBuilderRootFragmentDirections.actionChatbotBuilderRootFragmentToChatbotBuilderChildrenFragment()
                    )
                }
            )
        })
    }

    /**
     * Unsaved title edits prompt a discard-changes dialog, and only confirming it navigates up.
     * Without edits the fragment navigates up at once.
     */
    private fun checkAndNavigateUp() {
        val isEdited = viewModel.isChatbotTitleEdited(
            nameEditText.findViewById<AppCompatEditText>(R.id.editText).text.toString()
        )
        if (isEdited) {
            dialogFactory.show(DialogType.DISCARD_CHANGES, {
                findNavController().navigateUp()
            })
        } else {
            findNavController().navigateUp()
        }
    }

    /**
     * System back goes through the same check as the toolbar's up arrow.
     */
    override fun onBackPressed() {
        checkAndNavigateUp()
    }
}
