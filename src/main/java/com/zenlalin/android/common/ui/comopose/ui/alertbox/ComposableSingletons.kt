/*
 * Defines six ready-made alert box renderings that exercise the color presets and options. Three
 * use the pink, blue and red palettes with a title, one uses the yellow palette without a title,
 * and two add a button. Each lambda builds its colors from AlertBoxColorTokens and a ten-word
 * LoremIpsum description every time it is composed, so these lambdas can only run inside
 * composition.
 */
package com.zenlalin.android.common.ui.comopose.ui.alertbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ButtonStyleTokens

object ComposableSingletonsAlertBox {
    object AlertBoxKt {
        /**
         * joinToString merges the LoremIpsum values into one description string, with ", " between
         * them if there are several.
         */
        internal val lambda_1: @Composable () -> Unit = {
            AlertBox(
                icon = painterResource(id = R.drawable.ic_info),
                description = LoremIpsum(10).values.joinToString(),
                color = AlertBoxColorTokens.pink(),
                title = "Alert box title",
            )
        }
        internal val lambda_2: @Composable () -> Unit = {
            AlertBox(
                icon = painterResource(id = R.drawable.ic_info),
                description = LoremIpsum(10).values.joinToString(),
                color = AlertBoxColorTokens.blue(),
                title = "Alert box title",
            )
        }
        internal val lambda_3: @Composable () -> Unit = {
            AlertBox(
                icon = painterResource(id = R.drawable.ic_info),
                description = LoremIpsum(10).values.joinToString(),
                color = AlertBoxColorTokens.red(),
                title = "Alert box title",
            )
        }
        /**
         * This is the only variant with a null title, and the only one using the filled info icon.
         */
        internal val lambda_4: @Composable () -> Unit = {
            AlertBox(
                icon = painterResource(id = R.drawable.ic_info_filled),
                description = LoremIpsum(10).values.joinToString(),
                color = AlertBoxColorTokens.yellow(),
                title = null,
            )
        }
        /**
         * Adds a button whose click does nothing, and leaves buttonStyle at AlertBox's default
         * because it is not passed.
         */
        internal val lambda_5: @Composable () -> Unit = {
            AlertBox(
                icon = painterResource(id = R.drawable.ic_paid_badge),
                description = LoremIpsum(10).values.joinToString(),
                color = AlertBoxColorTokens.yellow(),
                title = "Alert box title",
                buttonText = "Button",
                onButtonClick = {}
            )
        }
        /**
         * Uses the same button setup as lambda_5, but on the red palette and with the style
         * overridden by ButtonStyleTokens.textRedSmall.
         */
        internal val lambda_6: @Composable () -> Unit = {
            AlertBox(
                icon = painterResource(id = R.drawable.ic_info),
                description = LoremIpsum(10).values.joinToString(),
                color = AlertBoxColorTokens.red(),
                title = "Alert box title",
                buttonText = "Button",
                onButtonClick = {},
                buttonStyle = ButtonStyleTokens.textRedSmall()
            )
        }
    }
}
