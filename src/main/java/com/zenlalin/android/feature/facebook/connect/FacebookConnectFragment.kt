/*
 * Screen that links Facebook pages. The connect button opens a bottom sheet for picking a page
 * type, and the choice comes back as the "page_type" fragment result, which is dispatched to the
 * view model. The view model answers with a ConnectPageUiEffect, which starts the Facebook SDK
 * login using that type's read permissions. A successful login sends the access token back as
 * ConnectFacebookPages. A Success effect replaces this screen with the pages list, and Start is
 * dispatched both when the view model is ready and after a package upgrade result.
 */
package com.zenlalin.android.feature.facebook.connect

import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.extension.toast
import com.zenlalin.android.common.ui.fragment.BaseFragment
import com.zenlalin.android.feature.databinding.FragmentFacebookPageConnectBinding
import com.zenlalin.android.feature.facebook.connect.mvi.FacebookConnectUiAction
import com.zenlalin.android.feature.facebook.connect.mvi.FacebookConnectUiState
import com.zenlalin.android.feature.facebook.connect.mvi.FacebookConnectViewModel
import com.zenlalin.android.feature.facebook.connect.select.FacebookPageType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FacebookConnectFragment :
    Hilt_FacebookConnectFragment<FragmentFacebookPageConnectBinding, FacebookConnectViewModel, FacebookConnectUiState, FacebookConnectUiAction>() {

    override val viewModel: FacebookConnectViewModel by viewModels()

    /**
     * The same instance goes to registerCallback and to logInWithReadPermissions, which ties the
     * login result to the callback registered in onUiEffectReceived.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    override fun getViewBinding(container: ViewGroup?) =
        FragmentFacebookPageConnectBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        setupToolbar(title = getString(R.string.facebook_messenger_title), backEnabled = true)

        // Only opens the page-type sheet; the chosen type returns through the "page_type" result
        // listener set in onViewModelReady.
        binding.connectButton.setOnClickListener {
            findNavController().navigateScreen(
                FacebookConnectFragmentDirections.actionFacebookConnectFragmentToFacebookConnectSelectBottomSheet()
            )
        }
    }

    override fun onViewModelReady() {
        viewModel.dispatch(FacebookConnectUiAction.Start)

        setFragmentResultListener("page_type") { _, bundle ->
            (bundle.getSerializable("page_type") as? FacebookPageType)?.let {
                viewModel.dispatch(FacebookConnectUiAction.StartConnectingPage(pageType = it))
            }
        }

        // The bundle contents are unused; only the arrival of this result matters.
        setFragmentResultListener("key.package.updated.success") { _, _ ->
            // reload page after upgrade
            viewModel.dispatch(FacebookConnectUiAction.Start)
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Both indicators are recomputed from every effect, so Loading shows only the screen-wide
        // bar, InnerLoading only spins the button, and any other effect, including Success, clears
        // both.
        showProgressBar(uiEffect is UiEffect.Loading)

        binding.connectButton.setLoading(uiEffect is UiEffect.InnerLoading)

        when (uiEffect) {
            is FacebookConnectViewModel.ConnectPageUiEffect -> {
                // A callback is registered each time this effect arrives. Cancelling does nothing,
                // an error shows a connectivity toast, and success hands the token to the view
                // model.
                LoginManager.getInstance()
                    .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                        override fun onCancel() = Unit
                        override fun onError(error: FacebookException) {
                            context?.toast(R.string.error_please_check_internet)
                        }

                        override fun onSuccess(result: LoginResult) {
                            viewModel.dispatch(
                                FacebookConnectUiAction.ConnectFacebookPages(
                                    accessToken = result.accessToken
                                )
                            )
                        }
                    })
                // The requested read permissions come from the page type carried by the effect.
                LoginManager.getInstance()
                    .logInWithReadPermissions(
                        /* fragment = */ this,
                        /* callbackManager = */ callbackManager,
                        /* permissions = */ uiEffect.pageType.permissions
                    )
            }
            is UiEffect.Success<*> -> {
                // Asks for the back stack to be popped up to and including this fragment, so
                // pressing back on the pages list does not land here.
                findNavController().navigateScreen(
                    destination = FacebookConnectFragmentDirections.actionFacebookConnectFragmentToFacebookPagesFragment(),
                    popupTo = com.zenlalin.android.feature.R.id.facebookConnectFragment,
                    popUpInclusive = true
                )
            }
            else -> Unit
        }
    }

    /**
     * Nothing is rendered from state; this screen reacts only to effects.
     */
    override fun onUiStateRender(uiState: FacebookConnectUiState) {
    }
}
