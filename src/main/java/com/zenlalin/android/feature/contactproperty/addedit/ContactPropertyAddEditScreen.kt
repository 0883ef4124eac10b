/*
 * Renders a form for adding or editing a contact property, drawn from the view model's UI state
 * flow. Every user interaction is sent to the view model as a ContactPropertyAddEditUiAction, and
 * the screen keeps no form state of its own beyond remembered scroll and tooltip objects. The
 * isEdit flag picks the title and shows the delete button. It also locks the key field and the
 * type selector, so once a property exists only its name can change. Error messages arrive as
 * string resource ids and are resolved here, and the save button is enabled only when the state
 * reports a change.
 */
package com.zenlalin.android.feature.contactproperty.addedit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource

import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.rememberBalloonBuilder
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ButtonStyleTokens
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinButton
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheetHeader
import com.zenlalin.android.common.ui.comopose.ui.edittext.ZenlalinEditText
import com.zenlalin.android.common.ui.comopose.ui.selector.ZenlalinSelector
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.feature.contactproperty.addedit.mvi.ContactPropertyAddEditUiAction
import com.zenlalin.android.feature.contactproperty.addedit.mvi.ContactPropertyAddEditUiState
import com.zenlalin.android.feature.contactproperty.addedit.mvi.ContactPropertyAddEditViewModel

@Composable
fun ContactPropertyAddEditScreen(
    viewModel: ContactPropertyAddEditViewModel
) {
    // collectAsState recomposes the screen whenever uiStateFlow emits, and the delegate always
    // reads the latest state.
    val uiState by viewModel.uiStateFlow.collectAsState()
    // The interop connection links Compose scrolling to the View nested-scroll system, so a
    // View-based host such as a bottom sheet can react to the inner scroll.
    Column(modifier = Modifier
        .nestedScroll(rememberNestedScrollInteropConnection())
        .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BottomSheetHeader(
            title = stringResource(
                R.string.contact_properties_detail_edit_title.takeIf {
                    uiState.isEdit
                } ?: R.string.contact_properties_detail_add_title
            ),
            backArrowClick = remember(viewModel) { { viewModel.dispatch(ContactPropertyAddEditUiAction.OnBackClicked) } },
            rightButtonIcon = R.drawable.ic_trash_outline,
            rightButtonTint = MaterialTheme.colors.red500,
            rightButtonClick = if (uiState.isEdit) {
                remember(viewModel) { { viewModel.dispatch(ContactPropertyAddEditUiAction.OnDeleteClick) } }
            } else {
                null
            },
        )
        // weight(1f, true) gives the scrolling fields all height left after the header and the
        // save button, which keeps the button pinned at the bottom while the fields scroll.
        Column(modifier = Modifier
            .verticalScroll(rememberScrollState())
            .weight(1f, true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ZenlalinEditText(
                value = uiState.name,
                placeholderText = stringResource(id = R.string.contact_properties_detail_name_placeholder),
                headerText = stringResource(id = R.string.contact_properties_detail_name),
                tooltipText = stringResource(id = R.string.contact_properties_detail_name_tooltip),
                errorText = uiState.nameError?.let { stringResource(id = it) },
                maxLength = ContactPropertyAddEditViewModel.NAME_MAX_CHAR,
                modifier = Modifier
                    .padding(
                        top = MaterialTheme.spacing.medium,
                        start = MaterialTheme.spacing.medium,
                        end = MaterialTheme.spacing.medium
                    ),
                onValueChange = remember(viewModel) { { viewModel.dispatch(ContactPropertyAddEditUiAction.OnNameChanged(it)) } },
                onClearText = remember(viewModel) { { viewModel.dispatch(ContactPropertyAddEditUiAction.OnNameChanged("")) } }
            )
            ZenlalinEditText(
                value = uiState.key,
                placeholderText = stringResource(R.string.contact_properties_detail_key_placeholder),
                headerText = stringResource(R.string.contact_properties_detail_key),
                tooltipText = stringResource(R.string.contact_properties_detail_key_tooltip),
                enabled = !uiState.isEdit,
                errorText = uiState.keyError?.let { stringResource(id = it) },
                maxLength = ContactPropertyAddEditViewModel.KEY_MAX_CHAR,
                modifier = Modifier
                    .padding(
                        top = MaterialTheme.spacing.medium,
                        start = MaterialTheme.spacing.medium,
                        end = MaterialTheme.spacing.medium
                    ),
                onValueChange = remember(viewModel) { { viewModel.dispatch(ContactPropertyAddEditUiAction.OnKeyChanged(it)) } },
                onClearText = remember(viewModel) { { viewModel.dispatch(ContactPropertyAddEditUiAction.OnKeyChanged("")) } }
            )
            ContactPropertyTypeSelector(uiState = uiState, viewModel = viewModel)

        }
        // The button is disabled until the state is marked changed, and it shows its loading look
        // while screenState is InnerLoading.
        ZenlalinButton(text = stringResource(R.string.general_save),
            onClick = remember(viewModel) { { viewModel.dispatch(ContactPropertyAddEditUiAction.OnSaveClicked) } },
            enabled = uiState.changed,
            loading = uiState.screenState == ScreenState.InnerLoading,
            style = ButtonStyleTokens.containedPrimary(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = MaterialTheme.spacing.medium,
                    end = MaterialTheme.spacing.medium,
                    start = MaterialTheme.spacing.medium
                )
        )
    }
}

@Composable
private fun ContactPropertyTypeSelector(
    uiState: ContactPropertyAddEditUiState,
    viewModel: ContactPropertyAddEditViewModel
){
    // rememberBalloonBuilder keeps the tooltip configuration across recompositions instead of
    // rebuilding it on each state update.
    val builder = rememberBalloonBuilder {
        setTextResource(R.string.contact_properties_detail_type_tooltip)
        setHeight(BalloonSizeSpec.WRAP)
        setPadding(4)
        setArrowOrientation(ArrowOrientation.TOP)
        setTextColorResource(R.color.white_constant)
        setBackgroundColorResource(R.color.tooltip_color)
    }
    Balloon(
        modifier = Modifier
            .padding(top = MaterialTheme.spacing.medium),
        builder = builder
    ) { balloonWindow ->
        Text(
            text = stringResource(R.string.contact_properties_detail_type),
            modifier = Modifier.clickable { balloonWindow.showAlignBottom() }
        )
    }
    // The selector lists uiState.types and renders each item from its textRes. In edit mode it is
    // disabled and its text is drawn in grey, so the locked state is visible.
    ZenlalinSelector(
        items = uiState.types,
        onSelected = remember(viewModel) { { viewModel.dispatch(ContactPropertyAddEditUiAction.OnTypeSelect(it)) }},
        content = {
            Text(
                text = stringResource(it.textRes),
                modifier = Modifier.padding(MaterialTheme.spacing.medium),
                color = if(uiState.isEdit) MaterialTheme.colors.grey600 else MaterialTheme.colors.black,
                style = MaterialTheme.typography.bodyLarge
            )
        },
        modifier = Modifier
            .padding(
                end = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.medium,
                start = MaterialTheme.spacing.medium
            ),
        enabled = !uiState.isEdit
    )
}
