/*
 * Renders a subscription upsell checklist with Jetpack Compose. The list composable reads the
 * feature set of a SubscriptionPackageType and can trim it to its first entry. It then splits each
 * entry into title, description and limitation, resolves the first two as string resources, and
 * passes them to the row composable. Each row is a ConstraintLayout with an icon pinned top-start
 * and the title and description stacked to its right. The row's icon and tint are chosen from the
 * nullable limitation value.
 */
package com.zenlalin.android.feature.subscription.upsell.featureset

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType

@Composable
fun SubscriptionUpsellFeatureSetCheckList(
    onlyFirst: Boolean,
    subscriptionPackageType: SubscriptionPackageType,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // take(1) returns at most one element, so an empty feature set draws no rows whether
        // onlyFirst is true or false.
        val featureSet = if (onlyFirst) subscriptionPackageType.featureSet.take(1) else subscriptionPackageType.featureSet
        // Destructuring uses the first three components of each entry; title and description must
        // be string resource ids, since they go straight to stringResource.
        featureSet.forEach { (title, description, limitation) ->
            SubscriptionUpsellFeatureCheck(
                title = stringResource(title),
                description = stringResource(description),
                limitation = limitation,
                modifier = Modifier.padding(bottom = MaterialTheme.spacing.small)
            )
        }
    }
}

@Preview(backgroundColor = 0xffffffff, showBackground = true)
@Composable
fun SubscriptionUpsellFeatureSetCheckListPreview(
    darkTheme: Boolean = false
) {
    ZenlalinTheme(darkTheme) {
        // Passing false for onlyFirst previews every PRO feature, one row each.
        SubscriptionUpsellFeatureSetCheckList(false, SubscriptionPackageType.PRO)
    }
}

@Preview(backgroundColor = 0xffffffff, showBackground = true)
@Composable
fun SubscriptionUpsellFeatureSetCheckListOnlyFirstPreview(
    darkTheme: Boolean = false
) {
    ZenlalinTheme(darkTheme) {
        // Passing true for onlyFirst previews just the first PRO feature.
        SubscriptionUpsellFeatureSetCheckList(true, SubscriptionPackageType.PRO)
    }
}

@Composable
fun SubscriptionUpsellFeatureCheck(
    title: String,
    description: String,
    limitation: Boolean?,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
    ) {
        val (
            icon,
            titleCrf,
            descriptionCrf
        ) = createRefs()

        Icon(
            painter = if (limitation != null) {
                painterResource(id = R.drawable.ic_check_bold)
            } else {
                painterResource(id = R.drawable.close_thick)
            },
            contentDescription = "",
            modifier = Modifier
                .padding(end = MaterialTheme.spacing.small)
                .constrainAs(icon) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
            tint = when (limitation) {
                true -> MaterialTheme.colors.green600
                false -> MaterialTheme.colors.grey600
                null -> MaterialTheme.colors.red600
            }
        )
        Text(
            text = title,
            modifier = Modifier
                .constrainAs(titleCrf) {
                    // The title's top is aligned with the icon's top, and it spans from the icon's
                    // end to the parent's end.
                    top.linkTo(icon.top)
                    start.linkTo(icon.end)
                    end.linkTo(parent.end)

                    // fillToConstraints sets the width to exactly that span, so a long title wraps
                    // inside it instead of running under the right edge.
                    width = Dimension.fillToConstraints
                },
            color = MaterialTheme.colors.blue800,
            style = MaterialTheme.typography.labelLarge
        )
        Text(
            text = description,
            modifier = Modifier
                .constrainAs(descriptionCrf) {
                    // The description sits directly below the title and keeps the same horizontal
                    // bounds.
                    top.linkTo(titleCrf.bottom)
                    start.linkTo(icon.end)
                    end.linkTo(parent.end)

                    width = Dimension.fillToConstraints
                },
            color = MaterialTheme.colors.grey600,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            minLines = 2,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@Preview
@Composable
fun SubscriptionUpsellFeatureCheckPreview() {
    ZenlalinTheme {
        // Passing true as limitation previews the green check style.
        SubscriptionUpsellFeatureCheck("ai-conversation-excellence", "Use this plan for one or more Zenlalin accounts either for computer or mobile.", true)
    }
}
