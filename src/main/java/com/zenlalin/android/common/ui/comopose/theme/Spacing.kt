/*
 * Defines a fixed scale of spacing sizes and shares it through a composition local, which
 * composables read via the MaterialTheme.spacing extension property.
 */
package com.zenlalin.android.common.ui.comopose.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Defaults step 4, 8, 16, 24, 32 and 64 dp; as a data class, a copy can override single sizes.
 */
data class Spacing(
    val extraSmall: Dp = 4.dp,

    val small: Dp = 8.dp,

    val medium: Dp = 16.dp,

    val mediumLarge: Dp = 24.dp,

    val large: Dp = 32.dp,

    val extraLarge: Dp = 64.dp,
)

/**
 * Reads outside ZenlalinTheme still get the default Spacing instead of failing.
 */
val LocalSpacing: ProvidableCompositionLocal<Spacing> =
    compositionLocalOf { Spacing() }

/**
 * The getter only reads LocalSpacing.current, so it returns the nearest provided Spacing or the
 * default.
 */
val MaterialTheme.spacing: Spacing
    @Composable
    @ReadOnlyComposable
    get() = LocalSpacing.current
