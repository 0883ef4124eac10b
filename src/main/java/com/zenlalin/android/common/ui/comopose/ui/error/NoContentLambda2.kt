/*
 * Previews NoContent filled from resources: the contact hub icon with the agents title, delete
 * message and OK button text, while the button click does nothing.
 */
package com.zenlalin.android.common.ui.comopose.ui.error

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.zenlalin.android.common.ui.R

@Preview
@Composable
private fun NoContentLambda2() = NoContent(
    icon = R.drawable.ic_contact_hub,
    title = stringResource(R.string.agents_title),
    text = stringResource(R.string.agents_delete_message),
    buttonText = stringResource(R.string.general_ok),
    onButtonClick = {},
)
