/*
 * Holds three fixed BigRadioButton compositions as composable lambdas, each setting every
 * parameter to show one visual state. Only the first is enabled and only it has a sale text; the
 * other two are disabled and differ just in selection. Every click handler is empty, so nothing
 * reacts to taps.
 */
package com.zenlalin.android.common.ui.comopose.ui.radiobutton

import androidx.compose.runtime.Composable

/**
 * Long repeated strings push each text field to wrap, so this variant shows the fullest layout:
 * enabled, selected and with saleText.
 */
internal val bigRadioButtonSale: (@Composable () -> Unit) =
    {
        BigRadioButton(
            radioButtonText =
                "radioButtonText radioButtonText radioButtonText radioButtonText radioButtonText ",
            bigText =
                "bigText radioButtonText  radioButtonText radioButtonText radioButtonText radioButtonText",
            descriptionText =
                "descriptionText descriptionText descriptionText descriptionText descriptionText",
            enabled = true,
            selected = true,
            saleText = "\uD83D\uDD25 Up to -20% off",
            onButtonClick = {},
        )
    }

/**
 * Matches the next variant except that selected is true, so the pair contrasts the selected and
 * unselected looks of a disabled button.
 */
internal val bigRadioButtonPlain: (@Composable () -> Unit) =
    {
        BigRadioButton(
            radioButtonText = "radioButtonText",
            bigText = "bigText",
            descriptionText = "descriptionText",
            enabled = false,
            selected = true,
            saleText = null,
            onButtonClick = {},
        )
    }

/**
 * Disabled and unselected with a null saleText, so no sale text is supplied.
 */
internal val bigRadioButtonDisabled: (@Composable () -> Unit) =
    {
        BigRadioButton(
            radioButtonText = "radioButtonText",
            bigText = "bigText",
            descriptionText = "descriptionText",
            enabled = false,
            selected = false,
            saleText = null,
            onButtonClick = {},
        )
    }
