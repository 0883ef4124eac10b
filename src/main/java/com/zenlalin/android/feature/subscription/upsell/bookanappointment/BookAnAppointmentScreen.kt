/*
 * Shows an upsell bottom sheet made of a header, a decorative image, a description and one action
 * button. SubscriptionUltimatePackage collects the view model's UI state, chooses a header variant
 * from it, and then hands the view model's dispatch to BookAnAppointmentContent as a plain
 * callback. The body composable therefore never touches the view model. User taps come back only
 * as BookAnAppointmentUiAction values, which are NavigateBack from the header and
 * BookAnAppointment from the button.
 */
package com.zenlalin.android.feature.subscription.upsell.bookanappointment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ButtonStyleTokens
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinButton
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheetCancelButton
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheetHeader
import com.zenlalin.android.core.data.subscription.SubscriptionUpsellAdditionalHeaderInfo
import com.zenlalin.android.core.data.subscription.SubscriptionUpsellSource
import com.zenlalin.android.feature.subscription.upsell.bookanappointment.mvi.BookAnAppointmentUiAction
import com.zenlalin.android.feature.subscription.upsell.bookanappointment.mvi.BookAnAppointmentViewModel
import com.zenlalin.android.feature.subscription.upsell.header.SubscriptionUpsellHeader

/**
 * Renders the body inside the app theme with an empty dispatch lambda, so button taps in the
 * preview do nothing and no view model is needed.
 */
@Composable
@Preview(showBackground = false)
fun BookAnAppointmentContentPreview(darkTheme: Boolean = false) {
    ZenlalinTheme {
        BookAnAppointmentContent { }
    }
}

@Composable
internal fun SubscriptionUltimatePackage(viewModel: BookAnAppointmentViewModel) {
    Column {
        // collectAsState recomposes this column whenever uiStateFlow emits, so the header switches
        // as soon as additionalHeaderInfo changes.
        val uiState by viewModel.uiStateFlow.collectAsState()

        // The None value gets the compact header with a title and cancel. Any other value gets a
        // standalone cancel button plus the larger SubscriptionUpsellHeader, which receives that
        // same info.
        when (uiState.additionalHeaderInfo) {
            SubscriptionUpsellAdditionalHeaderInfo.None -> BottomSheetHeader(
                title = stringResource(R.string.upsell_ultimate_package_button),
                onCancelClick = { viewModel.dispatch(BookAnAppointmentUiAction.NavigateBack) },
            )

            else -> Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.Start
            ) {
                // The enclosing column aligns children to Start, so align(End) overrides this for
                // the cancel button alone. Both header branches dispatch NavigateBack, so closing
                // behaves the same either way.
                BottomSheetCancelButton(
                    {
                        viewModel.dispatch(BookAnAppointmentUiAction.NavigateBack)
                    },
                    modifier = Modifier
                        .padding(
                            top = MaterialTheme.spacing.medium,
                            bottom = MaterialTheme.spacing.extraSmall,
                            end = MaterialTheme.spacing.small
                        )
                        .align(Alignment.End)
                )
                // The one upsellType from state drives both the source wrapper and the package
                // type, so the two cannot disagree.
                SubscriptionUpsellHeader(
                    source = SubscriptionUpsellSource.Upsell(upsellType = uiState.upsellType),
                    packageType = uiState.upsellType.subscriptionPackage,
                    additionalHeaderInfo = uiState.additionalHeaderInfo
                )
            }
        }

        // Passing the method reference keeps the body independent of the view model, which is what
        // lets the preview supply a no-op lambda instead.
        BookAnAppointmentContent(viewModel::dispatch)
    }
}

@Composable
internal fun BookAnAppointmentContent(dispatchAction: (BookAnAppointmentUiAction) -> Unit) {
    Column {
        // FillWidth scales the image so it spans the padded width and its height follows the
        // aspect ratio. The null contentDescription makes accessibility services treat it as
        // decorative.
        Image(
            painter = painterResource(R.drawable.img_subscription),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = MaterialTheme.spacing.medium,
                    top = MaterialTheme.spacing.medium,
                    end = MaterialTheme.spacing.medium,
                ),
            contentScale = ContentScale.FillWidth
        )

        // The top padding is small rather than medium, which keeps the text close to the image
        // above it.
        Text(
            text = stringResource(R.string.upsell_ultimate_package_description),
            modifier = Modifier.padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.small,
                end = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.medium
            ),
            color = MaterialTheme.colors.blue800,
            style = MaterialTheme.typography.bodyLarge
        )

        // The label reuses the string shown as the compact header title. Tapping sends
        // BookAnAppointment through the callback and leaves navigation to whoever handles the
        // action.
        ZenlalinButton(
            text = stringResource(R.string.upsell_ultimate_package_button),
            onClick = { dispatchAction(BookAnAppointmentUiAction.BookAnAppointment) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(MaterialTheme.spacing.medium),
            style = ButtonStyleTokens.containedPrimarySmall()
        )
    }
}
