/*
 * Shows one non-root node of a chatbot tree under construction and turns taps and back presses
 * into ChatbotBuilderAction dispatches on a view model shared across the builder graph. Each
 * rendered ChatbotBuilder state sets the toolbar title and the replies label. One-off UiEffects
 * control the loading overlay, navigation and snackbars. Each effect goes to
 * ChatbotBuilderCommonUiEffectCoordinator together with a lambda holding this screen's own cases.
 * Back navigation is decided by the view model rather than popped here.
 */
package com.zenlalin.android.feature.chatbot.builder.children

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.extension.showActionSnackBar
import com.zenlalin.android.common.ui.view.TopBarWithElevationOnNestedScroll
import com.zenlalin.android.core.data.chatbot.builder.ChatbotBuilder
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import com.zenlalin.android.core.util.IOBackPressed
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderCommonUiEffectCoordinator
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel
import com.zenlalin.android.feature.chatbot.builder.mvi.ChatbotBuilderAction
import com.zenlalin.android.feature.databinding.FragmentChatbotBuilderChildrenBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatbotBuilderChildrenFragment : Hilt_ChatbotBuilderChildrenFragment<FragmentChatbotBuilderChildrenBinding, ChatbotBuilderViewModel, ChatbotBuilder, ChatbotBuilderAction>(),
    IOBackPressed {

	/**
	 * Scoped to the chatbot_builder_navigation graph, so every destination in that graph gets the
	 * same instance and sees the same builder state.
	 */
	override val viewModel: ChatbotBuilderViewModel by hiltNavGraphViewModels(R.id.chatbot_builder_navigation)
	/**
	 * Lazy, so the coordinator is built with this fragment only when the first effect arrives.
	 */
	private val commonUiEffectCoordinator by lazy {
		ChatbotBuilderCommonUiEffectCoordinator(this)
	}

	override fun getViewBinding(container: ViewGroup?): FragmentChatbotBuilderChildrenBinding {
		return FragmentChatbotBuilderChildrenBinding.inflate(layoutInflater, container, false)
	}

	override fun initView() {
		toolbar?.setNavigationIcon(com.zenlalin.android.common.ui.R.drawable.ic_base_arrow_back)

		toolbar?.setNavigationOnClickListener {
			// The arrow does not pop by itself; the view model answers with a TraversUpUiEffect or
			// TraversToRootUiEffect that decides where to go.
			viewModel.dispatch(ChatbotBuilderAction.TraversUp())
		}

		binding.scrollView.setOnScrollChangeListener(TopBarWithElevationOnNestedScroll(binding.toolbarWrapper))
		binding.previewButton.setOnClickListener {
			viewModel.dispatch(ChatbotBuilderAction.OpenPreview)
		}
	}

	override fun onViewModelReady() {
		binding.chatbotNodeBreadCrumbView.bind(viewModel, viewLifecycleOwner)
		binding.chatbotNodeDetailView.bind(this, viewModel, viewLifecycleOwner)

		// When a result arrives under this key, the view model reloads the app config.
		setFragmentResultListener("key.package.updated.success") { _, _ ->
			viewModel.dispatch(ChatbotBuilderAction.RefreshAppConfig)
		}
	}

	override fun onUiStateRender(uiState: ChatbotBuilder) {
		toolbar?.title = uiState.title
		// The listener is set again on every render, and each assignment replaces the previous
		// one.
		binding.addButton.setOnClickListener { viewModel.dispatch(ChatbotBuilderAction.OpenAddOptions) }

		// Only Message and Leadgen node data get the replies label; every other node type hides
		// it.
		val hasReplies = uiState.currentNode.data is ChatbotNode.Data.Message || uiState.currentNode.data is ChatbotNode.Data.Leadgen
		binding.chatbotNodeDetailView.binding.repliesLabelTextView.isVisible = hasReplies
	}

	override fun onUiEffectReceived(uiEffect: UiEffect) {
		// Runs before the coordinator for every effect, so the overlay stays up only until the
		// next effect of any other type arrives.
		binding.progressElevatedLayout.isVisible = uiEffect is ChatbotBuilderViewModel.SaveHardLoadingUiEffect

		commonUiEffectCoordinator.onUiEffect(uiEffect) {
			when {
				uiEffect is ChatbotBuilderViewModel.OpenEditCustomInteractionUiEffect -> {
					findNavController().navigateScreen(
						ChatbotBuilderChildrenFragmentDirections.actionChatbotBuilderChildrenFragmentToChatbotBuilderAddonEditBottomSheet(
							uiEffect.data, uiEffect.id, uiEffect.answerText
						)
					)
				}

				// Matched with == against this one value rather than with a type check.
				uiEffect == ChatbotBuilderViewModel.ChatbotSaved -> {
					binding.container.showActionSnackBar(
						msg = getString(com.zenlalin.android.common.ui.R.string.chatbot_builder_change_saved),
						actionText = getString(android.R.string.ok),
						anchor = binding.addButton
					)
				}

				uiEffect is ChatbotBuilderViewModel.OpenPreviewEffect -> {
					findNavController().navigateScreen(NavigationMainDirections.actionGlobalToWebViewBottomSheet(uiEffect.url))
				}

				uiEffect is ChatbotBuilderViewModel.TraversToRootUiEffect -> {
					findNavController().navigateScreen(
						ChatbotBuilderChildrenFragmentDirections.actionChatbotBuilderChildrenFragmentToChatbotBuilderRootFragment(
							uiEffect.chatbotId, false
						)
					)
				}

				uiEffect is ChatbotBuilderViewModel.TraversUpUiEffect -> {
					// With numberOfPops 3, navigateUp runs three times; with 0 or a negative
					// count, repeat does nothing and the screen stays.
					if (uiEffect.numberOfPops == 1) {
						findNavController().navigateUp()
					} else {
						repeat(uiEffect.numberOfPops) {
							findNavController().navigateUp()
						}
					}
				}

				// Same snackbar shape as the saved message, anchored to the add button, with the
				// text taken from the effect's string resource.
				uiEffect is UiEffect.ErrorWithMsg -> {
					binding.container.showActionSnackBar(
						msg = getString(uiEffect.stringRes),
						actionText = getString(android.R.string.ok),
						anchor = binding.addButton
					)
				}
			}
		}
	}

	// IOBackPressed
	override fun onBackPressed() {
		// System back takes the same path as the toolbar arrow.
		viewModel.dispatch(ChatbotBuilderAction.TraversUp())
	}
}
