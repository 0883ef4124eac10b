/*
 * Renders a promotional card as a rounded column with a horizontal gradient between two theme
 * colors. The column holds a title row with a close icon, a call-to-action button and a countdown.
 * The title text is picked from the banner's wave by getTitle. Both user actions go back to the
 * caller through the two lambdas, so the card keeps no state of its own and the caller decides
 * what tapping or dismissing does. The preview function draws it once in light mode and once in
 * night mode.
 */
package com.zenlalin.android.feature.blackfriday

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.core.data.blackfriday.BlackFridayPromotionWave
import com.zenlalin.android.core.data.smarthub.SmarthubPromoBanner

@Composable
fun BlackFridayPromotionBanner(
    banner: SmarthubPromoBanner.BlackFriday,
    endTime: Long,
    onCtaClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The background is applied before the padding, so the gradient fills the whole rounded shape
    // and the padding only insets the content.
    Column(
        modifier = modifier
            .background(
                brush = Brush.horizontalGradient(
                    listOf(
                        MaterialTheme.colors.blackFridayBlack,
                        MaterialTheme.colors.blackFridayPurple
                    )
                ),
                RoundedCornerShape(16.dp)
            )
            .padding(MaterialTheme.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // weight(1f) gives the title all the width left after the close icon, so a long title
            // wraps instead of pushing the icon out of the row.
            Text(
                modifier = Modifier.weight(1f),
                text = getTitle(wave = banner.wave),
                color = MaterialTheme.colors.whiteConstant,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleLarge,
            )

            // Only the icon is clickable; the row itself has no click handler, so taps on the
            // title do nothing.
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "",
                modifier = Modifier.clickable {
                    onCancelClick()
                },
                tint = MaterialTheme.colors.grey400Constant
            )
        }

        // The vertical padding keeps space between the button, the title row above and the
        // countdown below.
        Button(
            modifier = Modifier.padding(vertical = MaterialTheme.spacing.medium),
            shape = RoundedCornerShape(6.dp),
            onClick = onCtaClick,
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colors.blackFridayYellow
            )
        ) {
            Text(
                text = "Shop now",
                color = MaterialTheme.colors.black,
                style = MaterialTheme.typography.titleSmall,
                fontWeight = FontWeight.SemiBold
            )
        }
            // endTime is passed on unchanged as the countdown's timeRemaining, in the NORMAL size.
            BlackFridayCountDown(timeRemaining = endTime, size = BlackFridayCountDownSize.NORMAL)

    }
}

@Composable
private fun getTitle(wave: BlackFridayPromotionWave): String {
    // The when has no else branch, so a new wave value will not compile until it is given a title
    // here.
    return when (wave) {
        BlackFridayPromotionWave.FIRST -> stringResource(id = R.string.black_friday_promo_banner_first_wave_title)
        BlackFridayPromotionWave.SECOND -> stringResource(id = R.string.black_friday_promo_banner_second_wave_title)
    }
}

/**
 * The two annotations render this function twice; the darkTheme default follows the system
 * setting, which the night-mode preview sets through uiMode.
 */
@Preview(name = "Night mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(showBackground = true, name = "Light mode")
@Composable
fun BlackFridayPromotionBannerPreview(
    darkTheme: Boolean = isSystemInDarkTheme()
) {
    ZenlalinTheme(darkTheme) {
        BlackFridayPromotionBanner(
            banner = SmarthubPromoBanner.BlackFriday(
                BlackFridayPromotionWave.FIRST,
            ),
            endTime = 5000,
            onCtaClick = {},
            onCancelClick = {}
        )
    }

}
