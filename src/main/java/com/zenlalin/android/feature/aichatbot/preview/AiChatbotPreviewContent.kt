/*
 * Renders the AI chatbot preview screen. A live widget preview fills the space above a bottom
 * section. That section shows either a limit-reached alert or a horizontally scrollable set of
 * suggestion chips, and tapping a chip dispatches a SendMessage action carrying the chip's text.
 * During loading, a shimmer placeholder and the widget swap visibility through alpha alone, so
 * both stay in composition throughout. A preview function renders the whole screen from a sample
 * state with a no-op dispatcher.
 */
package com.zenlalin.android.feature.aichatbot.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.alertbox.AlertBox
import com.zenlalin.android.common.ui.comopose.ui.alertbox.AlertBoxColorTokens
import com.zenlalin.android.common.ui.comopose.ui.chip.Chip
import com.zenlalin.android.common.ui.comopose.ui.shimmer.ShimmerBrushBuilder
import com.zenlalin.android.common.ui.comopose.ui.shimmer.ShimmerItem
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.feature.aichatbot.preview.mvi.AiChatbotPreviewUiAction
import com.zenlalin.android.feature.aichatbot.preview.mvi.AiChatbotPreviewUiState
import com.zenlalin.android.feature.widget.color.WidgetLivePreview

/**
 * Draws entirely from uiState and sends user input only through dispatchAction, which receives a
 * SendMessage action when a chip is tapped.
 */
@Composable
fun AiChatbotPreviewContent(
    uiState: AiChatbotPreviewUiState,
    dispatchAction: (AiChatbotPreviewUiAction) -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // The bottom section is pinned to the parent bottom, and the preview box stretches from
        // the parent top down to that section's top edge.
        val (previewWidget, questionScenarios) = createRefs()

        // Widget preview
        Box(
            modifier = Modifier.constrainAs(previewWidget) {
                top.linkTo(parent.top)
                bottom.linkTo(questionScenarios.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // fillToConstraints sizes the preview to the gap between the parent top and the
                // question section. The preview therefore shrinks as the bottom content grows, for
                // example when the alert replaces the chips.
                height = Dimension.fillToConstraints
            }
        ) {
            // The shimmer reuses this padding so it covers the same area as the widget preview it
            // stands in for.
            val contentModifier = Modifier.padding(MaterialTheme.spacing.medium)

            WidgetLivePreview(
                url = uiState.url,
                script = uiState.command,
                modifier = contentModifier.alpha(
                    alpha = when {
                        // Loading is checked first, so a loading state hides the preview even when
                        // the limit is reached: Loading plus limit reached gives 0f, not 0.6f.
                        uiState.screenState == ScreenState.Loading -> 0f
                        // The same limit flag also sets consumeTouch below, so the dimmed preview
                        // and the touch setting always change together.
                        uiState.isAiPreviewLimitReached -> 0.6f
                        else -> 1f
                    }
                ),
                consumeTouch = uiState.isAiPreviewLimitReached,
            )

            // Shimmer for the webview
            ShimmerBrushBuilder()
                .add(
                    ShimmerItem.Box(
                        height = 500.dp
                    )
                )
                .Compose(
                    modifier = contentModifier.alpha(
                        alpha = if (uiState.screenState == ScreenState.Loading) 1f else 0f
                    )
                )
        }

        // AI questions scenarios
        val questionScenariosModifier = Modifier.constrainAs(questionScenarios) {
            // Only the bottom edge is linked, so this section's own content decides its height,
            // and the preview constraint above depends on its top.
            bottom.linkTo(parent.bottom)
        }

        // The alert has no click action, so this screen dispatches no SendMessage while the limit
        // flag is set.
        if (uiState.isAiPreviewLimitReached) {
            AlertBox(
                icon = painterResource(R.drawable.ic_info),
                description = stringResource(R.string.ai_chatbot_error_preview_messages_reached),
                color = AlertBoxColorTokens.red(),
                modifier = questionScenariosModifier.padding(MaterialTheme.spacing.medium),
                title = stringResource(R.string.general_limit_reached),
            )
        } else {
            // The scope-bound modifier is passed down so the chip column takes the constrained
            // bottom slot.
            AiQuestionScenarios(
                scenarios = uiState.scenarios,
                dispatchAction = dispatchAction,
                modifier = questionScenariosModifier
            )
        }
    }
}

/**
 * The scenarios are string resource IDs, resolved to text during composition rather than held as
 * strings in state.
 */
@Composable
internal fun AiQuestionScenarios(
    scenarios: List<Int>,
    dispatchAction: (AiChatbotPreviewUiAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // The column stacks a heading above the chip area, both aligned to the start edge.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.ai_chatbot_preview_scenario),
            modifier = Modifier.padding(
                horizontal = MaterialTheme.spacing.medium,
                vertical = MaterialTheme.spacing.small
            ),
            color = MaterialTheme.colors.grey900,
            style = MaterialTheme.typography.titleMedium,
        )

        // CenterEnd alignment places the fade overlay at the right edge, on top of the scrolling
        // chip row.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd,
        ) {
            // Chips laid out in two rows
            val scrollState = rememberScrollState()
            // The scrollState created above drives both this row's scrolling and the overlay's
            // visibility. maxItemsInEachRow uses integer division: 6 scenarios give 3 per row in
            // two rows, while 5 give 2 per row, which wraps to three rows of 2, 2 and 1.
            FlowRow(
                modifier = Modifier
                    .horizontalScroll(scrollState)
                    .padding(
                        start = MaterialTheme.spacing.medium,
                        end = MaterialTheme.spacing.medium,
                        bottom = MaterialTheme.spacing.medium
                    ),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.Top,
                maxItemsInEachRow = scenarios.size / 2
            ) {
                // The chips are emitted in list order, so the order of the scenario IDs decides
                // the chip order across the rows.
                scenarios.forEach {
                    // The resolved text is captured by the click lambda, so the message that is
                    // sent always matches the label shown on the chip.
                    val scenario = stringResource(it)

                    Chip(
                        modifier = Modifier.padding(bottom = MaterialTheme.spacing.small),
                        text = scenario,
                        backgroundColor = MaterialTheme.colors.grey200,
                        textColor = MaterialTheme.colors.grey900,
                        onClick = { dispatchAction(AiChatbotPreviewUiAction.SendMessage(scenario)) },
                        verticalPadding = MaterialTheme.spacing.small,
                        horizontalPadding = MaterialTheme.spacing.medium,
                    )
                }
            }

            // Fade-out gradient at the end, shown while the chips can still be scrolled forward
            Box(
                modifier = modifier
                    .width(64.dp)
                    .height(114.dp)
                    .alpha(if (scrollState.canScrollForward) 1f else 0f)
                    .background(
                        brush = Brush.horizontalGradient(listOf(Color.Transparent, MaterialTheme.colors.white)),
                    ),
            )
        }
    }
}

/**
 * Renders the full screen, not just the scenarios, in the chosen theme.
 */
@Preview
@Composable
fun AiQuestionScenariosPreview(
    darkTheme: Boolean = false
) = ZenlalinTheme(darkTheme = darkTheme) {

    // The Idle screen state gives the preview an alpha other than 0f, and the shimmer alpha of 0f.
    // Fields not listed here fall back to the state class's defaults.
    val uiState = AiChatbotPreviewUiState(
        screenState = ScreenState.Idle,
        url = "https://www.google.com",
        command = "initWidget(WIDGET_KEY\"))",
    )

    // The no-op dispatcher means chip taps in the preview do nothing.
    AiChatbotPreviewContent(
        uiState = uiState,
        dispatchAction = {}
    )
}
