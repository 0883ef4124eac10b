/*
 * Renders the bottom-sheet form for filling a contact's properties and turns every user gesture
 * into a FillContactPropertyUiAction sent to FillContactPropertyViewModel.
 * FillContactPropertyScreen reads the view model's state flow and lays out a header, a scrolling
 * field area, an optional create button and a save button. PropertyEditText and PropertySelector
 * edit one ContactPropertyInContact each, as free text, digits or a true/false choice, and report
 * the new value through their callbacks.
 */
package com.zenlalin.android.feature.visitorprofile.fillcontactproperty

import android.text.TextUtils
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
import androidx.compose.ui.text.input.KeyboardType
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ButtonStyleTokens
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinButton
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheetHeader
import com.zenlalin.android.common.ui.comopose.ui.edittext.ZenlalinEditText
import com.zenlalin.android.common.ui.comopose.ui.selector.ZenlalinSelector
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.core.data.contact.ContactPropertyType
import com.zenlalin.android.core.data.contact.info.ContactPropertyInContact
import com.zenlalin.android.feature.visitorprofile.fillcontactproperty.mvi.FillContactPropertyUiAction
import com.zenlalin.android.feature.visitorprofile.fillcontactproperty.mvi.FillContactPropertyViewModel
import kotlin.text.toBooleanStrictOrNull

@Composable
fun FillContactPropertyScreen(
    viewModel: FillContactPropertyViewModel
) {
    // Collecting the flow as Compose state recomposes the screen on every new emission, so the
    // create button, the save loading state and the fields always reflect the latest state.
    val uiState by viewModel.uiStateFlow.collectAsState()

    // The interop connection lets this Compose content take part in nested scrolling with a
    // hosting View-based parent.
    Column(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each click lambda is remembered with viewModel as its key, so recompositions pass the
        // same instance and it is rebuilt only when the view model changes.
        BottomSheetHeader(
            title = stringResource(R.string.contact_info_add_property_title),
            backArrowClick = remember(viewModel) {
                { viewModel.dispatch(FillContactPropertyUiAction.NavigateBack) }
            },
        )

        // weight(1f) gives the scrolling fields all height left over after the header and buttons,
        // so the buttons stay fixed below the scroll area instead of scrolling away.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
        ) {
            FillContactPropertyFields(uiState, viewModel)
        }

        // The create button is only composed while the state enables it; otherwise the save button
        // follows the fields directly.
        if (uiState.isCreatePropertyEnabled) {
            ZenlalinButton(
                text = stringResource(R.string.contact_info_add_property_create_property),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = MaterialTheme.spacing.medium,
                        end = MaterialTheme.spacing.medium,
                        top = MaterialTheme.spacing.small,
                    ),
                style = ButtonStyleTokens.containedSecondary(),
                onClick = remember(viewModel) {
                    { viewModel.dispatch(FillContactPropertyUiAction.CreateNewProperty) }
                },
            )
        }

        // The save button shows its loading indicator only while screenState is InnerLoading.
        ZenlalinButton(
            text = stringResource(R.string.general_save),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = MaterialTheme.spacing.medium,
                    end = MaterialTheme.spacing.medium,
                    top = MaterialTheme.spacing.small,
                    bottom = MaterialTheme.spacing.medium,
                ),
            style = ButtonStyleTokens.containedPrimary(),
            onClick = remember(viewModel) {
                { viewModel.dispatch(FillContactPropertyUiAction.SaveProperties) }
            },
            loading = uiState.screenState == ScreenState.InnerLoading,
        )
    }
}

/**
 * Edits one property as text; any type other than TEXT gets a number keyboard and the number
 * length limit.
 */
@Composable
fun PropertyEditText(
    property: ContactPropertyInContact,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    ZenlalinEditText(
        value = property.value.orEmpty(),
        placeholderText = stringResource(R.string.contact_info_add_property_placeholder),
        modifier = modifier,
        keyboardType = if (property.type == ContactPropertyType.TEXT) {
            KeyboardType.Text
        } else {
            KeyboardType.Number
        },
        onValueChange = remember(property, onValueChange) {
            {
                // Only NUMBER input is filtered: an edit that is not digits-only is dropped, so
                // the field keeps its previous value. TextUtils.isDigitsOnly returns true for an
                // empty string, so deleting every character still goes through.
                if (property.type == ContactPropertyType.NUMBER) {
                    if (TextUtils.isDigitsOnly(it)) {
                        onValueChange(it)
                    }
                } else {
                    onValueChange(it)
                }
            }
        },
        onClearText = remember(onValueChange) { { onValueChange("") } },
        maxLength = if (property.type == ContactPropertyType.TEXT) {
            FillContactPropertyViewModel.MAX_TEXT_LENGTH
        } else {
            FillContactPropertyViewModel.MAX_NUMBER_LENGTH
        },
        headerText = property.name,
    )
}

/**
 * Offers true and false as the two choices and passes the picked Boolean straight to
 * onValueChange.
 */
@Composable
fun PropertySelector(
    property: ContactPropertyInContact,
    onValueChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // toBooleanStrictOrNull accepts only "true" or "false"; a null value or any other text yields
    // null, and then neither choice is marked selected.
    val selected = property.value?.toBooleanStrictOrNull()
    // Each option's label is its Boolean text with the first letter capitalized, giving "True" and
    // "False".
    ZenlalinSelector(
        items = mapOf(
            true to (selected == true),
            false to (selected == false),
        ),
        content = { Text(text = it.toString().replaceFirstChar { it.uppercaseChar() }) },
        onSelected = onValueChange,
        label = property.name,
        modifier = modifier,
    )
}
