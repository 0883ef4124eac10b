/*
 * Bottom sheet for choosing a conversation channel. Navigation arguments are passed to the view
 * model as one ProvideData action once the view exists. The sheet then draws a header above the
 * channel screen. Effects coming back from the view model are turned into navigation in
 * onUiEffectReceived.
 */
package com.zenlalin.android.feature.chat.chatarea.channel.select

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheet
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheetHeader
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.feature.chat.chatarea.channel.select.mvi.ChannelSelectUiAction
import com.zenlalin.android.feature.chat.chatarea.channel.select.mvi.ChannelSelectUiState
import com.zenlalin.android.feature.chat.chatarea.channel.select.mvi.ChannelSelectViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChannelSelectBottomSheet :
    Hilt_ChannelSelectBottomSheet<ChannelSelectViewModel, ChannelSelectUiState, ChannelSelectUiAction>() {

    /**
     * Scoped to this fragment, so it is kept across configuration changes but cleared when the
     * sheet is dismissed.
     */
    override val viewModel: ChannelSelectViewModel by viewModels()

    private val args: ChannelSelectBottomSheetArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so a recreated view sends the same arguments again to the
        // retained view model; the channels array is copied into a list first.
        viewModel.dispatch(
            ChannelSelectUiAction.ProvideData(
                isMessengerAvailable = args.isMessengerAvailable,
                availableChannels = args.availableChannels.toList(),
                selectedChannel = args.selectedChannel
            )
        )
    }

    @Composable
    override fun Compose() {
        // The second, positional argument is a bound reference to setBottomSheetSize, used as the
        // sizing callback.
        BottomSheet(
            content = {
                BottomSheetHeader(
                    title = stringResource(id = R.string.conversation_detail_channel_selector_title)
                )
                ChannelSelectScreen(viewModel = viewModel)
            },
            this::setBottomSheetSize
        )
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // An email-dialog effect opens the add-visitor-email dialog with the effect's visitor,
        // contact and email. A Success effect of any payload type closes the sheet. All other
        // effects are ignored.
        when (uiEffect) {
            is ChannelSelectViewModel.OpenEmailDialogUiEffect -> findNavController().navigateScreen(
                ChannelSelectBottomSheetDirections.actionChannelSelectBottomSheetToAddVisitorEmailDialog(
                    visitorId = uiEffect.visitorId,
                    contactId = uiEffect.contactId,
                    email = uiEffect.email
                )
            )

            is UiEffect.Success<*> -> findNavController().navigateUp()
            else -> {}
        }
    }

}
