/*
 * Builds the Compose bottom sheet where the user picks a chatbot handover type.
 * ChatbotHandoverScreen collects the view model's UI state and shows a header titled for the
 * online or offline case. It then passes the view model's dispatch function to
 * ChatbotHandOverContent, which draws one IconRowWithTooltip per type. Row taps and the header's
 * back action go back to the view model as ChatbotHandoverAddEditUiAction values. The composables
 * only reflect the selection held in state and never change it themselves.
 */
package com.zenlalin.android.feature.chatbot.builder.handover.addedit

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheetHeader
import com.zenlalin.android.common.ui.comopose.ui.cell.IconInCircle

@Composable
fun ChatbotHandoverScreen(viewModel: ChatbotHandoverAddEditViewModel) {
    // collectAsState recomposes this screen on every emission of uiStateFlow, and .value reads the
    // current snapshot so the code below works with plain state.
    val uiState = viewModel.uiStateFlow.collectAsState().value
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only a resource id is chosen here: true gives the online label and false the offline
        // label, and the next line resolves it to text.
        val headerText = if (uiState.isForOnline) R.string.chatbot_builder_handover_online_label
        else R.string.chatbot_builder_handover_offline_label

        val handOverTypeTitle = stringResource(headerText)

        // The trailing lambda is the header's back action; it dispatches NavigateBack to the view
        // model.
        BottomSheetHeader(
            title = handOverTypeTitle
        ) { viewModel.dispatch(ChatbotHandoverAddEditUiAction.NavigateBack) }

        // Keyed on viewModel, the bound reference stays the same instance across recompositions,
        // so the content is not handed a new lambda each time; a different view model produces a
        // new reference.
        val dispatchAction = remember(viewModel) { viewModel::dispatch }
        ChatbotHandOverContent(
            uiState = uiState,
            dispatchAction = dispatchAction
        )
    }
}

@Composable
internal fun ChatbotHandOverContent(
    uiState: ChatbotHandoverAddEditUiState,
    dispatchAction: (ChatbotHandoverAddEditUiAction) -> Unit
) {
    Column(
        modifier = Modifier.padding(top = MaterialTheme.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(start = MaterialTheme.spacing.mediumLarge),
            text = stringResource(R.string.chatbot_builder_choose_action),
            color = MaterialTheme.colors.grey900,
            style = MaterialTheme.typography.bodyLarge
        )

        // Rows follow the order of types, and an empty list leaves only the prompt text. A row
        // shows the check when its type equals selectedType, so if nothing in the list equals it,
        // no row is checked.
        uiState.types.forEach { handOverType ->
            IconRowWithTooltip(
                iconRes = handOverType.iconRes,
                title = stringResource(handOverType.textRes),
                description = stringResource(handOverType.descriptionRes),
                isSelected = handOverType == uiState.selectedType
            ) {
                // The tap only reports the type, and the row shows as selected only after new
                // state arrives with a matching selectedType.
                dispatchAction(ChatbotHandoverAddEditUiAction.OnTypeSelected(handOverType))
            }
        }
    }
}

@Composable
fun IconRowWithTooltip(
    @DrawableRes iconRes: Int,
    title: String,
    description: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // Both the interaction source and the ripple are remembered so press state survives
    // recomposition; bounded = true keeps the ripple inside the row's bounds.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = rememberRipple(bounded = true)
    // The first padding comes before clickable, so the margin between rows does not respond to
    // taps. The last padding comes after background, so content sits inset inside the rounded
    // cell.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.extraSmall
            )
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                onClick = onClick
            )
            .background(
                color = MaterialTheme.colors.cellBackground,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(MaterialTheme.spacing.medium)
    ) {
        // These three references link the icon, the text column and the check mark inside the
        // constraint layout.
        val (icon, text, check) = createRefs()

        IconInCircle(
            modifier = Modifier.constrainAs(icon) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
            },
            icon = painterResource(id = iconRes),
            iconTint = MaterialTheme.colors.blue300,
            backgroundColor = MaterialTheme.colors.blue600
        )

        // Pinned between the icon's end and the check's start with fillToConstraints, the column
        // takes exactly the width left over, so long text cannot run under the 24dp check.
        Column(
            modifier = Modifier
                .padding(horizontal = MaterialTheme.spacing.medium)
                .constrainAs(text) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(icon.end)
                    end.linkTo(check.start)
                    width = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title and description are each limited to one line and end in an ellipsis when they
            // overflow the constrained width.
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                color = MaterialTheme.colors.grey900,
                style = MaterialTheme.typography.bodyLarge
            )
            Text(
                text = description,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                color = MaterialTheme.colors.grey600,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        // Check mark keeps its space and is only made visible for the selected row
        Icon(
            painter = painterResource(R.drawable.ic_check),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .alpha(if (isSelected) 1f else 0f)
                .constrainAs(check) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                },
            tint = MaterialTheme.colors.blue500
        )
    }
}

/**
 * Set to selected so the preview shows the check mark, rendered in both light and dark themes.
 */
@PreviewLightDark
@Composable
internal fun IconRowWithTooltipPreview(isDarkTheme: Boolean = isSystemInDarkTheme()) {
    ZenlalinTheme(isDarkTheme) {
        IconRowWithTooltip(
            iconRes = R.drawable.ic_letter,
            title = "Weather Inquiry",
            description = "Population > 10000",
            isSelected = true
        ) {}
    }
}

@PreviewLightDark
@Composable
fun ChatbotHandoverContentPreview(isDarkTheme: Boolean = isSystemInDarkTheme()) {
    ZenlalinTheme(isDarkTheme) {
        // With default UI state, the rows shown depend on whatever types and selectedType the
        // state's defaults supply.
        ChatbotHandOverContent(uiState = ChatbotHandoverAddEditUiState(), dispatchAction = {})
    }
}
