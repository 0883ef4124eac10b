package com.zenlalin.android.common.ui.comopose.ui.edittext

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * About 76 characters against maxCharacters = 256, so this shows the count well under its limit,
 * plus a tooltip.
 */
@Preview
@Composable
private fun ZenlalinEditTextLambda4() = ZenlalinEditText(
    placeholder = "Placeholder",
    value = "This is a longer text text text text text text text text text text text text",
    onValueChange = {},
    infoClicked = {},
    headerText = "headerText",
    maxCharacters = 256,
    tooltipTitle = "Tooltip",
)
