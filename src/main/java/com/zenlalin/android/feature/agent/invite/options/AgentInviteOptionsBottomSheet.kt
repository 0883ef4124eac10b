/*
 * Shows the actions available for one agent invitation, taken from the navigation arguments, whose
 * email becomes the sheet's title. The invitation is handed to the view model in bindViewModel,
 * and the two buttons ask the view model to resend or cancel it. The view model answers through UI
 * effects, which drive the progress bar, a toast, a fragment result and closing the sheet.
 */
package com.zenlalin.android.feature.agent.invite.options

import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.toast
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogPresenter
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogType
import com.zenlalin.android.feature.databinding.BottomSheetAgentInviteOptionsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AgentInviteOptionsBottomSheet
    : Hilt_AgentInviteOptionsBottomSheet<BottomSheetAgentInviteOptionsBinding, AgentInviteOptionsViewModel>() {
    override val viewModel: AgentInviteOptionsViewModel by viewModels()

    private val args: AgentInviteOptionsBottomSheetArgs by navArgs()
    // Lazy, so requireContext runs only on the first cancel click, when the fragment is attached,
    // rather than at construction, when it would throw.
    private val dialogPresenter: DialogPresenter by lazy { DialogPresenter(requireContext()) }

    override fun getViewBinding(container: ViewGroup?): BottomSheetAgentInviteOptionsBinding =
        BottomSheetAgentInviteOptionsBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        binding.header.setTitle(args.invite.email)
        binding.header.setCancelButtonClick { findNavController().navigateUp() }

        binding.resendInvitation.setOnClickListener {
            viewModel.resendInvitation()
        }

        // Cancelling goes through a confirmation dialog, and the view model is asked to cancel
        // only from its positive callback.
        binding.cancelInvitation.setOnClickListener {
            dialogPresenter.show(
                type = DialogType.AGENT_INVITATION_CANCEL,
                positiveCallback = { viewModel.cancelInvitation() }
            )
        }
    }

    override fun bindViewModel() {
        viewModel.provideData(args.invite)
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Runs before the when, so every effect updates the bar: it shows only for Loading, and
        // any other effect, handled or not, hides it.
        showProgressBar(uiEffect is UiEffect.Loading)

        when (uiEffect) {
            // A successful resend confirms with a toast and closes the sheet without sending any
            // result back.
            AgentInviteOptionsViewModel.InvitationResentUiEffect -> {
                context?.toast(R.string.agents_invite_success)
                findNavController().navigateUp()
            }

            AgentInviteOptionsViewModel.InvitationCancelUiEffect -> {
                // The bundle is empty, so the key alone tells a listener that the invitation was
                // deleted; it is set before navigateUp so it is in place when the previous screen
                // resumes.
                setFragmentResult(KEY_INVITATION_DELETE_RESULT, bundleOf())
                findNavController().navigateUp()
            }

            else -> {}
        }
    }

    companion object {
        const val KEY_INVITATION_DELETE_RESULT = "invitation.deleted"
    }
}
