/*
 * Holds five ActionCell sample composables, each built once as a singleton lambda and reused on
 * every access. Every sample passes ten words of placeholder text and a click handler that does
 * nothing. They differ only in the optional arguments they set: a trash icon tinted red500, an
 * added red900 circle color, secondary text with no painter, grey600 text, and an explicit null
 * isChecked.
 */
package com.zenlalin.android.common.ui.comopose.ui.cell

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.colors.colors

internal object ComposableSingletonsActionCellKt {
  /**
   * composableLambdaInstance takes a distinct integer key for each instance and the flag false,
   * and is run once when the object initializes.
   */
  internal val lambda_1: ComposableLambda = composableLambdaInstance(
    544895448, false,
    @Composable {
      // LoremIpsum(10).values is a sequence holding a single ten-word string, so joinToString
      // hands that string back unchanged.
      val text = LoremIpsum(10).values.joinToString()
      ActionCell(
        text = text,
        painter = painterResource(id = R.drawable.ic_icon_trash),
        iconTint = MaterialTheme.colors.red500,
        onClick = {}
      )
    }
  )

  internal val lambda_2: ComposableLambda = composableLambdaInstance(
    -1669714904, false,
    @Composable {
      val text = LoremIpsum(10).values.joinToString()
      ActionCell(
        text = text,
        painter = painterResource(id = R.drawable.ic_icon_trash),
        iconTint = MaterialTheme.colors.red500,
        circleColor = MaterialTheme.colors.red900,
        onClick = {}
      )
    }
  )

  internal val lambda_3: ComposableLambda = composableLambdaInstance(
    -420681395, false,
    @Composable {
      val text = LoremIpsum(10).values.joinToString()
      // This is the only sample with a null painter, and it pairs that with a fixed secondaryText
      // of "Value".
      ActionCell(
        text = text,
        secondaryText = "Value",
        painter = null,
        iconTint = MaterialTheme.colors.red500,
        onClick = {}
      )
    }
  )

  internal val lambda_4: ComposableLambda = composableLambdaInstance(
    1186645060, false,
    @Composable {
      val text = LoremIpsum(10).values.joinToString()
      ActionCell(
        text = text,
        painter = painterResource(id = R.drawable.ic_icon_trash),
        textColor = MaterialTheme.colors.grey600,
        onClick = {}
      )
    }
  )

  internal val lambda_5: ComposableLambda = composableLambdaInstance(
    -372395071, false,
    @Composable {
      val text = LoremIpsum(10).values.joinToString()
      // Only this sample sets isChecked, and it sets it to null explicitly.
      ActionCell(
        text = text,
        painter = painterResource(id = R.drawable.ic_icon_trash),
        isChecked = null,
        textColor = MaterialTheme.colors.grey600,
        onClick = {}
      )
    }
  )
}
