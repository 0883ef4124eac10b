/*
 * Supplies the constraint blocks that place the parts of the open conversation banner in a Compose
 * ConstraintLayout. The icon sits at the top start, and the title and description fill the width
 * to its right. The positive button goes under the description at the end, with the negative
 * button to its left. Each block is a function taking ConstrainScope and can be handed to
 * constrainAs. The classes keep the sibling references they anchor to, so those references must
 * exist before a block is built.
 */
package com.zenlalin.android.feature.conversations.open.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.zenlalin.android.core.domain.conversation.open.OpenConversationBannerType

/**
 * The tinted circle behind a banner icon whose type defines a tint.
 */
@Composable
internal fun IconTintModifier(bannerType: OpenConversationBannerType): Modifier =
    Modifier.background(colorResource(bannerType.backgroundTint!!), CircleShape)

/**
 * An object, since pinning to the parent's top start needs no sibling reference.
 */
internal object IconConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
    }
}

internal class TitleConstraints(
    private val icon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top)
        // fillToConstraints sizes the title to the span between the icon's end and the parent's
        // end, so it does not run under the icon.
        width = Dimension.fillToConstraints
        start.linkTo(icon.end)
        end.linkTo(parent.end)
    }
}

/**
 * Without a title the description moves up to the top edge.
 */
internal class DescriptionConstraints(
    private val icon: ConstrainedLayoutReference,
    private val bannerType: OpenConversationBannerType,
    private val title: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        // Sized like the title, so both text blocks share the same left and right edges.
        width = Dimension.fillToConstraints
        start.linkTo(icon.end)
        end.linkTo(parent.end)
        if (bannerType.titleRes == null) {
            top.linkTo(parent.top)
        } else {
            top.linkTo(title.bottom)
        }
    }
}

internal class PositiveButtonConstraints(
    private val description: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        // The positive button starts just under the description and sits against the parent's end.
        top.linkTo(description.bottom)
        end.linkTo(parent.end)
    }
}

/**
 * The negative button sits under the top anchor, left of the positive button.
 */
internal class NegativeButtonTopConstraints(
    private val topAnchor: ConstrainedLayoutReference,
    baseline: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * The second constructor argument is the reference whose start the negative button's end is
     * linked to.
     */
    private val positiveButton = baseline

    override fun invoke(scope: ConstrainScope) = with(scope) {
        // The top anchor is chosen by the caller, so the negative button need not share the
        // positive button's top.
        top.linkTo(topAnchor.bottom)
        end.linkTo(positiveButton.start)
    }
}
