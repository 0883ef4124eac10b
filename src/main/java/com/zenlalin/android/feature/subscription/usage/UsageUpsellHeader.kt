/*
 * Builds the header row of a usage upsell bottom sheet from a title, a usage value and a success
 * flag. When the flag is set, the row shows a one-line title and a chip whose label and colors
 * come from the UsageType. A close button always sits at the end and sends OnCloseClicked through
 * the supplied dispatchAction. UsageUpsellHeaderLimit wraps the header in ZenlalinTheme with fixed
 * sample data, taking isSuccess from LimitProvider via PreviewParameter.
 */
package com.zenlalin.android.feature.subscription.usage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.sp

import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheetCancelButton
import com.zenlalin.android.common.ui.comopose.ui.chip.Chip
import com.zenlalin.android.core.data.usage.UsageType
import com.zenlalin.android.feature.subscription.usage.mvi.UsageUpsellUiAction

@Composable
internal fun UsageUpsellHeader(
    titleText: String,
    usage: UsageType,
    isSuccess: Boolean,
    dispatchAction: (UsageUpsellUiAction) -> Unit
) {
    Row(
        modifier = Modifier.padding(top = MaterialTheme.spacing.medium),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When isSuccess is false, neither the title nor the chip is drawn, so the row holds only
        // the spacer and the close button.
        if (isSuccess) {
            Text(
                modifier = Modifier.padding(
                    start = MaterialTheme.spacing.medium,
                    end = MaterialTheme.spacing.small,
                ),
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colors.grey900,
                text = titleText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // getThreeLevelColor yields a pair of color resource ids: the first fills the chip
            // background and the second colors its text.
            val (startColor, endColor) = usage.getThreeLevelColor()
            Chip(
                text = usage.getUsageText(LocalContext.current),
                backgroundColor = colorResource(id = startColor),
                textColor = colorResource(id = endColor),
                fontSize = 14.sp,
            )
        }
        // weight(1f) takes all remaining width, pushing the close button to the row's end whether
        // or not the title and chip are shown.
        Spacer(modifier = Modifier.weight(1f))
        // Keyed on dispatchAction, the same close lambda survives recompositions until a different
        // dispatcher is passed, giving BottomSheetCancelButton a stable callback.
        val close = remember(dispatchAction) {
            { dispatchAction(UsageUpsellUiAction.OnCloseClicked) }
        }
        BottomSheetCancelButton(close)
    }
}

@Composable
fun UsageUpsellHeaderLimit(
    @PreviewParameter(LimitProvider::class) isSuccess: Boolean,
    darkTheme: Boolean = false
) {
    ZenlalinTheme(darkTheme = darkTheme) {
        // Sample usage has used 10 equal to limit 10, and the no-op dispatchAction makes the close
        // button do nothing.
        UsageUpsellHeader(
            titleText = "Title Text",
            usage = UsageType.Conversations(
                used = 10L,
                limit = 10,
            ),
            isSuccess = isSuccess,
            dispatchAction = {},
        )
    }
}
