/*
 * Wraps content in the app theme: one flag picks light or dark palettes, composition locals
 * provide the Zenlalin palette and spacing, then MaterialTheme applies the colour scheme and
 * zenlalinTypography.
 */
package com.zenlalin.android.common.ui.comopose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

import com.zenlalin.android.common.ui.comopose.theme.colors.darkBasicPalette
import com.zenlalin.android.common.ui.comopose.theme.colors.darkZenlalinPalette
import com.zenlalin.android.common.ui.comopose.theme.colors.lightBasicPalette
import com.zenlalin.android.common.ui.comopose.theme.colors.lightZenlalinPalette
import com.zenlalin.android.common.ui.comopose.theme.colors.LocalZenlalinColorPalette

/**
 * darkTheme defaults to the system setting; passing it explicitly forces one mode, such as in a
 * preview.
 */
@Composable
fun ZenlalinTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Both palettes use one flag, so Material and Zenlalin colours always share a mode.
    val basicPalette = if (darkTheme) darkBasicPalette else lightBasicPalette
    val zenlalinPalette =
        if (darkTheme) darkZenlalinPalette else lightZenlalinPalette
    // Spacing() here is the default scale, the same value LocalSpacing falls back to when nothing
    // is provided.
    CompositionLocalProvider(
        LocalZenlalinColorPalette provides zenlalinPalette,
        LocalSpacing provides Spacing(),
    ) {
        MaterialTheme(
            colorScheme = basicPalette,
            typography = zenlalinTypography,
            content = content,
        )
    }
}
