/*
 * Shows the contact property list from the view model's state flow and sends user gestures back to
 * it as ContactPropertyListUiAction values through dispatch. The scaffold has a top bar with back
 * navigation and a help action, a centred full-width add button, and a body that shows a loader,
 * an empty placeholder or the list. State comes in through collectAsState, and help, add, click,
 * delete and pull-to-refresh go out as dispatched actions. Going back is the one step handled here
 * directly, through the NavController.
 */
package com.zenlalin.android.feature.contactproperty.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ButtonStyleTokens
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinButton
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.error.NoContent
import com.zenlalin.android.common.ui.comopose.ui.loader.ProgressLoader
import com.zenlalin.android.common.ui.comopose.ui.topbar.ZenlalinTopBar
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.feature.contactproperty.list.mvi.ContactPropertyListUiAction
import com.zenlalin.android.feature.contactproperty.list.mvi.ContactPropertyListViewModel

@Composable
fun ContactPropertyListScreen(
    navController: NavController,
    viewModel: ContactPropertyListViewModel,
) {
    // collectAsState makes this composable recompose on every emission; reading value takes the
    // state snapshot used for this whole pass.
    val uiState = viewModel.uiStateFlow.collectAsState().value

    Scaffold(
        topBar = {
            ZenlalinTopBar(
                title = stringResource(R.string.settings_button_contact_properties),
                onNavigateBackClick = {
                    navController.navigateUp()
                },
                actions = {
                    IconButton(
                        onClick = {
                            viewModel.dispatch(ContactPropertyListUiAction.OpenHelp)
                        }
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_question_outline),
                            contentDescription = null,
                        )
                    }
                }
            )
        },
        floatingActionButton = {
            Column {
                // The loading flag is true only for ScreenState.InnerLoading. During a full
                // Loading the body shows the loader instead, and the button is not in its loading
                // state.
                ZenlalinButton(
                    text = stringResource(R.string.general_add),
                    onClick = {
                        viewModel.dispatch(ContactPropertyListUiAction.CreateContactProperty)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = MaterialTheme.spacing.medium,
                            top = MaterialTheme.spacing.small,
                            end = MaterialTheme.spacing.medium,
                            bottom = MaterialTheme.spacing.medium,
                        ),
                    loading = uiState.screenState == ScreenState.InnerLoading,
                    style = ButtonStyleTokens.containedPrimary(),
                )
            }
        },
        floatingActionButtonPosition = FabPosition.Center,
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues)
        ) {
            // The branch order decides what shows when states overlap. Loading is checked before
            // emptiness, so a first load with no properties shows the loader rather than the empty
            // placeholder. With InnerLoading and an empty list, the placeholder shows while the
            // add button shows its loading state.
            when {
                uiState.screenState == ScreenState.Loading -> {
                    ProgressLoader()
                }
                uiState.properties.isEmpty() -> {
                    ContactPropertiesEmpty()
                }
                else -> {
                    // Each callback wraps the affected property in its matching action, and
                    // pull-to-refresh sends ForceRefresh. The screen keeps no list state of its
                    // own, so any change appears only when the view model emits new properties.
                    ContactPropertiesListContent(
                        properties = uiState.properties,
                        onClick = { property ->
                            viewModel.dispatch(ContactPropertyListUiAction.OnPropertyClick(property))
                        },
                        onDeleteClick = { property ->
                            viewModel.dispatch(ContactPropertyListUiAction.OnPropertyDeleteClick(property))
                        },
                        onPullRefresh = {
                            viewModel.dispatch(ContactPropertyListUiAction.ForceRefresh)
                        }
                    )
                }
            }
        }
    }
}

/**
 * The placeholder passes null for its button callback. On this screen, creating a property is then
 * left to the scaffold's add button, which stays visible in every body state.
 */
@Composable
private fun ContactPropertiesEmpty() {
    NoContent(
        icon = R.drawable.img_empty_tag,
        title = stringResource(id = R.string.contact_properties_list_empty_title),
        text = stringResource(id = R.string.contact_properties_list_empty_description),
        onButtonClick = null,
        modifier = Modifier
            .padding(horizontal = MaterialTheme.spacing.medium)
            .fillMaxWidth()
    )
}
