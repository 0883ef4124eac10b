/*
 * Previews ZenlalinEditText with a short value and errorText set, showing how the field renders
 * its error state.
 */
package com.zenlalin.android.common.ui.comopose.ui.edittext

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun ZenlalinEditTextLambda6() = ZenlalinEditText(
    placeholderText = "Placeholder",
    value = "Text of field",
    onValueChange = {},
    onClearText = {},
    errorText = "Error text for textfield"
)
