/*
 * Renders a chatbot's four behaviour settings as labelled horizontal bars inside a list item.
 * AiChatbotListItemBehaviourBars passes each field of a possibly null AiChatbotBehaviour to
 * AiBehaviourBar. AiBehaviourBar draws an uppercase title, a faded track, a fill sized by the
 * value's weight, and a round emoji badge at the fill's end. A null value, which every row gets
 * when the whole behaviour is null, becomes a taller shimmering placeholder with no fill or badge.
 * Tapping a badge opens a tooltip that tooltipBuilder builds from the same string resource the
 * badge's emoji is taken from.
 */
package com.zenlalin.android.feature.aichatbot.list.components.listitem

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.rememberBalloonBuilder
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.conditional
import com.zenlalin.android.common.ui.comopose.ui.filledPadding
import com.zenlalin.android.common.ui.comopose.ui.shimmer.shimmerBrush
import com.zenlalin.android.core.data.aichatbot.AiChatbotBehaviour
import com.zenlalin.android.core.util.extensions.getEmojiAsLastBeforeSpace

/**
 * Padding covers start, top and end only, so no space is added below the last row. When behaviour
 * is null, the safe calls pass null to all four rows, and each row shows its loading placeholder.
 */
@Composable
fun AiChatbotListItemBehaviourBars(
    behaviour: AiChatbotBehaviour?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(
            start = MaterialTheme.spacing.medium,
            top = MaterialTheme.spacing.medium,
            end = MaterialTheme.spacing.medium
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The call order here fixes the display order: tone, talkativeness, confidence, then
        // emoji.
        AiBehaviourBar(
            title = stringResource(R.string.ai_chatbot_behaviour_tone),
            type = behaviour?.tone,
        )
        AiBehaviourBar(
            title = stringResource(R.string.ai_chatbot_behaviour_talkativness),
            type = behaviour?.talkativeness,
        )
        AiBehaviourBar(
            title = stringResource(R.string.ai_chatbot_behaviour_confidence),
            type = behaviour?.confidence,
        )
        AiBehaviourBar(
            title = stringResource(R.string.ai_chatbot_behaviour_emoji),
            type = behaviour?.emoji,
        )
    }
}

/**
 * Stacks the filled and loading states of the bar in one column so they can be compared. darkTheme
 * defaults to false, so the default preview renders the light theme.
 */
@Preview(group = "AiBehaviourBar")
@Composable
fun AiBehaviourBarPreview(
    darkTheme: Boolean = false
) {
    ZenlalinTheme(
        darkTheme = darkTheme
    ) {
        Surface(
            modifier = Modifier.wrapContentHeight(),
            color = MaterialTheme.colors.surface,
            border = BorderStroke(1.dp, MaterialTheme.colors.outline),
        ) {
            Column(
                modifier = Modifier
                    .padding(filledPadding())
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(0.dp)
            ) {
                // Plain labels separate the two groups; the 16dp spacer below keeps them apart
                // because the column itself uses zero spacing.
                Text(text = "Valid cases")

                AiBehaviourBar("Tone", AiChatbotBehaviour.Tone.PROFESSIONAL)
                AiBehaviourBar("Talkativness", AiChatbotBehaviour.Talkativeness.AVERAGE)
                AiBehaviourBar("Confidence", AiChatbotBehaviour.Confidence.CONFIDENT)
                AiBehaviourBar("Emoji", AiChatbotBehaviour.Emoji.SPARINGLY)
                Spacer(modifier = Modifier.height(16.dp))

                Text(text = "Loading cases")

                AiBehaviourBar("Tone", null)
                AiBehaviourBar("Talkativness", null)
                AiBehaviourBar("Confidence", null)
                AiBehaviourBar("Emoji", null)
            }
        }
    }
}

/**
 * Renders the whole block with every behaviour field set, so all four rows show a fill and a
 * badge.
 */
@Preview(group = "AiChatbotListItemBehaviourBars")
@Composable
fun AiChatbotListItemBehaviourBarsPreview(
    darkTheme: Boolean = false
) {
    ZenlalinTheme(
        darkTheme = darkTheme
    ) {
        Surface(
            modifier = Modifier.wrapContentHeight(),
            color = MaterialTheme.colors.surface,
            border = BorderStroke(1.dp, MaterialTheme.colors.outline),
        ) {
            AiChatbotListItemBehaviourBars(
                behaviour = AiChatbotBehaviour(
                    tone = AiChatbotBehaviour.Tone.PROFESSIONAL,
                    talkativeness = AiChatbotBehaviour.Talkativeness.AVERAGE,
                    confidence = AiChatbotBehaviour.Confidence.CONFIDENT,
                    emoji = AiChatbotBehaviour.Emoji.SPARINGLY
                )
            )
        }
    }
}

/**
 * A null behaviour drives every row down the shimmer path at once.
 */
@Preview(group = "AiChatbotListItemBehaviourBars")
@Composable
fun AiChatbotListItemBehaviourBarsWithoutValuePreview(
    darkTheme: Boolean = false
) {
    ZenlalinTheme(
        darkTheme = darkTheme
    ) {
        Surface(
            modifier = Modifier.wrapContentHeight(),
            color = MaterialTheme.colors.surface,
            border = BorderStroke(1.dp, MaterialTheme.colors.outline),
        ) {
            AiChatbotListItemBehaviourBars(
                behaviour = null,
            )
        }
    }
}

