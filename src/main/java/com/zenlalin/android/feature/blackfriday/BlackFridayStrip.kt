/*
 * Renders a tappable promotional strip with an icon, a two-line title and description, and a
 * compact countdown on the right. The caller owns the remaining time and passes it in as
 * millisTillEnd, so the strip only redraws with whatever value it is given. A preview function
 * places the strip between tall blocks of filler text inside the app theme.
 */
package com.zenlalin.android.feature.blackfriday

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.extension.nonScaledSp

@Composable
fun BlackFridayStrip(
    millisTillEnd: Long,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Inset padding comes before clickable and background, so the status bar and cutout area is
    // neither tappable nor covered by the gradient. Padding after background keeps the content
    // spacing inside the coloured area.
    Row(
        modifier = modifier
            .statusBarsPadding()
            .displayCutoutPadding()
            .clickable(onClick = onClick)
            .background(
                brush = Brush.horizontalGradient(
                    listOf(
                        MaterialTheme.colors.blackFridayBlack,
                        MaterialTheme.colors.blackFridayPurple
                    )
                )
            )
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.spacing.medium, vertical = MaterialTheme.spacing.small),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The Unspecified tint keeps the drawable's own colours, and a null description leaves the
        // icon out of accessibility announcements.
        Icon(
            modifier = Modifier
                .padding(end = MaterialTheme.spacing.small)
                .width(32.dp),
            tint = Color.Unspecified,
            painter = painterResource(id = R.drawable.ic_lighting),
            contentDescription = null
        )
        // Weight 1f gives the text column all the width left over after the icon and countdown are
        // measured, which keeps the countdown pinned to the end.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(id = R.string.black_friday_strip_title),
                color = MaterialTheme.colors.blackFridayYellow,
                fontSize = 16.nonScaledSp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = stringResource(id = R.string.black_friday_strip_description),
                color = MaterialTheme.colors.whiteConstant,
                fontSize = 16.nonScaledSp
            )
        }
        // The remaining milliseconds are passed through unchanged, and the countdown is drawn at
        // its small size.
        BlackFridayCountDown(timeRemaining = millisTillEnd, size = BlackFridayCountDownSize.SMALL)
    }
}

@Composable
fun BlackFridayStripPreview(
    darkTheme: Boolean = false
) = ZenlalinTheme(darkTheme) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(MaterialTheme.colors.background)) {
        // Twenty "before" lines, each followed by a blank line, push the strip down so it is seen
        // inside surrounding content rather than at the top.
        Text("before\n\n".repeat(20))
        BlackFridayStrip(millisTillEnd = 1670698322146, onClick = {})
        Text("after\n\n".repeat(20))
    }
}
