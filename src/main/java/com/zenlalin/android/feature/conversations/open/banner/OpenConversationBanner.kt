/*
 * Shows a rounded, full-width card for a conversation banner type, with an icon, an optional title
 * and description, and optional negative and positive text buttons, all read from the type's
 * resource fields. The whole card animates in and out as the type changes to or from None. Both
 * button callbacks receive the current type, so one caller can tell which banner was acted on. Two
 * preview composables render sample types inside the app theme.
 */
package com.zenlalin.android.feature.conversations.open.banner

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zenlalin.android.common.ui.comopose.ui.conditional
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.core.domain.conversation.open.OpenConversationBannerType

/**
 * An opened conversation banner.
 * @param data type
 * @param onPositiveButtonClick
 * @param onNegativeButtonClick
 * @param modifier
 */
@Composable
fun OpenConversationBanner(
  data: OpenConversationBannerType,
  modifier: Modifier = Modifier,
  onPositiveButtonClick: (OpenConversationBannerType) -> Unit = {},
  onNegativeButtonClick: (OpenConversationBannerType) -> Unit = {},

  ) {
  // Content recomposes with the current value, so during the exit animation the data is already
  // None and the card is replaced by the empty box below.
  AnimatedVisibility(visible = data != OpenConversationBannerType.None) {
    when (data) {
      // A fixed 64dp empty box fills the space while the banner shrinks away, since there is no
      // card content left to draw.
      OpenConversationBannerType.None -> Box(modifier = Modifier.height(64.dp))
      else                            -> {
        // The caller's modifier goes only on this card, ahead of its width, background and
        // padding. Padding is set only at start and top, so the buttons sit against the end and
        // bottom edges.
        ConstraintLayout(
          modifier = modifier
            .fillMaxWidth()
            .background(
              color = MaterialTheme.colors.cellBackground,
              shape = RoundedCornerShape(12.dp)
            )
            .padding(
              start = MaterialTheme.spacing.medium,
              top = MaterialTheme.spacing.medium
            )
        ) {
          val (startIconRef, titleRef, descriptionRef, buttonsRef) = createRefs()

          // Tinted circle behind the icon only when the banner type defines a tint
          Icon(
            painter = painterResource(id = data.iconRes),
            contentDescription = null,
            modifier = Modifier
              .conditional(
                data.backgroundTint != null,
                { background(colorResource(data.backgroundTint!!), CircleShape) },
                { background(Color.Transparent, CircleShape) }
              )
              .constrainAs(startIconRef) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
              }
          )

          // Without a title resource, no title is drawn and the description moves up to the top.
          data.titleRes?.let { titleRes ->
            Text(
              text = stringResource(id = titleRes),
              modifier = Modifier.constrainAs(titleRef) {
                top.linkTo(parent.top)
                // Fill-to-constraints limits the text to the gap between the icon's end and the
                // card's end, so long text wraps instead of running under the icon.
                width = Dimension.fillToConstraints
                start.linkTo(startIconRef.end)
                end.linkTo(parent.end)
              }
            )
          }

          data.descriptionRes?.let { descriptionRes ->
            Text(
              text = stringResource(id = descriptionRes),
              modifier = Modifier.constrainAs(descriptionRef) {
                width = Dimension.fillToConstraints
                start.linkTo(startIconRef.end)
                end.linkTo(parent.end)
                // Anchors the description to the card top when there is no title, and otherwise
                // just below the title.
                if (data.titleRes == null) {
                  top.linkTo(parent.top)
                } else {
                  top.linkTo(titleRef.bottom)
                }
              }
            )
          }

          // Buttons sit below the description, aligned to the card's end edge.
          Row(
            modifier = Modifier.constrainAs(buttonsRef) {
              top.linkTo(descriptionRef.bottom)
              end.linkTo(parent.end)
            }
          ) {
            // The negative button comes before the positive one, and either is left out when its
            // label resource is null.
            data.negativeButtonRes?.let { negativeButtonRes ->
              TextButton(onClick = { onNegativeButtonClick(data) }, modifier = Modifier.weight(1f, fill = false)) {
                Text(text = stringResource(id = negativeButtonRes))
              }
            }
            data.positiveButtonRes?.let { positiveButtonRes ->
              TextButton(onClick = { onPositiveButtonClick(data) }, modifier = Modifier.weight(1f, fill = false)) {
                Text(text = stringResource(id = positiveButtonRes))
              }
            }
          }
        }
      }
    }
  }
}

/**
 * Renders the past-due type in the light theme by default, with no-op callbacks.
 */
@Composable
fun OpenConversationBannerAutoRenewalFailedPreview(
  darkTheme: Boolean = false
) = ZenlalinTheme(darkTheme) {
  OpenConversationBanner(data = OpenConversationBannerType.StripePastDue)
}

/**
 * Renders the onboarding type. The explicit empty negative callback behaves the same as the
 * default.
 */
@Composable
fun OpenConversationBannerInAppOnBoardingPreview(
  darkTheme: Boolean = false
) = ZenlalinTheme(darkTheme) {
  OpenConversationBanner(
    data = OpenConversationBannerType.InAppOnBoarding, onNegativeButtonClick = {})
}
