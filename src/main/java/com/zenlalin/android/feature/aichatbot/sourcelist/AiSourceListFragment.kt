/*
 * Shows a list of AI sources in Compose and turns view-model effects into navigation. Taps become
 * actions dispatched to the view model, which answers with UI effects that onUiEffectReceived maps
 * to the add/edit sheet, the options sheet or navigating up. Data is fetched when the view is
 * created and again whenever the "result_ai_source_edit_closed" fragment result arrives.
 */
package com.zenlalin.android.feature.aichatbot.sourcelist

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
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ButtonStyleTokens
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinButton
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.topbar.ZenlalinTopBar
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.feature.aichatbot.sourcelist.mvi.AiSourceListUiAction
import com.zenlalin.android.feature.aichatbot.sourcelist.mvi.AiSourceListUiState
import com.zenlalin.android.feature.aichatbot.sourcelist.mvi.AiSourceListViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AiSourceListFragment : Hilt_AiSourceListFragment<AiSourceListViewModel, AiSourceListUiState, AiSourceListUiAction>() {
    /**
     * viewModels() scopes the view model to this fragment, so it lives through view recreation
     * while the fragment stays on the back stack.
     */
    override val viewModel: AiSourceListViewModel by viewModels()

    @Composable
    override fun Compose() {
        // The LiveData gives null until its first value is emitted, which is why orEmpty() is
        // applied before the list is passed on.
        val aiSources = viewModel.sources.observeAsState().value
        // Each new state from the flow triggers recomposition, so the button and content follow
        // the current screenState.
        val uiState = viewModel.uiStateFlow.collectAsState().value
        val screenState = uiState.screenState
        Scaffold(
            topBar = { ZenlalinTopBar(stringResource(R.string.ai_sources_title), onNavigateBackClick = { viewModel.dispatch(AiSourceListUiAction.NavigateBack) }) },
            floatingActionButton = {
                if (screenState != ScreenState.Loading) {
                    // This button is not composed at all while screenState is Loading, so a new
                    // source cannot be started mid-load.
                    ZenlalinButton(
                        text = stringResource(R.string.chatbot_list_add_new),
                        onClick = { viewModel.dispatch(AiSourceListUiAction.CreateAiSource) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = MaterialTheme.spacing.medium,
                                bottom = MaterialTheme.spacing.medium,
                                end = MaterialTheme.spacing.medium
                            ),
                        style = ButtonStyleTokens.purple()
                    )
                }
            },
            floatingActionButtonPosition = FabPosition.Center
        ) {
            // The Scaffold's padding is passed through so the content can keep clear of the top
            // bar and the button.
            AiSourceListContent(
                aiSources = aiSources.orEmpty(),
                screenState = screenState,
                dispatchAction = viewModel::dispatch,
                paddingValues = it
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, including a return from the back stack, so the list is
        // reloaded each time.
        viewModel.dispatch(AiSourceListUiAction.FetchData)
        // A listener set again for the same key replaces the earlier one, so repeated view
        // creation does not stack refreshes.
        setFragmentResultListener("result_ai_source_edit_closed") { _, _ ->
            viewModel.dispatch(AiSourceListUiAction.FetchData) // Refresh data because something was edited in some fragment
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        when (uiEffect) {
            is AiSourceListViewModel.OpenCreateAiSourceUiEffect ->
                findNavController().navigate(AiSourceListFragmentDirections.actionAiSourceListFragmentToAiSourceAddEditBottomSheet(null))
            is AiSourceListViewModel.OpenAiSourceOptionsUiEffect ->
                findNavController().navigate(AiSourceListFragmentDirections.actionAiSourceListFragmentToAiSourceOptionsBottomSheet(uiEffect.aiSource))
            // This effect is matched by equality rather than by type.
            UiEffect.NavigateBackUiEffect ->
                findNavController().navigateUp()
        }
    }
}
