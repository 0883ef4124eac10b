/*
 * Previews ZenlalinEditText in its empty state, showing only the placeholder, with callbacks that
 * do nothing.
 */
package com.zenlalin.android.common.ui.comopose.ui.edittext

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun ZenlalinEditTextLambda2() = ZenlalinEditText(
    placeholderText = "Placeholder",
    value = "",
    onValueChange = {},
    onClearText = {},
)
