/*
 * Defines a blue and a pink palette and builds light and dark Material 3 color schemes from it.
 * Both schemes use the 500 shades as primary and secondary, with darker on-colors over white for
 * light and lighter ones over black for dark.
 */
package com.zenlalin.android.common.ui.comopose.theme.colors

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Each literal is ARGB, so the leading ff makes it fully opaque.
 */
val Blue300 = Color(0xffb5d4ff)
val Blue500 = Color(0xff2962ff)
val Blue700 = Color(0xff0b3db0)

val Pink300 = Color(0xffffc9e8)
val Pink500 = Color(0xfff777c0)
val Pink700 = Color(0xffc72687)

val lightBasicPalette: ColorScheme = lightColorScheme(
    primary = Blue500,
    onPrimary = Blue700,

    secondary = Pink500,
    onSecondary = Pink700,

    background = Color.White
)

val darkBasicPalette: ColorScheme = darkColorScheme(
    primary = Blue500,
    onPrimary = Blue300,

    secondary = Pink500,
    onSecondary = Pink300,

    background = Color.Black
)
