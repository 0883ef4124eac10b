/*
 * Supplies the app's button styles as composable factories that read theme colors. Each returns a
 * ButtonStyle holding a shape, content and background colors for the enabled and disabled states,
 * and a corner radius. Base styles are built directly. Variants call a base and copy it with a few
 * fields changed, so editing a base such as containedPrimary also changes every variant built from
 * it. Every factory must run inside composition, because it reads MaterialTheme.colors there.
 */
package com.zenlalin.android.common.ui.comopose.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zenlalin.android.common.ui.comopose.theme.colors.colors

object ButtonStyleTokens {
    /**
     * Root of the primary family: containedPrimarySmall, containedPrimaryMini, containedRed and
     * containedRedSecondary all start from this result.
     */
    @Composable
    fun containedPrimary() = ButtonStyle(
        ButtonShapeStyle.CONTAINED,
        contentColor = MaterialTheme.colors.whiteConstant,
        backgroundColor = MaterialTheme.colors.blue500,
        disabledBackgroundColor = MaterialTheme.colors.grey100,
        disabledContentColor = MaterialTheme.colors.grey500,
        cornerRadius = 8,
    )

    @Composable
    fun containedPrimarySmall() = containedPrimary().copy(
        cornerRadius = 2,
    )

    @Composable
    fun containedPrimaryMini() = containedPrimary().copy(
        cornerRadius = 0,
    )


    @Composable
    fun purple() = ButtonStyle(
        ButtonShapeStyle.CONTAINED,
        contentColor = MaterialTheme.colors.whiteConstant,
        backgroundColor = MaterialTheme.colors.purple500,
        disabledBackgroundColor = MaterialTheme.colors.grey100,
        disabledContentColor = MaterialTheme.colors.grey500,
        cornerRadius = 8,
    )


    @Composable
    fun purpleSecondary() = ButtonStyle(
        ButtonShapeStyle.CONTAINED,
        contentColor = MaterialTheme.colors.purple500,
        backgroundColor = MaterialTheme.colors.purple200,
        disabledBackgroundColor = MaterialTheme.colors.grey100,
        disabledContentColor = MaterialTheme.colors.grey500,
        cornerRadius = 8,
    )

    /**
     * Built on its own rather than copied from containedPrimary. Its enabled colors and radius
     * match containedPrimary, and only the disabled pair differs (grey200 background, grey600
     * content).
     */
    @Composable
    fun containedGradientPrimary() = ButtonStyle(
        ButtonShapeStyle.CONTAINED,
        contentColor = MaterialTheme.colors.whiteConstant,
        backgroundColor = MaterialTheme.colors.blue500,
        disabledBackgroundColor = MaterialTheme.colors.grey200,
        disabledContentColor = MaterialTheme.colors.grey600,
        cornerRadius = 8,
    )

    @Composable
    fun containedSecondary() = ButtonStyle(
        ButtonShapeStyle.CONTAINED,
        contentColor = MaterialTheme.colors.grey900,
        backgroundColor = MaterialTheme.colors.grey200,
        disabledBackgroundColor = MaterialTheme.colors.grey100,
        disabledContentColor = MaterialTheme.colors.grey300,
        cornerRadius = 8,
    )

    @Composable
    fun containedSecondarySmall() = containedSecondary().copy(
        cornerRadius = 2,
    )

    /**
     * Example: the result keeps the white content, grey500 disabled content and radius 8 of
     * containedPrimary, replacing only the background with red600 and the disabled background with
     * grey200.
     */
    @Composable
    fun containedRed() = containedPrimary().copy(
        backgroundColor = MaterialTheme.colors.red600,
        disabledBackgroundColor = MaterialTheme.colors.grey200,
    )

    /**
     * Copies containedRed, not containedPrimary, so it inherits the red600 background and grey200
     * disabled background and only sets the radius to 2.
     */
    @Composable
    fun containedRedSmall() = containedRed().copy(
        cornerRadius = 2,
    )

    /**
     * All six values set in containedPrimary are overridden here, so none of them carry into the
     * result.
     */
    @Composable
    fun containedRedSecondary() = containedPrimary().copy(
        shape = ButtonShapeStyle.CONTAINED,
        contentColor = MaterialTheme.colors.red500,
        backgroundColor = MaterialTheme.colors.grey200,
        disabledContentColor = MaterialTheme.colors.grey300,
        disabledBackgroundColor = MaterialTheme.colors.grey100,
        cornerRadius = 8,
    )

    @Composable
    fun textPrimary() = ButtonStyle(
        ButtonShapeStyle.TEXT,
        contentColor = MaterialTheme.colors.blue500,
        backgroundColor = Color.Transparent,
        disabledContentColor = MaterialTheme.colors.grey500,
        disabledBackgroundColor = Color.Transparent,
        cornerRadius = 8,
    )

    @Composable
    fun textPrimarySmall() = textPrimary().copy(
        cornerRadius = 0,
    )

    /**
     * Both text variants below copy textPrimary and keep its transparent backgrounds and grey500
     * disabled content, while swapping the content color and setting radius 0.
     */
    @Composable
    fun textRedSmall() = textPrimary().copy(
        contentColor = MaterialTheme.colors.red500,
        cornerRadius = 0,
    )

    @Composable
    fun textRedYellow() = textPrimary().copy(
        contentColor = MaterialTheme.colors.yellow500,
        cornerRadius = 0,
    )
}
