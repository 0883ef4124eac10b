/*
 * Shows a scrollable list of usage types under a top bar and turns taps into actions sent to the
 * view model. UsageListScreen collects the view model's state flow and hands that state, plus the
 * view model's dispatch, to UsageListContent. UsageListContent passes the usage list to a private
 * section builder. That builder maps each UsageType to one tappable row whose click dispatches
 * OpenUsageDetail for that item, while the back button dispatches NavigateBack. The composables
 * keep no state of their own and read everything from UsageListUiState.
 */
package com.zenlalin.android.feature.usage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.cell.ActionCellData
import com.zenlalin.android.common.ui.comopose.ui.cell.SectionCell
import com.zenlalin.android.common.ui.comopose.ui.topbar.ZenlalinTopBar
import com.zenlalin.android.core.data.usage.UsageType
import com.zenlalin.android.feature.usage.mvi.UsageListUiAction
import com.zenlalin.android.feature.usage.mvi.UsageListUiState
import com.zenlalin.android.feature.usage.mvi.UsageListViewModel

@Composable
fun UsageListScreen(
    viewModel: UsageListViewModel,
) {
    // With zero content insets the Scaffold puts no system bar insets into innerPadding, so
    // innerPadding only reserves room for the top bar.
    Scaffold(
        topBar = {
            ZenlalinTopBar(
                title = stringResource(R.string.zenlalin_usage_title),
                onNavigateBackClick = {
                    viewModel.dispatch(UsageListUiAction.NavigateBack)
                },
            )
        },
        contentWindowInsets = WindowInsets(0.dp),
    ) { innerPadding ->
        val uiState by viewModel.uiStateFlow.collectAsState()
        // The collected state is read here, so a new emission recomposes the content and
        // innerPadding keeps it below the top bar.
        UsageListContent(
            uiState = uiState,
            dispatchAction = viewModel::dispatch,
            modifier = Modifier
                .padding(innerPadding),
        )
    }
}

/**
 * UsageListContent takes state and a dispatch callback instead of the view model, so it can be
 * rendered with any state, for example in previews.
 */
@Composable
fun UsageListContent(
    uiState: UsageListUiState,
    dispatchAction: (UsageListUiAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The column is not lazy, so every usage row is composed at once and scrolling covers the
    // whole list.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = modifier
            .verticalScroll(rememberScrollState()),
    ) {
        UsageListSection(
            items = uiState.usage,
            dispatchAction = dispatchAction,
        )
    }
}

@Composable
private fun UsageListSection(
    items: List<UsageType>,
    dispatchAction: (UsageListUiAction) -> Unit,
) {
    // getUsageText needs a plain Context rather than a composable resource lookup, so the context
    // is read once for all rows.
    val context = LocalContext.current
    // SectionCell takes cells as a vararg, so the mapped list becomes an array and is spread. Rows
    // keep the order of uiState.usage, an empty list gives a section with no cells, and each icon
    // takes the second color of the item's three-level color pair.
    SectionCell(
        modifier = Modifier
            .padding(
                top = MaterialTheme.spacing.medium,
                start = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium,
            ),
        cells = *items.map { item ->
            ActionCellData(
                icon = painterResource(item.icon),
                iconColor = colorResource(item.getThreeLevelColor().second),
                text = stringResource(item.titleRes),
                value = item.getUsageText(context),
                onClick = { dispatchAction(UsageListUiAction.OpenUsageDetail(item)) },
            )
        }.toTypedArray(),
    )
}

/**
 * isDarkTheme defaults to false, so this preview uses the light theme.
 */
@Preview
@Composable
fun UsageListContentPreview(
    isDarkTheme: Boolean = false,
) {
    ZenlalinTheme(isDarkTheme) {

    }
}
