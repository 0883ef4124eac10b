/*
 * Composable header for the conversations screen. It shows the user's avatar, online status and
 * the conversations title. Tapping the avatar navigates to the agent screen. A trailing top-bar
 * button opens resolved conversations.
 */
package com.zenlalin.android.feature.conversations.open

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.ui.homeheader.HomeHeader
import com.zenlalin.android.common.ui.comopose.ui.topbarbutton.TopBarButton
import com.zenlalin.android.common.ui.extension.NavigationTransition
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.feature.NavigationMainDirections

/**
 * userImage and isOnline may be null and are passed through unchanged, so HomeHeader decides how
 * missing values look.
 */
internal class ConversationsHeaderContent(
    private val userImage: String?,
    private val isOnline: Boolean?,
    private val fragment: OpenConversationsFragment
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The agent route uses the UP transition, while the resolved-conversations route uses
        // navigateScreen's default. The nav controller is looked up on each click, not when the
        // header is composed.
        HomeHeader(
            userImageUrl = userImage,
            isOnline = isOnline,
            titleText = stringResource(R.string.conversations_title),
            onAvatarClick = {
                fragment.findNavController()
                    .navigateScreen(
                        NavigationMainDirections.actionGlobalToAgent(),
                        transition = NavigationTransition.UP
                    )
            },
            trailing = {
                TopBarButton(
                    onClick = {
                        fragment.findNavController()
                            .navigateScreen(
                                NavigationMainDirections.actionGlobalToResolvedConversation()
                            )
                    },
                    iconRes = R.drawable.ic_resolved_conversations
                )
            }
        )
    }
}
