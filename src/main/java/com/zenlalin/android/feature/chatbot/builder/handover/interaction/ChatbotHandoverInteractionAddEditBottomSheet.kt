/*
 * Hosts a full-screen bottom sheet for adding or editing a handover reply interaction in the
 * chatbot builder. On view creation it passes the navigation arguments to its own view model,
 * renders the Compose screen, and reacts to the UI effects that view model emits. Add and edit
 * results go as actions to the builder view model shared through the builder navigation graph, and
 * then the sheet closes. Back presses are routed to the view model, so the sheet closes only on a
 * navigate-back effect or through the discard-changes dialog.
 */
package com.zenlalin.android.feature.chatbot.builder.handover.interaction

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheet
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.fullScreenBottomSheetDialog
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogPresenter
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogType
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel
import com.zenlalin.android.feature.chatbot.builder.handover.interaction.mvi.ChatbotHandoverInteractionAddEditUiAction
import com.zenlalin.android.feature.chatbot.builder.handover.interaction.mvi.ChatbotHandoverInteractionAddEditUiState
import com.zenlalin.android.feature.chatbot.builder.handover.interaction.mvi.ChatbotHandoverInteractionAddEditViewModel
import com.zenlalin.android.feature.chatbot.builder.mvi.ChatbotBuilderAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatbotHandoverInteractionAddEditBottomSheet : Hilt_ChatbotHandoverInteractionAddEditBottomSheet<ChatbotHandoverInteractionAddEditViewModel, ChatbotHandoverInteractionAddEditUiState, ChatbotHandoverInteractionAddEditUiAction>() {

  /**
   * Scoped to the chatbot_builder_navigation graph, so every screen in that graph shares this
   * instance, and dispatching to it is how the result reaches the builder.
   */
  private val navViewModel: ChatbotBuilderViewModel by hiltNavGraphViewModels(R.id.chatbot_builder_navigation)
  override val viewModel: ChatbotHandoverInteractionAddEditViewModel by viewModels()
  private val args: ChatbotHandoverInteractionAddEditBottomSheetArgs by navArgs()

  /**
   * Lazy because requireContext() throws until the fragment is attached.
   */
  private val dialogPresenter by lazy {
    DialogPresenter(requireContext())
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    return dialog.fullScreenBottomSheetDialog()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs on each view creation, so a recreated view sends the same arguments again to the
    // retained view model.
    viewModel.dispatch(ChatbotHandoverInteractionAddEditUiAction.ProvideData(args.id, args.buttonText, args.handover))
  }

  @Composable
  override fun Compose() {
    BottomSheet({
      ChatbotHandoverInteractionAddEditScreen(viewModel)
    })
  }

  override fun onUiEffectReceived(uiEffect: UiEffect) {
    when (uiEffect) {
      is ChatbotHandoverInteractionAddEditViewModel.AddInteractionUiEffect -> {
        // The builder receives the online message separately as well as the full handover data.
        navViewModel.dispatch(ChatbotBuilderAction.AddReplyInteraction(uiEffect.buttonText, uiEffect.data.online.message, uiEffect.data))
        findNavController().navigateUp()
      }
      is ChatbotHandoverInteractionAddEditViewModel.EditInteractionUiEffect -> {
        // Carries the existing id so the builder can tell which interaction to change, unlike the
        // add case.
        navViewModel.dispatch(ChatbotBuilderAction.EditReplyInteraction(uiEffect.id, uiEffect.buttonText, uiEffect.data.online.message, uiEffect.data))
        findNavController().navigateUp()
      }
      is UiEffect.OpenUrl -> {
        // Opens the link in the web-view sheet on top of this one, leaving this sheet in place.
        findNavController().navigateScreen(NavigationMainDirections.actionGlobalToWebViewBottomSheet(uiEffect.url))
      }
      is UiEffect.NavigateBackUiEffect -> {
        findNavController().navigateUp()
      }
      is ChatbotHandoverInteractionAddEditViewModel.OpenDataChangedDialog -> {
        // Navigation up happens only when the presenter invokes this callback.
        dialogPresenter.show(DialogType.DISCARD_CHANGES, {
          findNavController().navigateUp()
        })
      }
      else -> {}
    }
  }

  override fun onBackPressed(): Boolean {
    viewModel.dispatch(ChatbotHandoverInteractionAddEditUiAction.NavigateBack)
    // Returning true consumes the press, so the sheet is not dismissed until the view model
    // answers with an effect.
    return true
  }
}
