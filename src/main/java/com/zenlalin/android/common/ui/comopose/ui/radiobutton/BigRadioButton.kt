/*
 * Renders a card-style radio option: a rounded, clickable card holding a Material radio button and
 * three lines of text, with an optional sale badge placed under it. The `selected` flag picks the
 * colour set and drives animated scale and alpha. The `enabled` flag gates clicks and dims
 * unselected cards. The card and the radio button both call the same `onButtonClick`, so the
 * caller owns the selection state and passes it back in as `selected`.
 */
package com.zenlalin.android.common.ui.comopose.ui.radiobutton

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.core.util.livedata.Quadruple
import com.zenlalin.android.common.ui.comopose.ui.conditional
import com.zenlalin.android.common.ui.comopose.ui.salebadge.SaleBadge

@Composable
fun BigRadioButton(
    radioButtonText: String,
    bigText: String,
    descriptionText: String,
    selected: Boolean,
    enabled: Boolean,
    saleText: String?,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Destructures four colours: title texts, description text, card fill and border. Unselected
    // cards get a null stroke, which means no border is drawn.
    val (darkerColor, lighterColor, backgroundColor, strokeColor) =
        if (selected) {
            Quadruple(
                MaterialTheme.colors.blue800,
                MaterialTheme.colors.blue600,
                MaterialTheme.colors.blue200,
                MaterialTheme.colors.blue600
            )
        } else {
            Quadruple(
                MaterialTheme.colors.black,
                MaterialTheme.colors.black,
                MaterialTheme.colors.grey100,
                null
            )
        }

    // Unselected cards shrink to 95% size. The value animates toward the new target whenever
    // `selected` changes.
    val currentScale by animateFloatAsState(
        targetValue = when {
            selected -> 1f
            else -> 0.95f
        },
        label = ""
    )

    // Branch order matters because `selected` is checked before `enabled`. So selected with
    // enabled=false gives 1f, unselected and disabled gives 0.3f, and unselected and enabled gives
    // 0.75f.
    val currentAlpha by animateFloatAsState(
        targetValue = when {
            selected -> 1f
            !enabled -> 0.3f
            else -> 0.75f
        },
        label = ""
    )

    // The outer layout exists so the sale badge can be positioned relative to the card's bottom
    // edge.
    ConstraintLayout {
        val card = createRef()
        val saleCard = createRef()
        // Scale and alpha come before background in the chain, so the fill shrinks and fades with
        // the content. The caller's modifier starts this chain.
        ConstraintLayout(
            modifier = modifier
                .constrainAs(card) { }
                .fillMaxWidth()
                .scale(currentScale)
                .alpha(currentAlpha)
                .background(backgroundColor, RoundedCornerShape(10.dp))
                .clickable(
                    enabled = enabled,
                    onClick = onButtonClick
                )
                .conditional(strokeColor != null) {
                    // Falls back to `this` when there is no stroke colour, so only selected cards
                    // get the 1dp border.
                    strokeColor?.let {
                        Modifier.border(1.dp, it, shape = RoundedCornerShape(10.dp))
                    } ?: this
                }
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(MaterialTheme.spacing.medium)
                    .fillMaxWidth()
            ) {
                // Shares the card's click handler and enabled state, so tapping the radio or the
                // card has the same effect.
                RadioButton(
                    selected = selected,
                    onClick = onButtonClick,
                    enabled = enabled
                )
                // The weight gives the text column all width left after the radio button, so long
                // descriptions wrap inside the card.
                Column(
                    modifier = Modifier
                        .weight(1f)
                ) {
                    Text(
                        text = radioButtonText,
                        color = darkerColor
                    )
                    Text(
                        text = bigText,
                        color = darkerColor
                    )
                    Text(
                        text = descriptionText,
                        color = lighterColor
                    )
                }
            }
        }
        // Any non-null text shows the badge, including an empty string.
        if (saleText != null) {
            // Reuses the caller's modifier, so that modifier applies to both the card and the
            // badge. The shared scale keeps the badge shrinking in step with the card. Only its
            // top is linked, to the card's bottom.
            SaleBadge(
                saleText = saleText,
                backgroundColor = MaterialTheme.colors.blackConstant,
                textColor = MaterialTheme.colors.yellowCustom500,
                modifier = modifier
                    .scale(currentScale)
                    .padding(end = MaterialTheme.spacing.medium)
                    .constrainAs(saleCard) {
                        top.linkTo(card.bottom)
                    }
            )
        }
    }
}

/**
 * Dark-theme preview of a selected card with clicks turned off; it stays fully opaque because
 * selection takes precedence in the alpha choice.
 */
@Composable
@Preview
fun BigRadioButtonSelectedPreview(darkTheme: Boolean = true) {
    ZenlalinTheme(darkTheme) {
        BigRadioButton(
            radioButtonText = "Vyberte si",
            bigText = "3 weeks",
            descriptionText = "long long long long long long long long long long description",
            selected = true,
            enabled = false,
            saleText = "Šetříte 6 Kč",
            onButtonClick = {}
        )
    }
}

/**
 * Light-theme preview of an unselected card with clicks turned off, drawn at 0.3 alpha and 95%
 * scale.
 */
@Composable
@Preview
fun BigRadioButtonNotSelectedPreview(darkTheme: Boolean = false) {
    ZenlalinTheme(darkTheme) {
        BigRadioButton(
            radioButtonText = "Vyberte si",
            bigText = "3 weeks",
            descriptionText = "long long long long long long long long long long description",
            selected = false,
            enabled = false,
            saleText = "Šetříte 6 Kč",
            onButtonClick = {}
        )
    }
}

/**
 * Passes enabled = true with selected = false, so this preview renders a clickable unselected card
 * at 0.75 alpha.
 */
@Composable
@Preview
fun BigRadioButtonDisabledPreview(darkTheme: Boolean = false) {
    ZenlalinTheme(darkTheme) {
        BigRadioButton(
            radioButtonText = "Vyberte si",
            bigText = "3 weeks",
            descriptionText = "long long long long long long long long long long description",
            selected = false,
            enabled = true,
            saleText = "Šetříte 6 Kč",
            onButtonClick = {}
        )
    }
}
