package com.zenlalin.android.common.ui.comopose.ui.edittext

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * About 76 characters against maxLength = 256, so this shows the count well under its limit,
 * plus a tooltip.
 */
@Preview
@Composable
private fun ZenlalinEditTextLambda4() = ZenlalinEditText(
    placeholderText = "Placeholder",
    value = "This is a longer text text text text text text text text text text text text",
    onValueChange = {},
    onClearText = {},
    headerText = "headerText",
    maxLength = 256,
    tooltipText = "Tooltip",
)
