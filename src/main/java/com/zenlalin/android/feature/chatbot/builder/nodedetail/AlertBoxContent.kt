/*
 * Shows the node-detail alert for the given alert type as a Compose AlertBox, or draws nothing for
 * NONE. The three real alert types share one AlertBox call, which takes its icon, title,
 * description, color and button text from the type. Only the leadgen upsell button does anything:
 * it dispatches an action to the builder view model.
 */
package com.zenlalin.android.feature.chatbot.builder.nodedetail

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.alertbox.AlertBox
import com.zenlalin.android.common.ui.comopose.ui.alertbox.AlertBoxColorTokens
import com.zenlalin.android.core.data.chatbot.builder.ChatbotBuilderAlertBoxType
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel
import com.zenlalin.android.feature.chatbot.builder.mvi.ChatbotBuilderAction

@Composable
internal fun AlertBoxContent(
  type: ChatbotBuilderAlertBoxType,
  viewModel: ChatbotBuilderViewModel
) {
  when (type) {
    ChatbotBuilderAlertBoxType.LEADGEN_UPSELL,
    ChatbotBuilderAlertBoxType.CHATBOT_TRANSFER_TO_SAME_CHATBOT,
    ChatbotBuilderAlertBoxType.CHATBOT_TRANSFER_NOT_VALID -> AlertBox(
      icon = painterResource(type.icon),
      title = type.title?.takeIf { type != ChatbotBuilderAlertBoxType.LEADGEN_UPSELL }?.let { stringResource(it) },
      description = stringResource(type.description),
      color = if (type.isError) AlertBoxColorTokens.red() else AlertBoxColorTokens.yellow(),
      buttonText = type.buttonText?.let { stringResource(it) },
      onButtonClick = remember(
        type,
        viewModel,
      ) {
        {
          // The lambda is remembered per type and view model, so recomposing with the same inputs
          // keeps the same click handler. For the two transfer alerts the click does nothing.
          if (type == ChatbotBuilderAlertBoxType.LEADGEN_UPSELL) {
            viewModel.dispatch(
              ChatbotBuilderAction.OpenLeadgenUpsell
            )
          }
        }
      },
      modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium)
    )

    ChatbotBuilderAlertBoxType.NONE -> Unit
  }
}
