/*
 * Holds a single composable lambda that draws the close icon for the bottom sheet cancel button.
 * It is built once when the object initializes, so callers can share one instance rather than
 * creating a new lambda each time.
 */
package com.zenlalin.android.common.ui.comopose.ui.bottomsheet

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.colors.colors

/**
 * The cast of the composableLambdaInstance result to Function2 is unchecked, so the warning is
 * suppressed for the whole object.
 */
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsBottomSheetCancelButtonKt {
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            176374421,
            false,
            @Composable {
                // Draws the close drawable in a fixed 20 dp square, tinted with the theme's black
                // color.
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = "",
                    modifier = Modifier
                        .size(20.dp),
                    tint = MaterialTheme.colors.black,
                )
            },
        ) as Function2<Composer, Int, Unit>
}
