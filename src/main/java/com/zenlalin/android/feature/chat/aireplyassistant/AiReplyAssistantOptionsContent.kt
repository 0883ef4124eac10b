/*
 * Renders a bottom-sheet panel with the AI reply assistant options and a usage header above them.
 * The entry composable collects the view model's UI state and sends used, limit and screenState to
 * the header. Below the header it shows either a large loader or the options list. A tap on an
 * option goes back to the view model as an OnEnhanceClick action, but the list drops taps while a
 * loading option is set. The header places a usage indicator, title, image, loader and optional
 * beta tag in one ConstraintLayout inside a Balloon. Previews render the header and list with
 * fixed values in the app theme.
 */
package com.zenlalin.android.feature.chat.aireplyassistant

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.rememberBalloonBuilder
import com.zenlalin.android.common.ui.R as SharedR
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheetTopLine
import com.zenlalin.android.common.ui.comopose.ui.cell.ActionCellData
import com.zenlalin.android.common.ui.comopose.ui.cell.SectionCell
import com.zenlalin.android.common.ui.comopose.ui.loader.ProgressLoader
import com.zenlalin.android.common.ui.extension.getDp
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.core.data.aireplyassistant.AiReplyAssistantOption
import com.zenlalin.android.core.data.aireplyassistant.AiReplyAssistantType
import com.zenlalin.android.feature.chat.aireplyassistant.mvi.AiReplyAssistantOptionsUiAction
import com.zenlalin.android.feature.chat.aireplyassistant.mvi.AiReplyAssistantOptionsViewModel

@Composable
fun AiReplyAssistantOptionsContent(
    viewModel: AiReplyAssistantOptionsViewModel,
) {
    // collectAsState recomposes this content on every emission of uiStateFlow, so the header and
    // list always show the latest used, limit, screenState and options values.
    val uiState by viewModel.uiStateFlow.collectAsState()
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BottomSheetTopLine()
        AiReplyAssistantOptionsHeader(
            titleRes = SharedR.string.ai_assistant_options_title,
            used = uiState.used,
            limit = uiState.limit,
            showBigText = false,
            screenState = uiState.screenState,
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.large),
        )
        // Only Loading replaces the list with a 128dp loader. Every other ScreenState, Idle
        // included, shows the options.
        when (uiState.screenState) {
            is ScreenState.Loading -> Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                ProgressLoader(size = 128.dp)
            }
            else -> {
                // loadingOption is passed as type. The matching option is drawn as selected, and
                // all taps are ignored until loadingOption becomes null again.
                AiReplyAssistantOptions(
                    options = uiState.options,
                    type = uiState.loadingOption,
                    onClick = remember(viewModel) {
                        {
                            // The lambda is remembered per view model, so it keeps the same
                            // identity across state updates. Because onClick is one of the
                            // remember keys inside AiReplyAssistantOptions, a stable lambda stops
                            // those keys from changing on every emission.
                            viewModel.dispatch(AiReplyAssistantOptionsUiAction.OnEnhanceClick(it))
                        }
                    },
                    modifier = Modifier.padding(MaterialTheme.spacing.medium)
                )
            }
        }
    }
}

/**
 * used and limit go only to TickUsage, and screenState only decides whether the usage indicator
 * and the small loader show loading. showBigText moves the image and loader from the top-start
 * corner to the center.
 */
