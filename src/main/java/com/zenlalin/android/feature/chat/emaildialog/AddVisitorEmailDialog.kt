/*
 * Shows a dialog for entering a visitor's email. bindViewModel hands the navigation arguments' ids
 * to the view model, links the email field to it and prefills the field from the arguments. The
 * primary button is enabled only while the state's email is non-empty, and clicking it asks the
 * view model to save; the secondary button dismisses the dialog.
 */
package com.zenlalin.android.feature.chat.emaildialog

import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.feature.databinding.DialogAddVisitorEmailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddVisitorEmailDialog : Hilt_AddVisitorEmailDialog<DialogAddVisitorEmailBinding, AddVisitorEmailViewModel>() {

    override val viewModel: AddVisitorEmailViewModel by viewModels()

    private val args: AddVisitorEmailDialogArgs by navArgs()

    override fun getViewBinding(container: ViewGroup?) =
        DialogAddVisitorEmailBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        binding.buttons.secondaryOnClick {
            dismiss()
        }
        binding.buttons.primaryOnClick {
            viewModel.addVisitorEmail()
        }
    }

    override fun bindViewModel() {
        // This runs first because email edits copy an existing state and are dropped while no
        // state exists.
        viewModel.provideData(args.visitorId, args.contactId)

        viewModel.observeVisitorEmail(binding.emailInput)
        binding.emailInput.setText(args.email)

        viewModel.viewState.observe(viewLifecycleOwner) {
            binding.buttons.primaryButtonEnabled(it.visitorEmail.isNotEmpty())
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        when (uiEffect) {
            is UiEffect.Success<*> -> {
                dismiss()
            }
            else -> {}
        }
    }
}