/**
 * Each row has a fixed height of 34dp, and weights 1.5 and 2 split its width. For example, a 350dp
 * row gives the title 150dp, including its end padding, and the bar area 200dp.
 */
@Composable
fun AiBehaviourBar(
    title: String,
    type: AiChatbotBehaviour.CommunicationType?,
) {
    Row(
        modifier = Modifier.height(34.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title is right-aligned, kept to one line and ellipsized, so a long label stays next
        // to its bar instead of growing the 34dp row.
        Text(
            modifier = Modifier
                .padding(end = MaterialTheme.spacing.mediumLarge)
                .weight(1.5f),
            text = title.uppercase(),
            color = MaterialTheme.colors.grey600,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall
        )
        // fillMaxHeight gives the layout the full 34dp, so the top and bottom links below centre
        // each child vertically in the row.
        ConstraintLayout(modifier = Modifier
            .fillMaxHeight()
            .weight(2f)) {
            // The badge is positioned relative to the fill, so the fill must be placed whenever
            // the badge is shown.
            val (spaceBackground, spaceWithValue, balloonContainer) = createRefs()

            // Background track; a taller shimmer is shown while the value is not loaded yet
            Spacer(
                modifier = Modifier
                    .height(height = if (type == null) 10.dp else 4.dp)
                    .fillMaxWidth()
                    .conditional(
                        condition = type == null,
                        trueModifier = { background(brush = shimmerBrush(true, 250f), shape = RoundedCornerShape(12.dp)) },
                        falseModifier = {
                            background(
                                brush = Brush.verticalGradient(
                                    colors = listOf(MaterialTheme.colors.purple300, MaterialTheme.colors.purple300),
                                ), shape = RoundedCornerShape(12.dp), alpha = 0.3f
                            )
                        }
                    )
                    .constrainAs(spaceBackground) {
                        // Linking to both the top and the bottom centres the track vertically,
                        // whether it is 4dp or 10dp tall.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
            )
            // The fill and the badge exist only when a value is present; for null, only the
            // shimmer track above is drawn.
            type?.let {
                // The value's weight is used as the fraction of the track's width. With a 200dp
                // track, a weight of 0.5 gives a 100dp fill. It is declared after the track, so it
                // draws on top of it.
                Spacer(
                    modifier = Modifier
                        .height(height = 4.dp)
                        .fillMaxWidth(fraction = type.weight)
                        .background(
                            color = MaterialTheme.colors.purple500,
                            shape = RoundedCornerShape(12.dp),
                        )
                        .constrainAs(spaceWithValue) {
                            // These use the same vertical links as the track, so the fill lies
                            // exactly over its centre line.
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                )
                // Linking both start and end to the fill's end centres the badge on that edge.
                // With a 100dp fill, the 30dp badge spans 85dp to 115dp, so it overhangs the fill
                // on both sides. Its top and bottom links centre it on the fill vertically.
                Balloon(
                    modifier = Modifier.constrainAs(balloonContainer) {
                        start.linkTo(spaceWithValue.end)
                        end.linkTo(spaceWithValue.end)
                        top.linkTo(spaceWithValue.top)
                        bottom.linkTo(spaceWithValue.bottom)
                    },
                    builder = tooltipBuilder(textRes = type.textRes)
                ) { balloonWindow ->
                    Text(
                        modifier = Modifier
                            .size(30.dp)
                            .shadow(
                                elevation = 2.dp,
                                shape = CircleShape,
                                clip = true,
                            )
                            .background(
                                color = MaterialTheme.colors.whiteConstant,
                                shape = CircleShape,
                            )
                            .padding(top = 6.dp)
                            .clickable {
                                // The badge text is the result of getEmojiAsLastBeforeSpace
                                // applied to the same resolved string that the tooltip shows. A
                                // tap opens that tooltip above the badge.
                                balloonWindow.showAlignTop()
                            },
                        text = stringResource(type.textRes).getEmojiAsLastBeforeSpace(),
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    )
                }
            }
        }
    }
}

/**
 * rememberBalloonBuilder keeps the configuration across recompositions. Each bar passes its own
 * value's textRes, so each badge gets its own tooltip text.
 */
@Composable
fun tooltipBuilder(@StringRes textRes: Int) =
    rememberBalloonBuilder {
        // The full string is shown here, while the badge displays only the part extracted from it.
        setTextResource(textRes)
        // The height wraps the text; the 8 passed as padding is an integer count, not a dp value.
        setHeight(BalloonSizeSpec.WRAP)
        setPadding(8)
        setArrowOrientation(ArrowOrientation.TOP)
        setTextSize(16f)
        // The colours come from resources rather than the Compose theme, so they do not follow the
        // dark and light theme switch used in the previews.
        setTextColorResource(R.color.white_constant)
        setBackgroundColorResource(R.color.tooltip_color)
        setBalloonAnimation(BalloonAnimation.CIRCULAR)
        // The tooltip closes itself 2000 ms after it appears, so AiBehaviourBar needs no code to
        // dismiss it.
        setAutoDismissDuration(2_000L)
    }
