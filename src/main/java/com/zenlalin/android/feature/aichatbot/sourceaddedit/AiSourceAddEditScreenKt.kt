/*
 * Draws the add-or-edit form for an AI source inside a bottom sheet, working only from the given
 * AiSourceAddEditUiState and keeping no state of its own. Every user interaction, such as cancel,
 * submit, choosing a type or format, or typing a title or URL, is sent as an
 * AiSourceAddEditUiAction through dispatchAction. The next state then comes back in and redraws
 * the form. Which sections appear depends on isEdit and on whether the current type is XML. Error
 * messages arrive in the state as string resource ids, except formatError, which is shown as
 * given.
 */
package com.zenlalin.android.feature.aichatbot.sourceaddedit

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ButtonStyleTokens
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinButton
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.alertbox.AlertBox
import com.zenlalin.android.common.ui.comopose.ui.alertbox.AlertBoxColorTokens
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheetHeader
import com.zenlalin.android.common.ui.comopose.ui.cell.ActionCellData
import com.zenlalin.android.common.ui.comopose.ui.cell.SectionCell
import com.zenlalin.android.common.ui.comopose.ui.edittext.ZenlalinEditText
import com.zenlalin.android.common.ui.comopose.ui.promobanner.PromoBanner
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.core.data.aichatbot.AiSource
import com.zenlalin.android.feature.aichatbot.sourcelist.mvi.AiSourceAddEditUiAction
import com.zenlalin.android.feature.aichatbot.sourcelist.mvi.AiSourceAddEditUiState

