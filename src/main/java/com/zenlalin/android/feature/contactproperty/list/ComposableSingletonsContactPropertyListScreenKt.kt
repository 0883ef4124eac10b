/*
 * Holds one reusable composable lambda that draws the ic_help drawable as a 32 dp icon on a
 * circular background, tinted with the theme's black color.
 */
package com.zenlalin.android.feature.contactproperty.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing

internal object ComposableSingletonsContactPropertyListScreenKt {
    /**
     * Modifier order sets the layout here: size fixes a 32 dp box, background fills that box with
     * a circle, and the padding applied after it only insets the icon inside the circle. The
     * circle therefore stays the full 32 dp.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_help),
            contentDescription = "",
            modifier =
                Modifier
                    .size(32.dp)
                    .background(MaterialTheme.colors.greyScreenBackgroundColor, CircleShape)
                    .padding(MaterialTheme.spacing.extraSmall),
            tint = MaterialTheme.colors.black,
        )
    }
}
