/*
 * Shows a dialog where the user types an email and sends an agent invite through
 * AgentInviteViewModel, then reacts to the UI effects that view model emits. The primary button
 * triggers the send and the secondary one closes the dialog. On success the invitation is handed
 * back to the previous screen as a fragment result under KEY_INVITE_RESULT, with the
 * AgentInvitation stored under KEY_INVITE, and the dialog navigates up. Error effects show their
 * message on the email field.
 */
package com.zenlalin.android.feature.agent.invite

import android.view.ViewGroup
import android.widget.EditText

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.feature.databinding.DialogAgentInviteBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AgentInviteDialog : Hilt_AgentInviteDialog<DialogAgentInviteBinding, AgentInviteViewModel>() {

    companion object {
        const val KEY_INVITE_RESULT = "key.invite.result"
        const val KEY_INVITE = "key.invite"
    }

    override val viewModel: AgentInviteViewModel by viewModels()

    override fun getViewBinding(container: ViewGroup?): DialogAgentInviteBinding =
        DialogAgentInviteBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        with(binding) {
            buttons.primaryOnClick {
                viewModel.sendInvite()
            }
            buttons.secondaryOnClick {
                findNavController().navigateUp()
            }
        }
    }

    override fun bindViewModel() {
        viewModel.observeEmail(binding.emailInput.editText as EditText)
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Every effect resets the button state, so only InnerLoading shows the spinner, and a
        // following success or error effect stops it.
        binding.buttons.primaryButtonLoading(uiEffect is UiEffect.InnerLoading)
        when (uiEffect) {
            is AgentInviteViewModel.AgentInvitedUiEffect -> {
                setFragmentResult(KEY_INVITE_RESULT, bundleOf(KEY_INVITE to uiEffect.invitation))
                findNavController().navigateUp()
            }
            is UiEffect.ErrorWithMsg -> {
                binding.emailInput.setError(uiEffect.stringRes)
            }
        }
    }
}