@Composable
fun AiReplyAssistantOptionsHeader(
    @StringRes titleRes: Int,
    used: Long,
    limit: Long,
    showBigText: Boolean,
    screenState: ScreenState,
    modifier: Modifier = Modifier,
    showBetaTag: Boolean = true
) {
    // The builder is remembered across recompositions, so the balloon setup is not rebuilt each
    // time. The padding is converted from 4 with getDp before it is applied.
    val builder = rememberBalloonBuilder {
        setTextResource(SharedR.string.ai_assistant_options_beta_tooltip)
        setHeight(BalloonSizeSpec.WRAP)
        setPadding(4.getDp())
        setArrowOrientation(ArrowOrientation.TOP)
        setTextColorResource(SharedR.color.white_constant)
        setBackgroundColorResource(SharedR.color.tooltip_color)
    }
    Balloon(
        modifier = modifier.fillMaxWidth(),
        builder = builder,
        content = { tooltip ->
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                // All five references are created on every pass, but betaTag is only attached to a
                // child when showBetaTag is true.
                val (tickImage, tickText, tickUsage, tickLoader, betaTag) = createRefs()
                // The usage indicator is centered in the layout. Its isLoading flag follows the
                // same Loading check as the loader below.
                TickUsage(
                    modifier = Modifier.constrainAs(tickUsage) {
                        centerTo(parent)
                    },
                    used = used,
                    limit = limit,
                    showBigText = showBigText,
                    maxValueScale = 2,
                    isLoading = screenState is ScreenState.Loading
                )
                // The title is centered on the same point as TickUsage. Compose draws children in
                // call order, so the text is drawn over the indicator.
                TickUsageText(
                    modifier = Modifier.constrainAs(tickText) {
                        centerTo(parent)
                    },
                    resId = titleRes,
                )
                TickUsageImage(
                    modifier = Modifier
                        .constrainAs(tickImage) {
                            // With showBigText the image sits at the center; otherwise it is
                            // pinned to the top-start corner.
                            if (showBigText) {
                                centerTo(parent)
                            } else {
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                            }
                        }
                        .size(48.dp),
                )
                // The loader uses the same anchoring rule as the image, so the two overlap. It is
                // drawn only while screenState is Loading.
                TickUsageLoader(
                    modifier = Modifier
                        .constrainAs(tickLoader) {
                            if (showBigText) {
                                centerTo(parent)
                            } else {
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                            }
                        }
                        .size(72.dp)
                        .padding(top = 4.dp, start = 4.dp),
                    isVisible = screenState is ScreenState.Loading,
                )
                if (showBetaTag) {
                    BetaTag(
                        titleRes = SharedR.string.ai_assistant_options_beta_tag,
                        modifier = Modifier
                            .constrainAs(betaTag) {
                                // A vertical bias of 0 pins the tag to the top, and the 12dp
                                // padding then pushes it down.
                                linkTo(
                                    top = parent.top,
                                    bottom = parent.bottom,
                                    bias = 0F
                                )
                                // A bias of 0.75 places the tag's start at three quarters of the
                                // free width. For example, a 360dp row and a 40dp tag give 0.75 ×
                                // 320 = 240dp from the start.
                                linkTo(
                                    start = parent.start,
                                    end = parent.end,
                                    bias = 0.75F
                                )
                            }
                            .padding(top = 12.dp)
                    )
                }
            }
        }
    )
}

/**
 * Each option becomes one action cell with a grey600 icon taken from its type.
 */
@Composable
fun AiReplyAssistantOptions(
    options: List<AiReplyAssistantOption>,
    type: AiReplyAssistantType?,
    onClick: (option: AiReplyAssistantOption) -> Unit,
    modifier: Modifier = Modifier
) {
    // Cells keep the order of options, and an empty list produces no cells. Each click lambda is
    // remembered under type, onClick and option. When the loading type changes, a new lambda is
    // built that checks the current value.
    SectionCell(
        modifier = modifier,
        cells = *options.map { option ->
            ActionCellData(
                text = option.title,
                icon = painterResource(option.type.iconRes),
                iconColor = MaterialTheme.colors.grey600,
                selected = option.type == type,
                onClick = remember(type, onClick, option) {
                    {
                        // Clicks are ignored while an option is loading
                        if (type == null) {
                            onClick(option)
                        }
                    }
                },
            )
        }.toTypedArray()
    )
}

/**
 * Builds one cell per AiReplyAssistantType entry, using the entry name as the title, with no
 * loading type so nothing is selected.
 */
@Preview
@Composable
fun AiReplyAssistantOptionsPreview(isDarkTheme: Boolean = false) {
    ZenlalinTheme(darkTheme = isDarkTheme) {
        AiReplyAssistantOptions(
            options = AiReplyAssistantType.entries.map { AiReplyAssistantOption(title = it.name, key = it.key, type = it) },
            type = null,
            onClick = {}
        )
    }
}

@Preview
@Composable
fun AiReplyAssistantOptionsHeaderPreview(isDarkTheme: Boolean = false) {
    ZenlalinTheme(darkTheme = isDarkTheme) {
        // Idle state with 0 of 15 used and the small-text, top-start layout.
        AiReplyAssistantOptionsHeader(
            titleRes = SharedR.string.ai_assistant_options_title,
            used = 0,
            limit = 15,
            showBigText = false,
            screenState = ScreenState.Idle,
        )
    }
}

@Preview
@Composable
fun AiReplyAssistantOptionsHeaderLoadingPreview(isDarkTheme: Boolean = false) {
    ZenlalinTheme(darkTheme = isDarkTheme) {
        // Loading state, so both the indicator's loading flag and the small loader are on.
        AiReplyAssistantOptionsHeader(
            titleRes = SharedR.string.ai_assistant_options_title,
            used = 0,
            limit = 20,
            showBigText = false,
            screenState = ScreenState.Loading,
        )
    }
}

@Preview
@Composable
fun AiReplyAssistantOptionsHeaderBigTextPreview(isDarkTheme: Boolean = false) {
    ZenlalinTheme(darkTheme = isDarkTheme) {
        // showBigText centers the image and loader over the indicator instead of pinning them to
        // the corner.
        AiReplyAssistantOptionsHeader(
            titleRes = SharedR.string.ai_assistant_options_title,
            used = 0,
            limit = 20,
            showBigText = true,
            screenState = ScreenState.Idle,
        )
    }
}
