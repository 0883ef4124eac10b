/*
 * Shows a full-screen bottom sheet that builds an edit form for a chatbot reply add-on from a list
 * of add-on components and passes the outcome to the shared chatbot builder view model. Once its
 * own view model is ready it receives the navigation arguments. Effects from the nav-graph-scoped
 * builder view model are routed into onUiEffectReceived, where an InitStateUiEffect turns the
 * component list into views. While mapping, the sheet keeps the primary and danger buttons so
 * later effects can toggle their loading state. Create, update and delete outcomes are dispatched
 * back to the builder view model, which then drives the navigation.
 */
package com.zenlalin.android.feature.chatbot.builder.addon

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenlalin.android.common.ui.effect.EffectsObserver
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.dp
import com.zenlalin.android.common.ui.extension.asHtml
import com.zenlalin.android.common.ui.extension.fullScreenBottomSheetDialog
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.extension.toast
import com.zenlalin.android.common.ui.view.AlertBoxView
import com.zenlalin.android.common.ui.view.ZenlalinRoundEditText
import com.zenlalin.android.common.ui.view.button.ButtonWithProgressBar
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogPresenter
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogType
import com.zenlalin.android.core.data.addon.AddonComponent
import com.zenlalin.android.core.data.chatbot.AnswerIsEmptyUiEffect
import com.zenlalin.android.core.data.chatbot.ChatbotBuilderAddonEditUiState
import com.zenlalin.android.core.data.chatbot.CreateCustomActionUiEffect
import com.zenlalin.android.core.data.chatbot.DeleteChatbotNode
import com.zenlalin.android.core.data.chatbot.InitStateUiEffect
import com.zenlalin.android.core.data.chatbot.InputNotValidUiEffect
import com.zenlalin.android.core.data.chatbot.OpenWebViewUiEffect
import com.zenlalin.android.core.data.chatbot.ShowDeleteConfirmDialogUiEffect
import com.zenlalin.android.core.data.chatbot.UpdateCustomActionUiEffect
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel
import com.zenlalin.android.feature.chatbot.builder.addon.mvi.ChatbotBuilderAddonEditUiAction
import com.zenlalin.android.feature.chatbot.builder.addon.mvi.ChatbotBuilderAddonEditViewModel
import com.zenlalin.android.feature.chatbot.builder.mvi.ChatbotBuilderAction
import com.zenlalin.android.feature.databinding.BottomSheetChatbotBuilderAddonEditBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatbotBuilderAddonEditBottomSheet :
    Hilt_ChatbotBuilderAddonEditBottomSheet<BottomSheetChatbotBuilderAddonEditBinding, ChatbotBuilderAddonEditViewModel,
            ChatbotBuilderAddonEditUiState, ChatbotBuilderAddonEditUiAction>() {

    override val viewModel: ChatbotBuilderAddonEditViewModel by viewModels()
    override fun getViewBinding(container: ViewGroup?) =
        BottomSheetChatbotBuilderAddonEditBinding.inflate(layoutInflater, container, false)

    /**
     * Scoped to the chatbot_builder_navigation graph, so this instance is shared with the other
     * destinations in that graph and outlives this sheet.
     */
    private val navViewModel: ChatbotBuilderViewModel by hiltNavGraphViewModels(R.id.chatbot_builder_navigation)
    private val args: ChatbotBuilderAddonEditBottomSheetArgs by navArgs()

    private val dialogPresenter: DialogPresenter by lazy { DialogPresenter(requireContext()) }

    /**
     * Both buttons are assigned in mapAddonComponentToView and stay null until the form is
     * rendered, so setLoading calls before then do nothing. If several buttons share a style, the
     * last one mapped is kept.
     */
    private var saveButton: ButtonWithProgressBar? = null
    private var deleteButton: ButtonWithProgressBar? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).fullScreenBottomSheetDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so that effects from the shared builder view model reach this
        // sheet for the whole fragment lifecycle.
        lifecycle.addObserver(EffectsObserver(navViewModel.uiEffect) { onUiEffectReceived(it) })
    }

    override fun initView() {
        binding.header.setArrowBackClick { findNavController().navigateUp() }
    }


    override fun onViewModelReady() {
        // Hands the reply id, answer text and add-on from the navigation arguments to this sheet's
        // view model.
        viewModel.dispatch(ChatbotBuilderAddonEditUiAction.ProvideData(
            args.id,
            args.answerText,
            args.addon
        ))
    }

    /**
     * The first three statements run for every effect. Any effect other than ErrorFatal hides the
     * failure box and shows the name field, and any effect other than Loading hides the progress
     * bar.
     */
    override fun onUiEffectReceived(uiEffect: UiEffect) {
        binding.addonFailedMessageBox.isVisible = uiEffect is UiEffect.ErrorFatal
        binding.nameEditText.isVisible = uiEffect !is UiEffect.ErrorFatal
        showProgressBar(uiEffect is UiEffect.Loading)

        // Every effect resets both spinners. A SaveLoadingUiEffect turns the save spinner on, and
        // the next effect of any other type turns it off again.
        saveButton?.setLoading(uiEffect is ChatbotBuilderViewModel.SaveLoadingUiEffect)
        deleteButton?.setLoading(uiEffect is ChatbotBuilderViewModel.DeleteChatbotNodeOrActionLoadingEffect)

        when (uiEffect) {
            is InitStateUiEffect -> {
                binding.header.setTitle(getString(if (uiEffect.uiState.isEdit) com.zenlalin.android.common.ui.R.string.general_edit else com.zenlalin.android.common.ui.R.string.general_create))
                binding.nameEditText.editText?.setText(uiEffect.uiState.answerText)

                viewModel.observeNameEditText(binding.nameEditText.editText)
                renderFormComponents(uiEffect.uiState)

                // The delete button is only shown when editing an existing reply, not when
                // creating one.
                deleteButton?.isVisible = uiEffect.uiState.isEdit
            }
            AnswerIsEmptyUiEffect -> {
                binding.nameEditText.setError(com.zenlalin.android.common.ui.R.string.general_empty_field)
            }
            is InputNotValidUiEffect -> {
                // Finds the input by comparing the effect's input name with the view tag, which
                // mapAddonComponentToView sets from component.name.
                binding.formComponentContainer.children.firstOrNull { it is ZenlalinRoundEditText && uiEffect.inputName.equals(it.tag) }.let { item ->
                    ((item as ZenlalinRoundEditText).setError(com.zenlalin.android.common.ui.R.string.general_empty_field))
                }
            }
            is OpenWebViewUiEffect -> {
                findNavController().navigateScreen(NavigationMainDirections.actionGlobalToWebViewBottomSheet(uiEffect.url))
            }
            is CreateCustomActionUiEffect -> {
                // A null action title is sent as an empty string; the same fallback applies to the
                // edit branch below.
                navViewModel.dispatch(ChatbotBuilderAction.AddReplyInteraction(
                    uiEffect.answerText, uiEffect.data.action.title ?: "",
                    uiEffect.data
                ))
            }
            is UpdateCustomActionUiEffect -> {
                navViewModel.dispatch(ChatbotBuilderAction.EditReplyInteraction(
                    uiEffect.id,
                    uiEffect.answerText,
                    uiEffect.data.action.title ?: "",
                    uiEffect.data
                ))
            }
            is ShowDeleteConfirmDialogUiEffect -> {
                // Passes a callback that dispatches DeleteNode with the action name carried by the
                // effect.
                dialogPresenter.show(DialogType.CHATBOT_DELETE_REPLY_CONFIRM, {
                    viewModel.dispatch(ChatbotBuilderAddonEditUiAction.DeleteNode(uiEffect.actionName))
                })
            }
            is ChatbotBuilderViewModel.ChatbotCurrentNodeDeletedUiEffect -> {
                // Navigates up twice, popping this sheet and then the destination beneath it.
                findNavController().navigateUp()
                findNavController().navigateUp()
            }
            is DeleteChatbotNode -> {
                // A delete request raised by this sheet's view model is forwarded to the shared
                // builder view model, which deletes the current node.
                navViewModel.dispatch(ChatbotBuilderAction.DeleteCurrentNode)
            }
            is ChatbotBuilderViewModel.ChatbotSaved -> {
                findNavController().navigateUp()
            }
            is UiEffect.ErrorWithText -> {
                context?.toast(uiEffect.text)
            }
        }
    }

    /**
     * Left empty because the sheet is driven entirely by effects.
     */
    override fun onUiStateRender(uiState: ChatbotBuilderAddonEditUiState) {
    }

    /**
     * Fills two containers: form components go into formComponentContainer and submit buttons into
     * buttonComponentContainer. In both, every view is given full width and wrapped height.
     */
    private fun renderFormComponents(uiState: ChatbotBuilderAddonEditUiState) {
        uiState.formComponents
            .map { mapAddonComponentToView(it) }
            .forEach {
                // Components that map to no view (the else branch of the mapper) are skipped.
                it ?: return@forEach
                binding.formComponentContainer.addView(it)
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Views other than buttons get a 16dp top margin for spacing. Buttons inside the
                // form have no margin and their text is aligned to the start.
                if (it !is ButtonWithProgressBar) {
                    layoutParams.setMargins(0, 16.dp, 0, 0)
                } else {
                    it.setTextGravity(Gravity.START)
                }
                it.layoutParams = layoutParams
            }

        uiState.submitButtonComponents
            .map { mapAddonComponentToView(it) }
            .forEach {
                binding.buttonComponentContainer.addView(it)
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                it?.layoutParams = layoutParams
            }
    }

    /**
     * Converts one add-on component into its view. Alert, Button, Input and Title are handled, and
     * any other component type yields null.
     */
    private fun mapAddonComponentToView(component: AddonComponent): View? = when (component) {
        is AddonComponent.Alert -> {

            AlertBoxView(requireContext()).apply {
                setMessageText(component.description.asHtml())
            }
        }
        is AddonComponent.Button -> {
            // The button style selects which layout resource is inflated, so each style carries
            // its own appearance.
            val layout = mapStyleToLayout(component.styleTyped)

            (layoutInflater.inflate(layout, null) as ButtonWithProgressBar).apply {
                this.setButtonText(component.text)
                this.setOnClickListener {
                    // The click sends both the component's action and its style, so the view model
                    // can tell save, delete and link buttons apart.
                    viewModel.dispatch(ChatbotBuilderAddonEditUiAction.ButtonClicked(
                        component.action,
                        component.styleTyped
                    ))
                }

                // Keeps references to the primary and danger buttons so onUiEffectReceived can
                // show their loading state.
                if (component.styleTyped == AddonComponent.Button.ButtonAddonComponentStyle.PRIMARY) {
                    saveButton = this
                } else if (component.styleTyped == AddonComponent.Button.ButtonAddonComponentStyle.DANGER) {
                    deleteButton = this
                }
            }
        }
        is AddonComponent.Input -> {
            ZenlalinRoundEditText(requireContext()).apply {
                this.showMandatoryBadge(component.isRequired)
                this.setTitleText(component.label)
                this.setText(component.value.orEmpty())
                // The maximum length is applied only when the component defines one.
                component?.maxLength?.let { this.max = it }
                // This tag is what the InputNotValidUiEffect branch matches against to show the
                // field error.
                this.tag = component.name

                // Registers the field with the view model under the component name, so its value
                // can be tracked per input.
                viewModel.observeInput(component.name, editText)
            }
        }
        is AddonComponent.Title -> {
            val style = ContextThemeWrapper(requireContext(), com.zenlalin.android.common.ui.R.style.TextMedium_Large_Dark)
            // The style is applied both through a themed context and as the default style
            // resource, so the TextView takes the large dark text appearance.
            TextView(style, null, com.zenlalin.android.common.ui.R.style.TextMedium_Large_Dark).apply {
                text = component.text
            }
        }
        else -> null

    }

    /**
     * Because the when is used as an expression over the three styles, adding a new button style
     * means adding a new branch here before the code compiles.
     */
    private fun mapStyleToLayout(buttonComponentStyle: AddonComponent.Button.ButtonAddonComponentStyle): Int = when (buttonComponentStyle) {
        AddonComponent.Button.ButtonAddonComponentStyle.PRIMARY -> R.layout.view_primary_button_large
        AddonComponent.Button.ButtonAddonComponentStyle.DANGER -> R.layout.view_danger_large_button
        AddonComponent.Button.ButtonAddonComponentStyle.LINK -> R.layout.view_info_link_button
    }
}
