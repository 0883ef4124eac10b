/*
 * A full-screen bottom sheet for creating or editing one chatbot interaction, with a name field
 * and a reply field. Nav arguments go to this screen's view model, which calls back with the
 * values to show. The fields are then filled and set up for the node's data type on the next view
 * post, and handed to the view model for text observation. Effects are read from the builder view
 * model's stream. Create and update effects are forwarded to the builder view model as actions,
 * while its loading, saved and error effects drive the save button, the field errors and closing.
 */
package com.zenlalin.android.feature.chatbot.builder.interactionedit

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.effect.EffectsObserver
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.fullScreenBottomSheetDialog
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogPresenter
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogType
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import com.zenlalin.android.feature.R
import com.zenlalin.android.common.ui.R as CommonR
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel
import com.zenlalin.android.feature.chatbot.builder.mvi.ChatbotBuilderAction
import com.zenlalin.android.feature.databinding.BottomSheetTwoTextEditBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatbotBuilderInteractionEditBottomSheet :
    Hilt_ChatbotBuilderInteractionEditBottomSheet<BottomSheetTwoTextEditBinding, ChatbotBuilderInteractionEditViewModel>(){

    override val viewModel by viewModels<ChatbotBuilderInteractionEditViewModel>()
    /**
     * Scoped to the builder navigation graph, so this sheet gets the same builder view model
     * instance as other destinations in that graph; every add or edit is applied through it.
     */
    private val navViewModel by hiltNavGraphViewModels<ChatbotBuilderViewModel>(R.id.chatbot_builder_navigation)

    /**
     * Lazy because requireContext() only succeeds once the fragment is attached, which is after
     * property initialisation.
     */
    private val dialogPresenter by lazy {
        DialogPresenter(requireContext())
    }

    override fun getViewBinding(container: ViewGroup?): BottomSheetTwoTextEditBinding {
        return BottomSheetTwoTextEditBinding.inflate(layoutInflater, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).fullScreenBottomSheetDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Effects come from the builder view model, not this screen's view model, and every
        // received effect is routed to onUiEffectReceived.
        lifecycle.addObserver(EffectsObserver(navViewModel.uiEffect, ::onUiEffectReceived))
    }

    override fun initView() {
        binding.apply {
            // Limits are 35 characters for the name and 500 for the reply; for Leadgen data the
            // reply title set here is replaced later in bindViewModel.
            topEditText.max = 35
            topEditText.setTitleText(CommonR.string.chatbot_builder_interaction_name)
            bottomEditText.max = 500
            bottomEditText.setTitleText(CommonR.string.chatbot_builder_interaction_reply)
        }
    }

    override fun bindViewModel() {
        binding.apply {
            // requireArguments throws if the sheet is opened without arguments.
            val args = ChatbotBuilderInteractionEditBottomSheetArgs.fromBundle(requireArguments())
            val id = args.id
            val parentId = args.parentId
            val answerText = args.answerText
            val replyText = args.replyText
            val data = args.data

            header.setArrowBackClick {
                navigateUp()
            }
            saveButton.setOnClickListener {
                viewModel.proceed()
            }

            viewModel.provideData(id, parentId, answerText, replyText, data) {
                // The UI writes run on the view's message queue; if the view is already gone, the
                // callback does nothing.
                view?.post {
                    topEditText.setText(it.answerText)
                    // The name field is disabled only when both isRoot and isEdit are true,
                    // meaning the root is being edited; adding under the root or editing any other
                    // node leaves it editable.
                    topEditText.setEnabled(!it.isRoot || !it.isEdit)

                    // ChatbotTransfer and Handover keep the layout's default placeholders and
                    // titles, and Addon hides the reply field entirely.
                    when (it.data) {
                        ChatbotNode.Data.Message -> {
                            topEditText.setPlaceholder(CommonR.string.chatbot_builder_interaction_placehoder_name)
                            bottomEditText.setPlaceholder(CommonR.string.chatbot_builder_interaction_placeholder_answer)
                        }
                        is ChatbotNode.Data.Leadgen -> {
                            topEditText.setPlaceholder(CommonR.string.chatbot_builder_interaction_leadgen_placeholder_name)

                            bottomEditText
                                .setPlaceholder(CommonR.string.chatbot_builder_interaction_leadgen_placeholder_ending)
                            bottomEditText
                                .setTitleText(CommonR.string.chatbot_builder_interaction_leadgen_title_ending)
                        }
                        is ChatbotNode.Data.Addon -> {
                            topEditText.setPlaceholder(CommonR.string.chatbot_builder_interaction_custom_action_placeholder_name)

                            bottomEditText.visibility = View.GONE
                        }
                        is ChatbotNode.Data.ChatbotTransfer,
                        is ChatbotNode.Data.Handover -> {

                        }
                    }
                    // Reply text is set for every data type, including Addon, where the field is
                    // hidden.
                    bottomEditText.setText(it.replyText)

                    header.setTitle(
                        getString(if (it.isEdit) CommonR.string.chatbot_builder_interaction_title_edit else CommonR.string.general_add)
                    )

                    viewModel.observeAnswerText(topEditText.editText)
                    viewModel.observeReplyText(bottomEditText.editText)
                }
            }

            viewModel.viewState.observe(viewLifecycleOwner) {
                // Save is enabled only while the view state reports an edit.
                saveButton.setButtonEnabled(it.wasEdited)
            }
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        binding.apply {
            // Any effect other than SaveLoadingUiEffect turns the loading indicator off, including
            // errors and forwarded create or update effects.
            saveButton.setLoading(uiEffect is ChatbotBuilderViewModel.SaveLoadingUiEffect)

            when (uiEffect) {
                is ChatbotBuilderViewModel.ChatbotSaved -> {
                    findNavController().navigateUp()
                }
                is UiEffect.ErrorWithMsg -> {
                    // The same message is shown on each empty field, but the name field is skipped
                    // while disabled (root in edit mode), so it never shows an error it cannot
                    // clear.
                    if (topEditText.editText.isEnabled && topEditText.isEmpty)
                        topEditText.setError(uiEffect.stringRes)
                    if (bottomEditText.isEmpty)
                        bottomEditText.setError(uiEffect.stringRes)
                }
                is ChatbotBuilderInteractionEditViewModel.CreateInteractionUiEffect -> {
                    // The sheet stays open after forwarding; it closes only when a ChatbotSaved
                    // effect arrives.
                    navViewModel.dispatch(ChatbotBuilderAction.AddReplyInteraction(
                        uiEffect.answer,
                        uiEffect.reply,
                        uiEffect.data)
                    )
                }
                is ChatbotBuilderInteractionEditViewModel.UpdateInteractionUiEffect -> {
                    // Same as the create case, with the existing node id so the builder edits that
                    // node instead of adding one.
                    navViewModel.dispatch(ChatbotBuilderAction.EditReplyInteraction(
                        uiEffect.id,
                        uiEffect.answer,
                        uiEffect.reply,
                        uiEffect.data)
                    )
                }
            }
        }
    }

    /**
     * With unsaved edits, navigation is passed to the discard-changes dialog instead of running at
     * once. Returns true in both branches, so the back press is always consumed.
     */
    private fun navigateUp(): Boolean {
        if (viewModel.wasEdited()) {
            dialogPresenter.show(DialogType.DISCARD_CHANGES, {
                findNavController().navigateUp()
            })
        } else {
            findNavController().navigateUp()
        }
        return true
    }

    override fun onBackPressed(): Boolean {
        return navigateUp()
    }

    companion object {
        const val PARAM_GROUP = "param.group"
        const val KEY_GROUP_RESULT = "key.group.result"
    }
}
