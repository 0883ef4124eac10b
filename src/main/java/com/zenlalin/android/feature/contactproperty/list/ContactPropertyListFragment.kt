/*
 * Hosts the contact property list screen in a fragment by rendering ContactPropertyListScreen with
 * the fragment's nav controller and view model. It turns the view model's UI effects into
 * navigation or a dialog. Loading is driven by dispatching Start when the view is created and
 * again whenever a fragment result arrives under the add/edit result key, so the list reloads
 * after that flow. Deletion takes two steps: the view model asks for a dialog first, and only the
 * callback handed to that dialog dispatches DeleteProperty.
 */
package com.zenlalin.android.feature.contactproperty.list

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogPresenter
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogType
import com.zenlalin.android.core.data.contact.ContactProperty
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.contactproperty.list.mvi.ContactPropertyListUiAction
import com.zenlalin.android.feature.contactproperty.list.mvi.ContactPropertyListUiState
import com.zenlalin.android.feature.contactproperty.list.mvi.ContactPropertyListViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactPropertyListFragment : Hilt_ContactPropertyListFragment<ContactPropertyListViewModel, ContactPropertyListUiState, ContactPropertyListUiAction>() {

    override val viewModel: ContactPropertyListViewModel by viewModels()
    /**
     * Created lazily because requireContext() throws until the fragment is attached, so it is
     * first built when an effect needs a dialog.
     */
    private val dialogPresenter: DialogPresenter by lazy { DialogPresenter(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a view rebuilt from the back stack reloads too.
        viewModel.dispatch(ContactPropertyListUiAction.Start)

        // The result key and bundle are ignored, and any result under this key just dispatches
        // Start again.
        setFragmentResultListener("contact.property.add.edit.result") { _, _ ->
            viewModel.dispatch(ContactPropertyListUiAction.Start)
        }
    }

    @Composable
    override fun Compose() {
        ContactPropertyListScreen(
            navController = findNavController(),
            viewModel = viewModel,
        )
    }

    /**
     * Effects not matched below fall into the else branch and are ignored.
     */
    override fun onUiEffectReceived(uiEffect: UiEffect) {
        when (uiEffect) {
            is ContactPropertyListViewModel.AddContactPropertyUiEffect -> {
                // Passes null, so the add/edit sheet receives no property.
                navigateToAddEditProperty(null)
            }

            is ContactPropertyListViewModel.EditContactPropertyUiEffect -> {
                navigateToAddEditProperty(uiEffect.contactProperty)
            }

            is ContactPropertyListViewModel.ShowDeletePropertyDialog -> {
                // The callback captures the property from this effect, so the delete it dispatches
                // targets the same item the dialog was raised for.
                dialogPresenter.show(DialogType.CONTACT_PROPERTY_DELETE, {
                    viewModel.dispatch(ContactPropertyListUiAction.DeleteProperty(uiEffect.contactProperty))
                })
            }

            is UiEffect.OpenUrl -> {
                // The direction carries the effect's URL, and navigation goes through the same
                // navigateScreen extension used for the add/edit sheet.
                val navDirection = NavigationMainDirections.actionGlobalToWebViewBottomSheet(uiEffect.url)
                findNavController().navigateScreen(navDirection)
            }

            else -> Unit
        }
    }

    /**
     * Shared by the add and edit branches, which differ only in whether the property is null.
     */
    private fun navigateToAddEditProperty(contactProperty: ContactProperty?) {
        val direction = ContactPropertyListFragmentDirections
            .actionContactPropertyListFragmentToContactPropertyAddEditBottomSheet(
                contactProperty,
            )
        findNavController().navigateScreen(direction)
    }
}
