/*
 * Previews ZenlalinEditText with enabled set to false, a header and a long value, showing how a
 * filled field renders when disabled.
 */
package com.zenlalin.android.common.ui.comopose.ui.edittext

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun ZenlalinEditTextLambda5() = ZenlalinEditText(
    placeholderText = "Placeholder",
    value = "This is a longer text text text text text text text text text text text text",
    onValueChange = {},
    onClearText = {},
    enabled = false,
    headerText = "headerText",
)
