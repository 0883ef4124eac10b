/*
 * Holds one composable lambda that renders a gallery of ZenlalinButton instances, one for each of
 * several ButtonStyleTokens styles, stacked top-down and start-aligned in a Column. Each button
 * has a no-op click handler. Several styles appear twice, once enabled and once with enabled =
 * false, so their two color states sit side by side for comparison.
 */
package com.zenlalin.android.common.ui.comopose.theme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

internal object ComposableSingletonsButtonStyleKt {
  internal var lambda_1: @Composable () -> Unit = {
      Column(horizontalAlignment = Alignment.Start,
          verticalArrangement = Arrangement.Top) {

        ZenlalinButton(
            text = "Primary Button",
            onClick = {},
            style = ButtonStyleTokens.containedPrimary()
        )

        ZenlalinButton(
            text = "Primary Button",
            onClick = {},
            style = ButtonStyleTokens.containedPrimarySmall()
        )
        // Passes the same containedPrimary style as the first button but with enabled set to
        // false, pairing the two states.
        ZenlalinButton(
            text = "Primary disabled Button",
            onClick = {},
            enabled = false,
            style = ButtonStyleTokens.containedPrimary(),
        )
        ZenlalinButton(
            text = "Purple Button",
            onClick = {},
            enabled = true,
            style = ButtonStyleTokens.purple(),
        )
        ZenlalinButton(
            text = "Purple Secondary Button",
            enabled = true,
            onClick = {},
            style = ButtonStyleTokens.purpleSecondary(),
        )
        ZenlalinButton(
            text = "Purple Disabled Button",
            onClick = {},
            enabled = false,
            style = ButtonStyleTokens.purple(),
        )
        // Buttons that omit enabled rely on the default ZenlalinButton gives that parameter.
        ZenlalinButton(
            text = "Secondary Button",
            onClick = {},
            style = ButtonStyleTokens.containedSecondary(),
        )
        ZenlalinButton(
            text = "Secondary Disabled Button",
            onClick = {},
            enabled = false,
            style = ButtonStyleTokens.containedSecondary(),
        )
        ZenlalinButton(
            text = "Red Button",
            onClick = {},
            style = ButtonStyleTokens.containedRed(),
        )
        ZenlalinButton(
            text = "Red Secondary Button",
            onClick = {},
            style = ButtonStyleTokens.containedRedSecondary(),
        )
        ZenlalinButton(
            text = "Red Disabled Button",
            onClick = {},
            enabled = false,
            style = ButtonStyleTokens.containedRed(),
        )
        ZenlalinButton(
            text = "Text Button",
            onClick = {},
            style = ButtonStyleTokens.textPrimary(),
        )
        // This second Text Button keeps the same label and differs only in using textPrimarySmall,
        // whose radius is 0 rather than 8.
        ZenlalinButton(
            text = "Text Button",
            onClick = {},
            style = ButtonStyleTokens.textPrimarySmall(),
        )
      }
  }
}
