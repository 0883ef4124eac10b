/*
 * Supplies the label row for the type field of the contact property add/edit screen, with an info
 * button that opens a tooltip balloon. The two composable lambdas are held as fields of one
 * object, so each is built once and then reused. The caller passes in the BalloonWindow, and the
 * button only asks it to show.
 */
package com.zenlalin.android.feature.contactproperty.addedit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.skydoves.balloon.compose.BalloonWindow
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.cell.LabelCell

/**
 * lambda_2 reads lambda_1 through this object when the row is composed, so the order of the two
 * field declarations does not matter.
 */
internal object ComposableSingletonsContactPropertyAddEditScreenKt {
    // Info icon shown inside the tooltip button.
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = "",
            tint = MaterialTheme.colors.grey600,
        )
    }

    // "Type" label followed by a button that shows the tooltip balloon.
    internal val lambda_2: @Composable (BalloonWindow) -> Unit = { tooltip: BalloonWindow ->
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.Companion,
        ) {
            // The 20 dp start padding sets the label in from the row's edge.
            LabelCell(
                text = stringResource(id = R.string.contact_properties_detail_type),
                modifier = Modifier.Companion.padding(start = 20.dp),
            )
            // The spacing paddings go on before size, so the 20 dp icon area is pushed right and
            // up without shrinking.
            IconButton(
                onClick = { tooltip.showAtCenter() },
                modifier = Modifier.Companion.padding(start = MaterialTheme.spacing.extraSmall)
                    .padding(bottom = MaterialTheme.spacing.extraSmall).size(size = 20.dp),
                content = lambda_1,
            )
        }
    }
}
