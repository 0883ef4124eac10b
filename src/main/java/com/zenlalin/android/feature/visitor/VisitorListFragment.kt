/*
 * Shows a Compose screen of visitors whose header and list both read from one view model and send
 * user actions back to it through dispatch. The view model observes the view lifecycle and is
 * asked to fetch visitors on every resume. It emits UI effects that this fragment turns into
 * navigation to the agent, contact hub, web view, visitor profile, more options or chat screens,
 * or into a confirmation dialog before a chat opens.
 */
package com.zenlalin.android.feature.visitor

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.NavigationTransition
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogPresenter
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogType
import com.zenlalin.android.core.data.chat.ChatStartConfig
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.visitor.more.IsServedByBotUiEffect
import com.zenlalin.android.feature.visitor.more.OpenConversationUiEffect
import com.zenlalin.android.feature.visitor.mvi.VisitorListUiAction
import com.zenlalin.android.feature.visitor.mvi.VisitorListUiState
import com.zenlalin.android.feature.visitor.mvi.VisitorListViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class VisitorListFragment : Hilt_VisitorListFragment<VisitorListViewModel, VisitorListUiState, VisitorListUiAction>() {
    override val viewModel: VisitorListViewModel by viewModels()

    /**
     * Built lazily because requireContext throws while the fragment is detached; it is first
     * needed when a bot-served effect arrives.
     */
    private val dialogPresenter by lazy { DialogPresenter(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle rather than the fragment's, so each recreated view registers
        // the view model on its own fresh lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
    }

    @Composable
    override fun Compose() {
        Column {
            // The header appears only once the LiveData holds a value, because observeAsState
            // yields null before that and the column then shows only the list; the value is
            // destructured into image URL, online flag and count.
            viewModel.visitorHeaderState.observeAsState().value?.let { (userImageUrl, isOnline, count) ->
                VisitorListHeader(userImageUrl, isOnline, count, dispatchAction = viewModel::dispatch)
            }

            val state by viewModel.uiStateFlow.collectAsState()

            VisitorListContent(state, dispatchAction = viewModel::dispatch)
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including returns from the screens opened below, so the list is
        // reloaded each time the fragment comes back to the foreground.
        viewModel.dispatch(VisitorListUiAction.FetchVisitors)
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        when (uiEffect) {
            is VisitorListViewModel.OpenAgentProfileUiEffect ->
                findNavController().navigateScreen(NavigationMainDirections.actionGlobalToAgent(), NavigationTransition.UP)
            is VisitorListViewModel.OpenContactHubProfileUiEffect ->
                findNavController().navigateScreen(NavigationMainDirections.actionGlobalToContactHub())
            is VisitorListViewModel.OpenSimulateVisitorWebViewUiEffect ->
                findNavController().navigateScreen(NavigationMainDirections.actionGlobalToWebViewBottomSheet(uiEffect.url))
            is VisitorListViewModel.OpenVisitorDetailUiEffect ->
                try {
                    // Only this navigation is guarded, and any exception it throws leaves the user
                    // on the list.
                    findNavController().navigateScreen(NavigationMainDirections.actionGlobalToVisitorProfile(uiEffect.visitorDto))
                } catch (exception: Exception) {
                    // Navigation failures are ignored
                }
            is VisitorListViewModel.OpenMoreOptionsUiEffect ->
                findNavController().navigateScreen(VisitorListFragmentDirections.actionVisitorListFragmentToVisitorMoreOptionsBottomSheet(uiEffect.optionsDto))
            is OpenConversationUiEffect -> openConversation(uiEffect.chatStartConfig)
            is IsServedByBotUiEffect -> dialogPresenter.show(DialogType.CHATBOT_ACTIVE_OPEN_CONVERSATION_CONFIRM, { openConversation(uiEffect.chatStartConfig) })
        }
    }

    /**
     * Both the direct conversation effect and the confirm callback of the bot dialog use this, so
     * they open chat with the same config.
     */
    private fun openConversation(chatStartConfig: ChatStartConfig) =
        findNavController().navigateScreen(NavigationMainDirections.actionGlobalToChat(chatStartConfig))
}
