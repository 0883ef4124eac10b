/*
 * Routes the user into the Facebook flow. On view creation it dispatches Start to the view model,
 * then shows a loader until the view model emits an effect naming the next screen: connect or
 * pages. An Error state swaps the loader for a retry screen that dispatches Start again.
 * Navigation removes this fragment from the back stack, so it acts only as a waiting screen.
 */
package com.zenlalin.android.feature.facebook.root

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.comopose.ui.error.NoContent
import com.zenlalin.android.common.ui.comopose.ui.loader.ProgressLoader
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.facebook.root.mvi.FacebookRootUiAction
import com.zenlalin.android.feature.facebook.root.mvi.FacebookRootUiState
import com.zenlalin.android.feature.facebook.root.mvi.FacebookRootViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class FacebookRootFragment : Hilt_FacebookRootFragment<
        FacebookRootViewModel,
        FacebookRootUiState,
        FacebookRootUiAction
>() {

    override val viewModel: FacebookRootViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Start runs after the base setup in super, on each view creation, so a recreated view
        // loads again.
        viewModel.dispatch(FacebookRootUiAction.Start)
    }

    @Composable
    override fun Compose() {
        val uiState by viewModel.uiStateFlow.collectAsState()
        // Every state other than Error, including success, shows the loader, because leaving this
        // screen happens through an effect, not through state.
        when (uiState.screenState) {
            ScreenState.Error ->
                NoContent(onButtonClick = { viewModel.dispatch(FacebookRootUiAction.Start) })

            else -> ProgressLoader()
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Effects other than these two objects are ignored, since this when has no else branch.
        when (uiEffect) {
            FacebookRootViewModel.OpenFacebookConnectUiEffect ->
                navigate(FacebookRootFragmentDirections.actionFacebookRootFragmentToFacebookConnectFragment())

            FacebookRootViewModel.OpenFacebookPagesUiEffect ->
                navigate(FacebookRootFragmentDirections.actionFacebookRootFragmentToFacebookPagesFragment())
        }
    }

    // Passes this fragment's id with popUpInclusive true, so pressing back from the next screen
    // does not return to this loader.
    private fun navigate(destination: NavDirections) =
        findNavController().navigateScreen(
            destination,
            popupTo = R.id.facebookRootFragment,
            popUpInclusive = true
        )
}
