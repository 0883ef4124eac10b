/*
 * Renders the body of the GDPR consent editor inside a parent Column. The body is a consent
 * switch, two text fields that appear only while consent is on, and a Save button. Every user
 * change is sent as a ChatbotBuilderLeadgenGdprUiAction through dispatchAction, and the composable
 * only reads values back from uiState. Field errors come from nullable string resource ids in the
 * state, and the Save button depends on the state's changed flag and on its screenState.
 */
package com.zenlalin.android.feature.chatbot.builder.leadgen.gdpr

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ButtonStyleTokens
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinButton
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.edittext.ZenlalinEditText
import com.zenlalin.android.common.ui.comopose.ui.switch_.CellSwitch
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.core.data.chatbot.ChatbotBuilderLeadgenGdprUiState
import com.zenlalin.android.feature.chatbot.builder.leadgen.gdpr.mvi.ChatbotBuilderLeadgenGdprUiAction

@Composable
fun ColumnScope.ChatbotBuilderLeadgenGdprContent(
    uiState: ChatbotBuilderLeadgenGdprUiState,
    dispatchAction: (ChatbotBuilderLeadgenGdprUiAction) -> Unit,
) {

    // weight(1f, fill = true) is applied to the parent ColumnScope, so this scrollable column
    // takes the height the parent leaves over.
    Column(
        modifier = Modifier
            .padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium
            )
            .verticalScroll(rememberScrollState())
            .weight(weight = 1f, fill = true),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // This is a controlled switch: it shows uiState.enabled and sends ApprovalChanged with the
        // new value, so it only flips once the state comes back updated.
        CellSwitch(
            contextText = stringResource(id = R.string.chatbot_builder_leadgen_gdpr_button_text),
            descriptionText = stringResource(id = R.string.chatbot_builder_leadgen_gdpr_button_label),
            checked = uiState.enabled,
            onCheckedChange = {
                dispatchAction(ChatbotBuilderLeadgenGdprUiAction.ApprovalChanged(it))
            },
        )

        // While consent is off, both fields are left out of composition entirely rather than shown
        // disabled.
        if (uiState.enabled) {
            ZenlalinEditText(
                headerText = stringResource(id = R.string.chatbot_builder_label_message),
                value = uiState.gdprMessage,
                placeholderText = stringResource(id = R.string.chatbot_builder_leadgen_gdpr_message_placeholder),
                onValueChange = {
                    dispatchAction(ChatbotBuilderLeadgenGdprUiAction.GdprMessageChanged(it.orEmpty()))
                },
                errorText = uiState.gdprError?.let { stringResource(id = it) },
                onClearText = {
                    dispatchAction(ChatbotBuilderLeadgenGdprUiAction.GdprMessageChanged(""))
                },
                modifier = Modifier
                    .padding(top = MaterialTheme.spacing.medium),
                maxLength = 500,
            )

            ZenlalinEditText(
                headerText = stringResource(id = R.string.personal_data_link_for_processing_personal_data),
                value = uiState.url,
                placeholderText = stringResource(id = R.string.personal_data_link_for_processing_personal_data_hint),
                onValueChange = {
                    dispatchAction(ChatbotBuilderLeadgenGdprUiAction.UrlChanged(it.orEmpty()))
                },
                onClearText = {
                    dispatchAction(ChatbotBuilderLeadgenGdprUiAction.UrlChanged(""))
                },
                modifier = Modifier
                    .padding(top = MaterialTheme.spacing.medium),
                enabled = uiState.enabled,
                errorText = uiState.urlError?.let { stringResource(id = it) },
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        // The button's enabled flag follows uiState.changed, and it shows loading only while
        // screenState is ScreenState.InnerLoading.
        ZenlalinButton(
            text = stringResource(id = R.string.general_save),
            onClick = {
                dispatchAction(ChatbotBuilderLeadgenGdprUiAction.Save)
            },
            modifier = Modifier
                .padding(bottom = MaterialTheme.spacing.medium)
                .fillMaxWidth(),
            enabled = uiState.changed,
            loading = uiState.screenState is ScreenState.InnerLoading,
            style = ButtonStyleTokens.containedPrimary()
        )
    }

}
