/*
 * Renders the contact hub screen body: a search bar above a content area that cross-fades between
 * a loader, an empty-state panel and a paged contact list, depending on the screen state. Every
 * user interaction becomes a ContactHubUiAction sent through viewModel.dispatch. Apart from the
 * remembered list state and its derived load-more flag, the composable keeps no state of its own.
 * Editing or clearing the query and pressing the empty-state button dispatch UpdateFilterText,
 * pull-to-refresh re-runs SearchContacts with the current query, and scrolling near the end
 * dispatches SearchContactsMore.
 */
@file:OptIn(androidx.compose.animation.ExperimentalAnimationApi::class)

package com.zenlalin.android.feature.contacthub

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.isListNearEnd
import com.zenlalin.android.common.ui.comopose.ui.cell.LazyColumnCell
import com.zenlalin.android.common.ui.comopose.ui.error.NoContent
import com.zenlalin.android.common.ui.comopose.ui.loader.ProgressLoader
import com.zenlalin.android.common.ui.comopose.ui.search.SearchBar
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.feature.contacthub.mvi.ContactHubUiAction
import com.zenlalin.android.feature.contacthub.mvi.ContactHubUiState
import com.zenlalin.android.feature.contacthub.mvi.ContactHubViewModel

import timber.log.Timber

/**
 * uiState supplies the query, screen state, contacts and the lazyLoadMark paging marker, and
 * viewModel receives every action raised here.
 */
@Composable
internal fun ContactHubList(
    paddingValues: PaddingValues,
    uiState: ContactHubUiState,
    viewModel: ContactHubViewModel,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
    ) {
        // Clearing the text sends the same UpdateFilterText action as typing, with an empty
        // string, so both paths reach the view model the same way.
        SearchBar(
            value = uiState.query,
            placeholderText = stringResource(R.string.shortcuts_search_placeholder),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = MaterialTheme.spacing.medium,
                    end = MaterialTheme.spacing.medium,
                    bottom = MaterialTheme.spacing.medium
                ),
            onValueChange = { newQuery ->
                viewModel.dispatch(ContactHubUiAction.UpdateFilterText(newQuery))
            },
            onClearText = { viewModel.dispatch(ContactHubUiAction.UpdateFilterText("")) }
        )

        // The fade runs only when screenState changes. A new contacts list arriving under the same
        // state recomposes in place without animating.
        AnimatedContent(
            targetState = uiState.screenState,
            transitionSpec = {
                fadeIn() with fadeOut()
            },
            label = ""
        ) { viewState ->
            when {
                // Loading is checked before emptiness, so an empty list that is still loading
                // shows the spinner rather than the "not found" panel.
                viewState == ScreenState.Loading -> {
                    ProgressLoader()
                }

                // In any state other than Loading, including Idle after a query that matches
                // nothing, an empty list shows this panel. Its button resets the filter to an
                // empty query.
                uiState.contacts.isEmpty() -> {
                    NoContent(
                        icon = R.drawable.ic_contact_hub,
                        title = stringResource(R.string.contact_hub_empty_not_found_contacts_title),
                        text = stringResource(R.string.contact_hub_empty_not_found_contacts_description),
                        buttonText = stringResource(R.string.contact_hub_empty_not_found_contacts_button),
                        onButtonClick = {
                            viewModel.dispatch(ContactHubUiAction.UpdateFilterText(""))
                        }
                    )
                }

                else -> {
                    // The state is created inside this branch, so it is dropped and the scroll
                    // position resets whenever the branch leaves composition, for example during
                    // Loading.
                    val state = rememberLazyListState()
                    // Load the next page once the idle list is scrolled close to its end
                    val shouldLoadMore by remember {
                        // All three conditions must hold. A null lazyLoadMark means there is no
                        // further page. Requiring Idle stops repeat requests while a page is
                        // already loading.
                        derivedStateOf {
                            uiState.lazyLoadMark != null && viewState == ScreenState.Idle && isListNearEnd(state)
                        }
                    }
                    // This dispatch runs during composition. The flag turns false once the view
                    // model moves the state away from Idle, for example to InnerLoading.
                    if (shouldLoadMore) {
                        Timber.d("${ContactHubUiAction.SearchContactsMore}")
                        viewModel.dispatch(ContactHubUiAction.SearchContactsMore)
                    }

                    // The footer shows only while a next page loads (InnerLoading), and the
                    // refresh indicator shows only in PullToRefresh. Tapping a row passes that
                    // row's contact to OnContactClick.
                    LazyColumnCell(
                        lazyListState = state,
                        items = uiState.contacts,
                        hasFooter = viewState == ScreenState.InnerLoading,
                        content = { model, modifier ->
                            ContactHubRow(
                                contact = model,
                                onContactClick = {
                                    viewModel.dispatch(
                                        ContactHubUiAction.OnContactClick(
                                            contact = it
                                        )
                                    )
                                },
                                modifier = modifier
                            )
                        },
                        modifier = Modifier.padding(
                            start = MaterialTheme.spacing.medium,
                            end = MaterialTheme.spacing.medium
                        ),
                        refreshing = viewState == ScreenState.PullToRefresh,
                        onRefresh = {
                            viewModel.dispatch(
                                ContactHubUiAction.SearchContacts(searchText = uiState.query)
                            )
                        }
                    )
                }
            }
        }
    }
}
