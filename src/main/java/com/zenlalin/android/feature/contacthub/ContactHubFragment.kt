/*
 * Hosts the contact hub screen in a Hilt fragment, with one view model per fragment that receives
 * a Start action once the view exists and drives a Compose screen, which also gets the nav
 * controller. One-off effects from the view model arrive in onUiEffectReceived and become
 * navigation: a profile destination carrying the visitor object, a chatbot deeplink URI, or a web
 * view bottom sheet for a URL.
 */
package com.zenlalin.android.feature.contacthub

import android.view.View
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.core.domain.common.deeplink.NavDeeplinkType
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.contacthub.mvi.ContactHubUiAction
import com.zenlalin.android.feature.contacthub.mvi.ContactHubUiState
import com.zenlalin.android.feature.contacthub.mvi.ContactHubViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactHubFragment :
    Hilt_ContactHubFragment<ContactHubViewModel, ContactHubUiState, ContactHubUiAction>() {

    override val viewModel by viewModels<ContactHubViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent after super so the base setup has run, and sent again each time the view is
        // recreated, such as on return from the back stack.
        viewModel.dispatch(ContactHubUiAction.Start)
    }

    @Composable
    override fun Compose() {
        ContactHubScreen(viewModel, findNavController())
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Effects not matched here fall to the empty else branch and are dropped.
        when (uiEffect) {
            is ContactHubViewModel.OpenVisitorProfileUiEffect -> {
                // Only the profile object is passed, so contactId stays at its null default.
                findNavController().navigateScreen(
                    ContactHubFragmentDirections.actionContactHubFragmentToContactProfileFragment(
                        dto = uiEffect.visitorProfileDto
                    )
                )
            }

            is ContactHubViewModel.OpenChatbotListUiEffect -> findNavController().navigateScreen(
                NavDeeplinkType.getChatbotUri(requireContext())
            )

            is UiEffect.OpenUrl -> {
                findNavController().navigateScreen(
                    NavigationMainDirections.actionGlobalToWebViewBottomSheet(
                        url = uiEffect.url
                    )
                )
            }

            else -> {
            }
        }
    }

}