@Composable
fun AiSourceAddEditScreen(
    uiState: AiSourceAddEditUiState,
    dispatchAction: (AiSourceAddEditUiAction) -> Unit,
) {
    // The sheet title depends on isEdit, while the bottom button label below depends on whether id
    // is null, so the two read different fields of the state.
    val title = stringResource(if (uiState.isEdit) R.string.general_edit else R.string.general_add)

    // The header is emitted before the Scaffold at this composable's top level. Cancel only
    // dispatches NavigateBack, so closing the sheet is left to whoever handles the action.
    BottomSheetHeader(
        title = title,
        onCancelClick = { dispatchAction(AiSourceAddEditUiAction.NavigateBack) },
    )

    // The bottomBar slot keeps the submit button pinned below the scrolling form. The button hides
    // the soft keyboard before dispatching OnCreateOrEditClicked. It is enabled only while
    // wasChanged is true, and it shows its loading state only when screenState is InnerLoading.
    Scaffold(
        bottomBar = {
            val keyboardController = LocalSoftwareKeyboardController.current
            val buttonText = stringResource(if (uiState.id == null) R.string.chatbot_list_add_new else R.string.general_edit)
            val buttonStyle = ButtonStyleTokens.purple()

            ZenlalinButton(
                text = buttonText,
                onClick = {
                    keyboardController?.hide()
                    dispatchAction(AiSourceAddEditUiAction.OnCreateOrEditClicked)
                },
                modifier = Modifier
                    .background(MaterialTheme.colors.bottomSheetBackground)
                    .fillMaxWidth()
                    .padding(MaterialTheme.spacing.medium),
                enabled = uiState.wasChanged,
                loading = uiState.screenState == ScreenState.InnerLoading,
                style = buttonStyle,
            )
        },
    ) { innerPadding ->
        val scrollState = rememberScrollState()

        // innerPadding is applied before verticalScroll so that the scrolling content stops above
        // the pinned button. The background sits outside that padding, so it also fills the area
        // behind the bar.
        Column(
            modifier = Modifier
                .background(MaterialTheme.colors.bottomSheetBackground)
                .padding(innerPadding)
                .fillMaxSize()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The banner title, description and image all come from resources on the current type,
            // so changing the type swaps the whole banner. Because padding comes before background
            // in the modifier chain, the purple-to-violet gradient is drawn inside the medium
            // margin, with 16dp rounded corners.
            PromoBanner(
                title = stringResource(uiState.type.titleRes),
                description = stringResource(uiState.type.descriptionRes),
                textColor = MaterialTheme.colors.whiteConstant,
                rightImage = painterResource(uiState.type.imageRes),
                onCancelClick = null,
                rightImageModifier = Modifier.height(96.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MaterialTheme.spacing.medium)
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                MaterialTheme.colors.purple400,
                                MaterialTheme.colors.violet300
                            )
                        ),
                        RoundedCornerShape(16.dp)
                    )
            )

            // isTypeEnabled is true only when adding. It is reused further down to enable the XML
            // format cells, so in edit mode those formats are shown but cannot be tapped.
            val isTypeEnabled = !uiState.isEdit
            if (!uiState.isEdit) {
                // The type picker appears only when adding and offers WEB and XML(null). Selection
                // compares runtime classes rather than values, so a state holding XML with any
                // format still marks the XML cell as selected. Tapping XML dispatches
                // TypeChanged(XML(null)), which carries no format. The mapped list is turned into
                // an array and spread into the cells vararg.
                SectionCell(
                    header = stringResource(R.string.chatbot_builder_statistics_started_interaction_filter_type),
                    modifier = Modifier
                        .padding(
                            start = MaterialTheme.spacing.medium,
                            top = MaterialTheme.spacing.medium,
                            end = MaterialTheme.spacing.medium
                        ),
                    cells = *arrayOf(
                        AiSource.Type.WEB,
                        AiSource.Type.XML(null),
                    ).map { type ->
                        ActionCellData(
                            text = stringResource(type.titleRes),
                            onClick = {
                                dispatchAction(AiSourceAddEditUiAction.TypeChanged(type))
                            },
                            selected = type::class.java == uiState.type::class.java
                        )
                    }.toTypedArray(),
                )
            }

            // Clearing the field sends TitleChanged(""), the same action that typing sends.
            // maxLength 64 is handed to the edit text. titleError is resolved to a string only
            // when it is non-null.
            ZenlalinEditText(
                headerText = stringResource(R.string.chatbot_builder_interaction_name),
                placeholderText = stringResource(R.string.chatbot_builder_interaction_name),
                value = uiState.title,
                errorText = uiState.titleError?.let { stringResource(it) },
                modifier = Modifier
                    .padding(
                        start = MaterialTheme.spacing.medium,
                        top = MaterialTheme.spacing.medium,
                        end = MaterialTheme.spacing.medium
                    ),
                onValueChange = {
                    dispatchAction(AiSourceAddEditUiAction.TitleChanged(it))
                },
                onClearText = {
                    dispatchAction(AiSourceAddEditUiAction.TitleChanged(""))
                },
                maxLength = 64
            )

            // The format section exists only for XML types. The cast inside the lambda relies on
            // this check. A format cell is selected when it equals the state's XML format, so
            // while that format is null, as right after picking XML, no format is selected.
            // formatError is passed through directly and is not resolved with stringResource.
            if (uiState.type is AiSource.Type.XML) {
                SectionCell(
                    header = stringResource(R.string.ai_sources_xml_format_title),
                    modifier = Modifier
                        .padding(
                            start = MaterialTheme.spacing.medium,
                            top = MaterialTheme.spacing.medium,
                            end = MaterialTheme.spacing.medium
                        ),
                    errorText = uiState.formatError,
                    cells = *AiSource.Type.XML.Format.entries.map { format ->
                        ActionCellData(
                            text = stringResource(format.titleRes),
                            onClick = {
                                dispatchAction(AiSourceAddEditUiAction.FormatChanged(format))
                            },
                            selected = format == (uiState.type as AiSource.Type.XML).format,
                            enabled = isTypeEnabled
                        )
                    }.toTypedArray(),
                )
            }

            // The header switches between the XML wording and the URL wording. The placeholder
            // always comes from the current type's urlPlaceholderRes, and clearing the field sends
            // UrlChanged("").
            ZenlalinEditText(
                headerText = if (uiState.type is AiSource.Type.XML) {
                    stringResource(R.string.ai_sources_xml_edittext_title)
                } else {
                    stringResource(R.string.ai_sources_url_edittext_title)
                },
                value = uiState.url,
                errorText = uiState.urlError?.let { stringResource(it) },
                placeholderText = stringResource(uiState.type.urlPlaceholderRes),
                modifier = Modifier
                    .padding(
                        start = MaterialTheme.spacing.medium,
                        top = MaterialTheme.spacing.medium,
                        end = MaterialTheme.spacing.medium
                    ),
                onValueChange = {
                    dispatchAction(AiSourceAddEditUiAction.UrlChanged(it))
                },
                onClearText = {
                    dispatchAction(AiSourceAddEditUiAction.UrlChanged(""))
                },
            )

            // The red alert box with the info icon is drawn last in the scroll content, and only
            // while alertBoxError is set. The !! on the next read depends on this same null check.
            if (uiState.alertBoxError != null) {
                AlertBox(
                    icon = painterResource(R.drawable.ic_info),
                    description = stringResource(uiState.alertBoxError!!),
                    color = AlertBoxColorTokens.red(),
                    modifier = Modifier
                        .padding(MaterialTheme.spacing.medium),
                )
            }
        }
    }
}
