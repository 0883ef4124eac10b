/*
 * Previews ZenlalinEditText with headerText set and a long value; the callbacks do nothing, so
 * typing in the preview changes nothing.
 */
package com.zenlalin.android.common.ui.comopose.ui.edittext

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun ZenlalinEditTextLambda3() = ZenlalinEditText(
    placeholderText = "Placeholder",
    value = "This is a longer text text text text text text text text text text text text",
    onValueChange = {},
    onClearText = {},
    headerText = "headerText"
)
