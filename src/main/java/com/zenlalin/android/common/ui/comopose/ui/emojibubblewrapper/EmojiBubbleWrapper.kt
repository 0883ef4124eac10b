/*
 * Draws a white card with 24dp rounded corners around caller-supplied content and places a
 * circular emoji badge on the card's top edge. A ConstraintLayout positions both: the card is
 * linked to all four parent edges, and the badge row is anchored to the card's reference rather
 * than to the parent. The badge is two nested circles, a white ring around a grey disc that holds
 * the emoji text.
 */
package com.zenlalin.android.common.ui.comopose.ui.emojibubblewrapper

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing

@Composable
fun EmojiBubbleWrapper(
    emojiUnicode: String,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(modifier = modifier) {
        // container is the badge row and dialog is the card; the badge's constraints refer to
        // dialog, so the two stay linked through these references.
        val (container, dialog) = createRefs()

        Column(
            modifier = Modifier
                .background(MaterialTheme.colors.whiteConstant, RoundedCornerShape(24.dp))
                .padding(
                    start = MaterialTheme.spacing.medium,
                    top = MaterialTheme.spacing.mediumLarge,
                    end = MaterialTheme.spacing.medium,
                    bottom = MaterialTheme.spacing.mediumLarge
                )
                .constrainAs(dialog) {
                    // Linking opposite edges to the parent centers the card within whatever size
                    // the caller's modifier gives the layout.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            content()
        }

        // Centers the emoji bubble on the top edge of the dialog.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(container) {
                    // Top and bottom both link to the card's top, so with the default bias the
                    // row's vertical middle sits on that edge and about half of the badge rises
                    // above the card.
                    top.linkTo(dialog.top)
                    bottom.linkTo(dialog.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            contentAlignment = Alignment.Center,
        ) {
            // The 4dp padding on this white circle leaves a white ring around the grey disc,
            // matching the card's background.
            Box(
                modifier = Modifier
                    .background(MaterialTheme.colors.whiteConstant, CircleShape)
                    .padding(4.dp),
                contentAlignment = Alignment.Center,
            ) {
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .background(MaterialTheme.colors.grey100Constant, CircleShape),
                ) {
                    // The 2dp bottom padding with none on top nudges the glyph upward inside the
                    // disc, and the side padding widens the disc slightly.
                    Text(
                        text = emojiUnicode,
                        fontSize = 36.sp,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(start = 2.dp, end = 2.dp, bottom = 2.dp),
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}


@Preview
@Composable
fun EmojiBubbleWrapperPreview(darkTheme: Boolean = false) {
    ZenlalinTheme(darkTheme = darkTheme) {
        // Empty content renders just the padded card with the badge on its top edge.
        EmojiBubbleWrapper(emojiUnicode = "\uD83D\uDE0A", content = { })
    }
}
