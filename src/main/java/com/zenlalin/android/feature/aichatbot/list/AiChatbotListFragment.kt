/*
 * Renders the AI chatbot list screen in Compose and turns the view model's one-off effects into
 * navigation. Compose reads the state flow for the screen state and the chatbot list, and reads
 * two LiveData streams for the header and for the sources pair. Every user gesture goes back
 * through viewModel.dispatch. onViewCreated registers the deletion-result listener and requests
 * data. onUiEffectReceived then maps each effect type to a destination.
 */
package com.zenlalin.android.feature.aichatbot.list

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ButtonStyleTokens
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinButton
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.aichatbot.list.components.header.AiChatbotListHeader
import com.zenlalin.android.feature.aichatbot.list.mvi.AiChatbotListUiAction
import com.zenlalin.android.feature.aichatbot.list.mvi.AiChatbotListUiState
import com.zenlalin.android.feature.aichatbot.list.mvi.AiChatbotListViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AiChatbotListFragment :
    Hilt_AiChatbotListFragment<AiChatbotListViewModel, AiChatbotListUiState, AiChatbotListUiAction>() {

    /**
     * Scoped to the activity, so any other fragment of the same activity that asks for this view
     * model gets this same instance and its state.
     */
    override val viewModel: AiChatbotListViewModel by activityViewModels()

    @Composable
    override fun Compose() {
        // collectAsState recomposes this function on each new state, so the button and the content
        // always reflect the latest emission.
        val uiState = viewModel.uiStateFlow.collectAsState().value

        // A pair of the sources and a flag that disables them. It is null until the LiveData first
        // emits, which gives the content null sources and false for the flag.
        val chatbotSources = viewModel.aiChatbotSources.observeAsState().value

        // The header is drawn only after headerState has emitted. The value is destructured into
        // the image URL, online flag and usage, in that order.
        Scaffold(
            topBar = {
                viewModel.headerState.observeAsState().value?.let { (userImageUrl, isOnline, usage) ->
                    AiChatbotListHeader(
                        userImageUrl,
                        isOnline,
                        usage,
                        viewModel::dispatch
                    )
                }
            },
            floatingActionButton = {
                if (uiState.screenState != ScreenState.Loading && uiState.screenState != ScreenState.Error) {
                    // The button shows only outside the Loading and Error states. The empty check
                    // picks both the label and the action. For example, zero chatbots shows
                    // create-new and dispatches CreateAiChatbot, while three chatbots shows
                    // preview and dispatches OpenPreview.
                    val isListEmpty = uiState.chatbots.isEmpty()
                    val buttonTextResId =
                        if (isListEmpty) {
                            R.string.ai_chatbot_list_button_create_new
                        } else {
                            R.string.chatbot_builder_root_preview
                        }

                    val text = stringResource(id = buttonTextResId)
                    val style = ButtonStyleTokens.purple()
                    // Full width with medium padding on both sides, and FabPosition.Center keeps
                    // it centred at the bottom.
                    val modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = MaterialTheme.spacing.medium,
                            end = MaterialTheme.spacing.medium
                        )

                    ZenlalinButton(
                        text = text,
                        onClick = {
                            if (isListEmpty) {
                                viewModel.dispatch(AiChatbotListUiAction.CreateAiChatbot)
                            } else {
                                viewModel.dispatch(AiChatbotListUiAction.OpenPreview)
                            }
                        },
                        modifier = modifier,
                        style = style
                    )
                }
            },
            floatingActionButtonPosition = FabPosition.Center,
        ) { paddingValues ->
            AiChatbotListContent(
                screenState = uiState.screenState,
                chatbots = uiState.chatbots,
                aiSources = chatbotSources?.first,
                disableSources = chatbotSources?.second ?: false,
                dispatchAction = viewModel::dispatch,
                modifier = Modifier
                    .padding(paddingValues)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Receives results posted under this key by another screen. The chatbot id is passed on as
        // read, so it is null if the bundle lacks "chatbot_id".
        setFragmentResultListener("key_chatbot_deleted") { _, bundle ->
            val chatbotId = bundle.getString("chatbot_id")
            viewModel.dispatch(AiChatbotListUiAction.ChatbotDeleted(chatbotId))
        }

        // Runs on every view creation, including a return from the back stack that rebuilds the
        // view, so data is requested again each time.
        viewModel.dispatch(AiChatbotListUiAction.FetchData())
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Effects of any other type reach the empty else branch and are ignored.
        when (uiEffect) {
            is AiChatbotListViewModel.OpenAiChatbotOptionsUiEffect -> {
                // The chatbot's id, name and active flag become arguments of the options bottom
                // sheet.
                findNavController().navigateScreen(
                    AiChatbotListFragmentDirections.actionAiChatbotFragmentToAiChatbotListOptionsBottomSheet(
                        uiEffect.id,
                        uiEffect.name,
                        uiEffect.isActive
                    )
                )
            }

            is AiChatbotListViewModel.CreateAiChatbotUiEffect -> {
                findNavController().navigateScreen(
                    AiChatbotListFragmentDirections.actionAiChatbotFragmentToFakeDoorBuilderBottomSheet()
                )
            }

            is AiChatbotListViewModel.OpenAiSourceListUiEffect -> {
                findNavController().navigateScreen(
                    AiChatbotListFragmentDirections.actionAiChatbotFragmentToAiSourceListFragment()
                )
            }

            is AiChatbotListViewModel.OpenAgentProfileUiEffect -> {
                // Uses a global action from the main graph rather than a direction of this
                // fragment.
                findNavController().navigateScreen(
                    NavigationMainDirections.actionGlobalToAgent()
                )
            }

            is AiChatbotListViewModel.OpenEditAiSourceUiEffect -> {
                // The whole aiSource object from the effect is passed as the bottom sheet's
                // argument.
                findNavController().navigateScreen(
                    AiChatbotListFragmentDirections.actionAiChatbotFragmentToAiSourceOptionsBottomSheet(
                        uiEffect.aiSource
                    )
                )
            }

            is AiChatbotListViewModel.OpenAiChatbotPreview -> {
                // Only the id is passed to the preview bottom sheet.
                findNavController().navigateScreen(
                    AiChatbotListFragmentDirections.actionAiChatbotFragmentToAiChatbotPreviewBottomSheet(
                        id = uiEffect.id,
                    )
                )
            }

            is UiEffect.OpenUrl -> {
                // URLs open in the web view bottom sheet through a global action, so the user
                // stays inside the app's navigation graph.
                findNavController().navigateScreen(
                    NavigationMainDirections.actionGlobalToWebViewBottomSheet(
                        url = uiEffect.url
                    )
                )
            }

            else -> {
                // no-op
            }
        }
    }
}
