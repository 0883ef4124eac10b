/*
 * Shows the usage list screen and keeps it current. When the view is created, it asks the view
 * model to load usage data for the navigation arguments. It loads again whenever a fragment result
 * arrives under the package-updated key. The screen is drawn from the view model through
 * Compose(). The only UI effect it acts on is navigating back.
 */
package com.zenlalin.android.feature.usage

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.feature.usage.mvi.UsageListUiAction
import com.zenlalin.android.feature.usage.mvi.UsageListUiState
import com.zenlalin.android.feature.usage.mvi.UsageListViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UsageListFragment : Hilt_UsageListFragment<UsageListViewModel, UsageListUiState, UsageListUiAction>() {

    override val viewModel: UsageListViewModel by viewModels()

    private val args: UsageListFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onViewCreated runs again each time the view is recreated, such as on return from the
        // back stack, so each recreation triggers a fresh fetch with the same arguments.
        viewModel.dispatch(UsageListUiAction.FetchData(args.usageTarget, args.threshold))

        // Reload the usage data after a package was updated successfully
        setFragmentResultListener("key.package.updated.success") { _, _ ->
            viewModel.dispatch(UsageListUiAction.FetchData(args.usageTarget, args.threshold))
        }
    }

    @Composable
    override fun Compose() {
        UsageListScreen(viewModel)
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        when (uiEffect) {
            // Every other effect is ignored.
            UiEffect.NavigateBackUiEffect -> findNavController().navigateUp()
            else -> Unit
        }
    }
}
