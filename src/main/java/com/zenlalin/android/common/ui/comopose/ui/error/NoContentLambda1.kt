/*
 * Previews NoContent using default values for every argument except the button click handler.
 */
package com.zenlalin.android.common.ui.comopose.ui.error

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun NoContentLambda1() = NoContent(
    onButtonClick = {},
)
