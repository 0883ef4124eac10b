/*
 * Renders a bottom-sheet form for adding or editing a lead-generation property and turns every
 * user interaction into a ChatbotBuilderLeadgenPropertyAddEditUiAction passed to the view model's
 * dispatch. The screen keeps no form state of its own, only scroll positions. All text, errors,
 * validity and the property list come from the collected uiStateFlow, so changes reach the screen
 * only through the view model. The layout has a fixed header, a scrolling middle with the text
 * field and an optional property picker, and fixed buttons at the bottom.
 */
package com.zenlalin.android.feature.chatbot.builder.leadgen.addedit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ButtonStyleTokens
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinButton
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheetHeader
import com.zenlalin.android.common.ui.comopose.ui.cell.LabelCell
import com.zenlalin.android.common.ui.comopose.ui.edittext.ZenlalinEditText
import com.zenlalin.android.common.ui.comopose.ui.selector.ZenlalinSelector
import com.zenlalin.android.feature.chatbot.builder.leadgen.addedit.mvi.ChatbotBuilderLeadgenPropertyAddEditUiAction
import com.zenlalin.android.feature.chatbot.builder.leadgen.addedit.mvi.ChatbotBuilderLeadgenPropertyAddEditViewModel
import com.zenlalin.android.feature.contactproperty.list.ContactPropertiesListItem

@Composable
fun ChatbotBuilderLeadgenPropertyAddEditScreen(viewModel: ChatbotBuilderLeadgenPropertyAddEditViewModel) {
    // collectAsState starts from the flow's current value, and each new emission recomposes the
    // screen with the updated state.
    val state by viewModel.uiStateFlow.collectAsState()
    // The interop connection hands nested scroll events to an enclosing Android View parent, so
    // scrolling the form cooperates with a View-hosted sheet.
    Column(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {

        // The title is chosen only by isEdit: true shows the edit label and false shows the add
        // label. Cancel is sent as a NavigateBack action rather than handled here.
        BottomSheetHeader(onCancelClick = {
            viewModel.dispatch(ChatbotBuilderLeadgenPropertyAddEditUiAction.NavigateBack)
        }, title = stringResource(if (state.isEdit) R.string.general_edit else R.string.general_add))

        // weight(1f) gives this column the height left over after the header and bottom buttons.
        // Only the middle section scrolls, and the Save and create buttons stay visible.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            LabelCell(
                text = stringResource(R.string.chatbot_builder_leadgen_contact_property_edit_text_title),
                modifier = Modifier
                    .padding(
                        start = MaterialTheme.spacing.mediumLarge,
                        top = MaterialTheme.spacing.medium
                    )
            )

            // Clearing sends TextChanged with an empty string, so it takes the same path as
            // typing. errorText holds a nullable string resource id. When it is null, no error is
            // shown and stringResource is never called.
            ZenlalinEditText(
                value = state.text,
                placeholderText = stringResource(R.string.chatbot_builder_leadgen_contact_property_other_placeholder),
                modifier = Modifier.padding(
                    top = MaterialTheme.spacing.extraSmall,
                    start = MaterialTheme.spacing.medium,
                    end = MaterialTheme.spacing.medium,
                ),
                onValueChange = { text ->
                    viewModel.dispatch(ChatbotBuilderLeadgenPropertyAddEditUiAction.TextChanged(text))
                },
                onClearText = {
                    viewModel.dispatch(ChatbotBuilderLeadgenPropertyAddEditUiAction.TextChanged(""))
                },
                errorText = state.errorText?.let { stringResource(it) }
            )

            // The label, the picker and the create-property button further down all share this
            // flag, so they appear or disappear together.
            if (state.showContactProperties) {
                LabelCell(
                    text = stringResource(R.string.chatbot_builder_leadgen_contact_property_type_select),
                    modifier = Modifier
                        .padding(
                            start = MaterialTheme.spacing.mediumLarge,
                            top = MaterialTheme.spacing.medium,
                            end = MaterialTheme.spacing.medium,
                            bottom = MaterialTheme.spacing.extraSmall
                        )
                )

                // With an empty property list, an inline text button offers to create one instead
                // of an empty selector. While the list is empty, this button and the bottom create
                // button both dispatch CreateNewProperty.
                if (state.properties.isEmpty()) {
                    ZenlalinButton(
                        text = "+ ${stringResource(R.string.contact_info_add_property)}",
                        onClick = { viewModel.dispatch(ChatbotBuilderLeadgenPropertyAddEditUiAction.CreateNewProperty) },
                        style = ButtonStyleTokens.textPrimary(),
                        modifier = Modifier.padding(end = MaterialTheme.spacing.medium)

                    )
                } else {
                    // A tap on a row's own onClick and the selector's onSelected both dispatch
                    // OnPropertyTypeSelect with the property they receive. The view model
                    // therefore sees the same action whichever callback fires.
                    ZenlalinSelector(
                        items = state.properties,
                        content = { property ->
                            ContactPropertiesListItem(
                                property = property,
                                showArrow = false,
                                onClick = {
                                    viewModel.dispatch(
                                        ChatbotBuilderLeadgenPropertyAddEditUiAction.OnPropertyTypeSelect(
                                            it
                                        )
                                    )
                                },
                                modifier = Modifier.fillMaxWidth()
                            )
                        },
                        onSelected = {
                            viewModel.dispatch(
                                ChatbotBuilderLeadgenPropertyAddEditUiAction.OnPropertyTypeSelect(
                                    it
                                )
                            )
                        },
                        modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium)
                    )

                }
            }
        }

        // This sits outside the scrolling column, so the create button stays pinned above Save
        // whenever contact properties are shown, even when a long selector list scrolls.
        if (state.showContactProperties) {
            ZenlalinButton(
                text = stringResource(R.string.contact_info_add_property_create_property),
                onClick = { viewModel.dispatch(ChatbotBuilderLeadgenPropertyAddEditUiAction.CreateNewProperty) },
                style = ButtonStyleTokens.containedSecondary(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = MaterialTheme.spacing.medium,
                        end = MaterialTheme.spacing.medium,
                        bottom = MaterialTheme.spacing.small,
                        top = MaterialTheme.spacing.medium
                    )

            )
        }
        // Save is enabled only when state.isValid is true. The screen does no validation itself
        // and relies on the view model to set this flag, for example after TextChanged or
        // OnPropertyTypeSelect.
        ZenlalinButton(
            text = stringResource(R.string.general_save),
            onClick = { viewModel.dispatch(ChatbotBuilderLeadgenPropertyAddEditUiAction.Save) },
            style = ButtonStyleTokens.containedPrimary(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = MaterialTheme.spacing.medium,
                    end = MaterialTheme.spacing.medium,
                    bottom = MaterialTheme.spacing.medium,
                ),
            enabled = state.isValid
        )
    }
}
