/*
 * Draws the source-options bottom sheet from AiSourceOptionsUiState and reports each tap back
 * through dispatchAction as an AiSourceOptionsUiAction. It holds no state of its own. It reads the
 * source's title, its type's label resource and two loading flags, and recomposition with a new
 * state is the only way its display changes. A header with a cancel action sits above one section
 * holding edit, update and delete rows, in that order.
 */
package com.zenlalin.android.feature.aichatbot.sourceoptions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.zenlalinColors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheetHeader
import com.zenlalin.android.common.ui.comopose.ui.cell.ActionCellData
import com.zenlalin.android.common.ui.comopose.ui.cell.SectionCell
import com.zenlalin.android.feature.aichatbot.sourceoptions.mvi.AiSourceOptionsUiAction
import com.zenlalin.android.feature.aichatbot.sourceoptions.mvi.AiSourceOptionsUiState

@Composable
fun AiSourceOptionsScreen(
    uiState: AiSourceOptionsUiState,
    dispatchAction: (AiSourceOptionsUiAction) -> Unit,
) {
    // Top and Start arrangement stack the header above the section, both aligned to the leading
    // edge.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        //bottom sheet title
        BottomSheetHeader(
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.small),
            title = uiState.aiSource.title,
            description = stringResource(uiState.aiSource.type.titleRes),
            onCancelClick = { dispatchAction.invoke(AiSourceOptionsUiAction.Cancel) }
        )
        // The rows are spread into SectionCell's vararg, so their order in the array is their
        // order on screen; only the update and delete rows can show a loading indicator.
        SectionCell(
            modifier = Modifier.padding(MaterialTheme.spacing.medium),
            cells = *arrayOf(
                ActionCellData(
                    text = stringResource(id = R.string.general_edit),
                    onClick = { dispatchAction.invoke(AiSourceOptionsUiAction.EditAiSource) },
                    icon = painterResource(id = R.drawable.ic_edit_outline),
                    iconColor = MaterialTheme.zenlalinColors.grey900,
                ),
                ActionCellData(
                    text = stringResource(id = R.string.app_update_action_update),
                    onClick = { dispatchAction.invoke(AiSourceOptionsUiAction.UpdateAiSource) },
                    icon = painterResource(id = R.drawable.ic_refresh),
                    iconColor = MaterialTheme.zenlalinColors.grey900,
                    isLoading = uiState.updatingSourceLoading
                ),
                ActionCellData(
                    text = stringResource(id = R.string.general_delete),
                    onClick = { dispatchAction.invoke(AiSourceOptionsUiAction.TryDeleteAiSource) },
                    textColor = MaterialTheme.zenlalinColors.red500,
                    icon = painterResource(id = R.drawable.ic_trash_outline),
                    iconColor = MaterialTheme.zenlalinColors.red500,
                    isLoading = uiState.deleteSourceLoading
                ),
            )
        )
    }
}

/**
 * The preview passes darkThem to the theme's darkTheme flag, so it can show the light or the dark
 * theme.
 */
@Preview
@Composable
fun AiSourceOptionsScreenPreview(darkThem: Boolean = false) {
    ZenlalinTheme(darkTheme = darkThem) {}
}
