/*
 * Shows a Compose bottom sheet for a failed login: a header, an explanatory text and a button that
 * opens the device email client to write to support. The shared BottomSheet reports its content
 * size through onSizeChanged. setBottomSheetSize then animates the dialog behavior's peek height
 * to that size, so the collapsed sheet follows the height of its content.
 */
package com.zenlalin.android.feature.login.loginerror

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Build
import android.view.View

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.bottomsheet.BaseComposeBottomSheet
import com.zenlalin.android.common.ui.comopose.theme.ButtonStyleTokens
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinButton
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheet
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheetHeader
import com.zenlalin.android.common.ui.extension.openEmailClient

open class LoginErrorBottomSheet : BaseComposeBottomSheet() {

    @Composable
    override fun Compose() {
        // Passing setBottomSheetSize as onSizeChanged links the Compose content's measured size to
        // the native dialog's peek height.
        BottomSheet(
            content = {
                val context = LocalContext.current
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The title, description and button text come from string resources, so they
                    // follow the device locale.
                    BottomSheetHeader(title = stringResource(R.string.login_error_title))
                    Text(
                        text = stringResource(R.string.login_error_description),
                        modifier = Modifier.padding(MaterialTheme.spacing.medium),
                        color = MaterialTheme.colors.grey900,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    ZenlalinButton(
                        text = stringResource(R.string.login_error_contact_support_button),
                        style = ButtonStyleTokens.containedPrimarySmall(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = MaterialTheme.spacing.medium,
                                top = MaterialTheme.spacing.small,
                                end = MaterialTheme.spacing.medium,
                                bottom = MaterialTheme.spacing.medium
                            ),
                        onClick = {
                            with(context) {
                                // The subject is built when the button is clicked from the device
                                // model and API level; for example, on API level 34 it ends with
                                // "Android 34".
                                openEmailClient(
                                    "support@helpdesk.example",
                                    "Issue with login - ${Build.MODEL} - Android ${Build.VERSION.SDK_INT}"
                                )
                            }
                        }
                    )
                }
            },
            onSizeChanged = ::setBottomSheetSize
        )
    }

    /**
     * The suppression covers the lookup of the Material library's internal design_bottom_sheet
     * view id below.
     */
    @SuppressLint("RestrictedApi")
    private fun setBottomSheetSize(size: Int) {
        (dialog as BottomSheetDialog).let {
            // The found view is not used; the lookup only decides whether the peek-height
            // animation starts at all.
            it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { _ ->
                ObjectAnimator.ofInt(it.behavior, "peekHeight", size).apply {
                    // The change takes 250 ms, and each new size starts its own animation.
                    duration = 250
                    start()
                }
            }
        }
    }
}
