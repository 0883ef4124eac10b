/*
 * Shows an image, a title and a description stacked top to bottom in a column, each read from
 * Android resources by ID. The title and description text are centered and use the theme's
 * spacing, colors and typography. The description string goes through asHtml and then
 * toAnnotatedString before display. The preview renders one fixed set of resources inside
 * ZenlalinTheme.
 */
package com.zenlalin.android.common.ui.comopose.ui.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.extension.asHtml
import com.zenlalin.android.common.ui.extension.toAnnotatedString

@Composable
fun ImageTitleDescription(@DrawableRes imageRes: Int, @StringRes titleRes: Int, @StringRes descriptionRes: Int) {
    Column(modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        // With a null contentDescription, accessibility services treat the image as decorative;
        // padding comes after fillMaxWidth, so it sits inside the full width, and Crop fills the
        // padded bounds keeping the aspect ratio.
        Image(
            painter = painterResource(id = imageRes),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(MaterialTheme.spacing.medium),
            contentScale = ContentScale.Crop,
        )

        // fillMaxWidth gives the title the column's full width, so Center places it across that
        // whole width.
        Text(
            text = stringResource(titleRes),
            modifier = Modifier
                .fillMaxWidth()
                .padding(MaterialTheme.spacing.medium),
            color = MaterialTheme.colors.grey900,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge,
        )

        // Without fillMaxWidth, this text measures to its content, so Center aligns lines within
        // that width, while the column's Start alignment positions the block.
        Text(
            text = stringResource(descriptionRes).asHtml().toAnnotatedString(),
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium),
            color = MaterialTheme.colors.grey600,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge)
    }
}


/**
 * The preview tool calls this with the default darkTheme of false.
 */
@Preview(showBackground = true)
@Composable
fun ImageTitleDescriptionPreview(darkTheme: Boolean = false) {
    ZenlalinTheme(darkTheme) {
        ImageTitleDescription(R.drawable.img_whats_new_file_sharing, R.string.whats_new_share_extension_title, R.string.whats_new_share_extension_description)
    }
}
