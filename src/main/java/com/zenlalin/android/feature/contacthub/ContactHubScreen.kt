/*
 * Shows the contact hub screen by reading the view model's state and picking one of three bodies:
 * a demo prompt when there is no data at all, an error placeholder, or the contact list. The
 * screen keeps no state of its own. Every user action goes to viewModel.dispatch as a
 * ContactHubUiAction, except back navigation, which calls navController.navigateUp.
 */
package com.zenlalin.android.feature.contacthub

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.error.NoContent
import com.zenlalin.android.common.ui.comopose.ui.topbar.ZenlalinTopBar
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.feature.contacthub.mvi.ContactHubUiAction
import com.zenlalin.android.feature.contacthub.mvi.ContactHubViewModel

@Composable
fun ContactHubScreen(viewModel: ContactHubViewModel, navController: NavController) {
    // collectAsState recomposes the screen on each new state, and reading .value here means every
    // branch below sees the same snapshot.
    val uiState = viewModel.uiStateFlow.collectAsState().value

    // Scaffold hands its insets to content, but only the list branch passes them on, so the
    // NoContent bodies ignore the top bar padding.
    Scaffold(
        topBar = {
            ZenlalinTopBar(
                title = stringResource(id = R.string.settings_button_contact_hub),
                onNavigateBackClick = { navController.navigateUp() },
                actions = {
                    IconButton(
                        onClick = { viewModel.dispatch(ContactHubUiAction.OpenContactHubHelp) },
                        content = {
                            Icon(
                                imageVector = Icons.Filled.Info,
                                contentDescription = stringResource(id = R.string.cd_contact_hub_info)
                            )
                        }
                    )
                }
            )
        },
        content = { padding ->
            if (uiState.screenState == ScreenState.Empty && uiState.query.isEmpty() && uiState.lazyLoadMark == null) {
                // All three conditions must hold. An Empty state with query "abc" is a search with
                // no hits, and one with a lazyLoadMark set is mid-paging, so both skip this prompt
                // and reach the list.
                NoContent(
                    icon = R.drawable.img_contact_hub_empty,
                    title = stringResource(id = R.string.contact_hub_empty_title),
                    text = stringResource(id = R.string.contact_hub_empty_demo_description),
                    buttonText = stringResource(id = R.string.contact_hub_empty_demo_button),
                    onButtonClick = { viewModel.dispatch(ContactHubUiAction.OpenZenlalinRequestDemo) },
                    modifier = Modifier
                        .padding(horizontal = MaterialTheme.spacing.medium)
                        .fillMaxWidth()
                )
            } else if (uiState.screenState == ScreenState.Error) {
                // The error body's button dispatches Start, the same action used to begin the
                // screen.
                NoContent(
                    onButtonClick = { viewModel.dispatch(ContactHubUiAction.Start) },
                )
            } else {
                // This branch handles every other case, including Empty results while a query or
                // lazyLoadMark is present.
                ContactHubList(
                    paddingValues = padding,
                    uiState = uiState,
                    viewModel = viewModel
                )
            }
        }
    )
}
