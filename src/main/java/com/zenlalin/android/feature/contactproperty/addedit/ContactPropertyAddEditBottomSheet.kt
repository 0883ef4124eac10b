/*
 * Hosts the add/edit contact property screen as a Compose bottom sheet and hands it the optional
 * `ContactProperty` from the navigation arguments once the view exists. After that, control runs
 * through UI effects from the view model. Each dialog effect shows a dialog whose callback either
 * navigates up or sends `DeleteProperty` back to the view model. A success effect publishes a
 * fragment result under the companion keys and then pops this sheet.
 */
package com.zenlalin.android.feature.contactproperty.addedit

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheet
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogPresenter
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogType
import com.zenlalin.android.feature.contactproperty.addedit.mvi.ContactPropertyAddEditUiAction
import com.zenlalin.android.feature.contactproperty.addedit.mvi.ContactPropertyAddEditUiState
import com.zenlalin.android.feature.contactproperty.addedit.mvi.ContactPropertyAddEditViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactPropertyAddEditBottomSheet : Hilt_ContactPropertyAddEditBottomSheet<
        ContactPropertyAddEditViewModel,
        ContactPropertyAddEditUiState,
        ContactPropertyAddEditUiAction
>() {

    override val viewModel: ContactPropertyAddEditViewModel by viewModels()
    // Lazy because `requireContext()` throws before the fragment is attached; the presenter is
    // first built when an effect needs a dialog.
    private val dialogPresenter: DialogPresenter by lazy { DialogPresenter(requireContext()) }

    private val args: ContactPropertyAddEditBottomSheetArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument may be null, and it is passed as is. This runs on every view creation, so a
        // recreated view sends `ProvideData` to the view model again.
        viewModel.dispatch(ContactPropertyAddEditUiAction.ProvideData(args.contactProperty))
    }

    @Composable
    override fun Compose() {
        // The measured sheet size goes to `setBottomSheetSize`, which the base class provides.
        BottomSheet(
            content = { ContactPropertyAddEditScreen(viewModel) },
            onSizeChanged = ::setBottomSheetSize
        )
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        when (uiEffect) {
            ContactPropertyAddEditViewModel.ObjectUnsavedChangesDialogUiEffect -> {
                // The callback handed to `show` navigates up without dispatching anything, so
                // pending edits are dropped rather than saved.
                dialogPresenter.show(DialogType.DISCARD_CHANGES, {
                    findNavController().navigateUp()
                })
            }


            ContactPropertyAddEditViewModel.ObjectDeleteDialogUiEffect -> {
                dialogPresenter.show(DialogType.CONTACT_PROPERTY_DELETE, {
                    // Deletion is only requested here, through the view model; the sheet closes
                    // later, when a success effect arrives.
                    viewModel.dispatch(ContactPropertyAddEditUiAction.DeleteProperty)
                })
            }


            is UiEffect.Success<*> -> {
                // The result is set before `navigateUp` so that it is already waiting when the
                // previous destination resumes. Its listener reads `CONTACT_PROPERTY_UPDATED` =
                // true under `CONTACT_PROPERTY_ADD_EDIT_RESULT_KEY`.
                setFragmentResult(
                    CONTACT_PROPERTY_ADD_EDIT_RESULT_KEY, bundleOf(CONTACT_PROPERTY_UPDATED to true)
                )
                findNavController().navigateUp()
            }

            else -> Unit
        }
    }

    // These keys are public so the screen listening for the result can use the same strings.
    companion object {
        const val CONTACT_PROPERTY_ADD_EDIT_RESULT_KEY = "contact.property.add.edit.result"
        const val CONTACT_PROPERTY_UPDATED = "contact.property.updated"
    }
}
