/*
 * Shows an admin dialog where an account id is typed and then opened as a web page in a Custom
 * Tab. The typed text lives in a MutableStateFlow owned by the dialog, and the composable collects
 * it as state, so each edit recomposes the field and the button handler reads the latest value.
 * Dismissing the dialog and pressing Cancel both pop the navigation back stack, while pressing
 * Impersonate opens the page and leaves the dialog shown.
 */
package com.zenlalin.android.feature.login.impersonate

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.comopose.theme.ButtonStyleTokens
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinButton
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.edittext.ZenlalinEditText
import com.zenlalin.android.common.ui.dialog.BaseComposeDialog
import com.zenlalin.android.common.ui.extension.openUriWithCustomTabs
import kotlinx.coroutines.flow.MutableStateFlow

class ImpersonateDialog : BaseComposeDialog() {

    /**
     * Starts empty, so the field shows its placeholder until the user types.
     */
    private val accountIdStateFlow = MutableStateFlow("")

    @Composable
    override fun Compose() {
        // Tapping outside the dialog or pressing back closes it by navigating up, the same path
        // the Cancel button takes.
        Dialog(
            onDismissRequest = { findNavController().navigateUp() },
        ) {
            ImpersonateContent()
        }
    }

    @Composable
    private fun ImpersonateContent() {
        // Values written to the flow by the edit text callbacks below come back here as accountId,
        // which triggers recomposition.
        val accountId by accountIdStateFlow.collectAsState()

        Column(
            modifier = Modifier
                .background(
                    color = MaterialTheme.colors.white,
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(MaterialTheme.spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                "Impersonate",
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colors.grey900
            )
            ZenlalinEditText(
                value = accountId,
                placeholderText = "accountId",
                modifier = Modifier.padding(top = MaterialTheme.spacing.medium),
                onValueChange = { accountIdStateFlow.value = it },
                onClearText = {
                    accountIdStateFlow.value = ""
                },
                keyboardType = KeyboardType.Number
            )
            Row(
                modifier = Modifier.padding(top = MaterialTheme.spacing.medium),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons use weight 1f, so they split the row width equally.
                ZenlalinButton(
                    text = "Cancel",
                    onClick = { findNavController().navigateUp() },
                    style = ButtonStyleTokens.containedSecondarySmall(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(start = MaterialTheme.spacing.extraSmall)
                )
                ZenlalinButton(
                    text = "Impersonate",
                    onClick = {
                        val uri = Uri.parse("https://app.chatvendor.example/admin/chat/${accountId}")
                        context?.openUriWithCustomTabs(uri)
                    },
                    style = ButtonStyleTokens.containedPrimarySmall(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(start = MaterialTheme.spacing.extraSmall)
                )
            }
        }
    }

}
