/*
 * Builds the visitor list screen from two composables: a header whose title can carry a visitor
 * count, and a content area that picks one of four layouts from VisitorListUiState. Neither
 * composable changes state itself; every tap is wrapped in a VisitorListUiAction and passed to the
 * caller's dispatchAction, so any change on screen has to come back as a new uiState. The preview
 * functions render the content in light and dark themes, covering a filled list with the banner,
 * an error state and an Idle state with the visitors list left at its default.
 */
package com.zenlalin.android.feature.visitor

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.error.NoContent
import com.zenlalin.android.common.ui.comopose.ui.homeheader.HomeHeader
import com.zenlalin.android.common.ui.comopose.ui.loader.ProgressLoader
import com.zenlalin.android.common.ui.comopose.ui.promobanner.PromoBanner
import com.zenlalin.android.common.ui.comopose.ui.topbarbutton.TopBarButton
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.feature.visitor.mvi.VisitorListUiAction
import com.zenlalin.android.feature.visitor.mvi.VisitorListUiState

/**
 * Avatar taps dispatch OpenAgentProfile and the trailing button dispatches OpenContactHub; the
 * header itself holds no state.
 */
@Composable
fun VisitorListHeader(
    userImageUrl: String?,
    isOnline: Boolean?,
    count: String?,
    dispatchAction: (VisitorListUiAction) -> Unit,
) {
    // A null count is left out, so the title is shown alone; a count of "2" gives the title
    // followed by " 2".
    val headerTitle = "${stringResource(R.string.visitors_title)}${count?.let { " $it" }.orEmpty()}"

    HomeHeader(
        userImageUrl = userImageUrl,
        isOnline = isOnline,
        titleText = headerTitle,
        onAvatarClick = { dispatchAction(VisitorListUiAction.OpenAgentProfile) },
        trailing = {
            TopBarButton(
                onClick = { dispatchAction(VisitorListUiAction.OpenContactHub) },
                iconRes = com.zenlalin.android.common.ui.R.drawable.ic_contact_hub,
            )
        },
    )
}

/**
 * Chooses one layout per recomposition from screenState and visitors, so a new uiState can swap
 * the whole body, for example from the loader to the list.
 */
@Composable
fun VisitorListContent(
    uiState: VisitorListUiState,
    dispatchAction: (VisitorListUiAction) -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Branches are tested top to bottom and the first match wins, so Error beats everything,
        // even when visitors are still held. The else branch covers Idle with at least one visitor
        // and any screenState not named above.
        when {
            uiState.screenState == ScreenState.Error -> {
                // Only the click handler is set here; the button dispatches FetchVisitors so the
                // caller can retry, and the icon and texts come from NoContent's defaults.
                NoContent(
                    onButtonClick = { dispatchAction(VisitorListUiAction.FetchVisitors) },
                )
            }

            // The empty layout needs Idle as well as an empty list, so Loading with no visitors
            // reaches the next branch and shows the loader.
            uiState.screenState == ScreenState.Idle && uiState.visitors.isEmpty() -> {
                // Unlike the error case, the button here dispatches OpenWebSimulation instead of a
                // retry.
                NoContent(
                    icon = R.drawable.ic_trascript_to_mail,
                    text = "",
                    title = stringResource(R.string.visitors_empty_no_visitors_title),
                    buttonText = stringResource(R.string.visitors_empty_no_visitors_button),
                    onButtonClick = { dispatchAction(VisitorListUiAction.OpenWebSimulation) },
                )
            }

            // The loader replaces the list entirely, so visitors already held are hidden while
            // screenState is Loading.
            uiState.screenState == ScreenState.Loading -> {
                ProgressLoader()
            }

            else -> {
                // The banner is only drawn above the list, never over the error, empty or loading
                // layouts. Closing it dispatches HideVisitorEngagementBanner and it stays visible
                // until the new state sets showBanner to false.
                if (uiState.showBanner) {
                    // padding comes before background in the chain, so the margin sits outside the
                    // blue rounded area rather than inside it.
                    PromoBanner(
                        modifier =
                            Modifier
                                .padding(MaterialTheme.spacing.medium)
                                .background(
                                    color = MaterialTheme.colors.blue200,
                                    shape = RoundedCornerShape(16.dp),
                                ),
                        title = stringResource(R.string.zenlalin_usage_visitor_engagement_banner_title),
                        description = stringResource(R.string.zenlalin_usage_visitor_engagement_banner_description),
                        textColor = MaterialTheme.colors.grey900,
                        rightImage = painterResource(R.drawable.img_visitor_engagement_banner),
                        onCancelClick = { dispatchAction(VisitorListUiAction.HideVisitorEngagementBanner) },
                    )
                }

                // The whole state is passed on, so VisitorList reads the visitors itself.
                VisitorList(
                    uiState = uiState,
                    dispatchAction = dispatchAction,
                )
            }
        }
    }
}

/**
 * Idle with two fake visitors and showBanner true falls through to the else branch, showing the
 * banner above a two-item list. darkTheme defaults to isSystemInDarkTheme(), which follows each
 * preview's uiMode.
 */
@Preview(device = Devices.PIXEL_7, showSystemUi = true, name = "Light Theme")
@Preview(device = Devices.PIXEL_7, showSystemUi = true, name = "Dark Theme", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun VisitorListContentPreview(darkTheme: Boolean = isSystemInDarkTheme()) {
    ZenlalinTheme(darkTheme) {
        VisitorListContent(
            uiState =
                VisitorListUiState(
                    visitors =
                        listOf(
                            createFakeVisitor("1"),
                            createFakeVisitor("2"),
                        ),
                    showBanner = true,
                    screenState = ScreenState.Idle,
                ),
            dispatchAction = {},
        )
    }
}

/**
 * Only screenState is set; the other fields keep their defaults, which do not matter because Error
 * is checked first.
 */
@Preview(device = Devices.PIXEL_7, showSystemUi = true, name = "Light Theme")
@Preview(device = Devices.PIXEL_7, showSystemUi = true, name = "Dark Theme", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun VisitorListContentErrorPreview(darkTheme: Boolean = isSystemInDarkTheme()) {
    ZenlalinTheme(darkTheme) {
        VisitorListContent(
            uiState =
                VisitorListUiState(
                    screenState = ScreenState.Error,
                ),
            dispatchAction = {},
        )
    }
}

/**
 * Sets only Idle and leaves visitors at its default, so this shows the empty layout as long as
 * that default list is empty.
 */
@Preview(device = Devices.PIXEL_7, showSystemUi = true, name = "Light Theme")
@Preview(device = Devices.PIXEL_7, showSystemUi = true, name = "Dark Theme", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun VisitorListContentEmptyPreview(darkTheme: Boolean = isSystemInDarkTheme()) {
    ZenlalinTheme(darkTheme) {
        VisitorListContent(
            uiState =
                VisitorListUiState(
                    screenState = ScreenState.Idle,
                ),
            dispatchAction = {},
        )
    }
}
