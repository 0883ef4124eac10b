/*
 * Renders the what's-new bottom sheet for one WhatsNewType: a header with a back arrow, the item's
 * image, title and description, then a full-width button. The composable keeps no state of its
 * own. It turns each tap into a WhatsNewBottomSheetUiAction and passes it to dispatchAction, so
 * the view model decides what each tap does.
 */
package com.zenlalin.android.feature.whatsnew

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ButtonStyleTokens
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinButton
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheetHeader
import com.zenlalin.android.common.ui.comopose.ui.common.ImageTitleDescription
import com.zenlalin.android.core.data.whatsnew.WhatsNewType
import com.zenlalin.android.feature.whatsnew.mvi.WhatsNewBottomSheetUiAction

@Composable
fun WhatsNewScreen(whatsNew: WhatsNewType, dispatchAction: (WhatsNewBottomSheetUiAction) -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The title is passed as an empty string. The back arrow sends NavigateBack, which the
        // view model turns into a navigate-back effect.
        BottomSheetHeader(
            title = "",
            backArrowClick = {
                dispatchAction(WhatsNewBottomSheetUiAction.NavigateBack)
            },
        )

        ImageTitleDescription(whatsNew.imageRes, whatsNew.titleRes, whatsNew.descriptionRes)
        // If the item has no buttonRes, the label falls back to the shared "got it" string. A tap
        // sends OnCtaClicked, and the effect that follows depends on the type the view model holds
        // in its state.
        ZenlalinButton(
            text = stringResource(whatsNew.buttonRes ?: R.string.chatbot_onboarding_button_got_it),
            onClick = {
                dispatchAction(WhatsNewBottomSheetUiAction.OnCtaClicked)
            },
            Modifier
                .fillMaxWidth()
                .padding(MaterialTheme.spacing.medium),
            style = ButtonStyleTokens.containedPrimarySmall(),
        )
    }
}

@Preview(showBackground = true)
@Composable
fun WhatsNewContentPreview(isDark: Boolean = false) {
    ZenlalinTheme(darkTheme = isDark) {
    }
}
