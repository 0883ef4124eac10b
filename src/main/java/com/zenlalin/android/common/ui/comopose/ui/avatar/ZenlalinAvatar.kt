/*
 * Draws a 48dp circular avatar showing up to two uppercase initials from a name, or a tinted
 * default icon when no initial can be derived. Colors arrive as hex strings without '#', and each
 * one falls back to a fixed color when null. The previews cover the two-letter, one-letter and
 * null-name cases.
 */
package com.zenlalin.android.common.ui.comopose.ui.avatar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlalin.android.common.ui.R

@Composable
fun ZenlalinAvatar(
    name: String?,
    textColor: String?,
    backgroundColor: String?,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes before the fixed 48dp size and the circular background in the
    // chain.
    Box(
        modifier = modifier
            .size(48.dp)
            .background(
                color = getColorWithFallback(backgroundColor,
                    Color("FFCFEBD7".toLong(16))
                ),
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        val initials = splitNameForAvatar(name)
        // The same color tints the fallback icon, so one parameter drives both branches.
        val avatarTextColor: Color = getColorWithFallback(textColor,
            Color("FF408B5B".toLong(16))
        )
        if (initials != null) {
            Text(
                text = initials,
                color = avatarTextColor,
                style = MaterialTheme.typography.headlineSmall
            )
        } else {
            Image(
                painter = painterResource(R.drawable.ic_default_avatar),
                contentDescription = "",
                modifier = Modifier.clip(CircleShape),
                colorFilter = ColorFilter.tint(avatarTextColor)
            )
        }
    }
}

/**
 * Splits on single spaces and takes the first character of the first two parts, so "John Doe"
 * gives "JD", "Ana Maria Lopez" gives "AM" and "John" gives "J". Null or empty input returns null.
 * A leading space leaves the first part empty, so " John" also returns null.
 */
fun splitNameForAvatar(name: String?): String? {
    val nameParts = name?.split(" ")
    val firstLetterOfName = nameParts?.firstOrNull()?.firstOrNull()?.toString()?.uppercase()
    val firstLetterOfSurname = nameParts?.getOrNull(1)?.firstOrNull()?.toString()?.uppercase()
    if (firstLetterOfName != null && firstLetterOfSurname != null)
        return firstLetterOfName + firstLetterOfSurname
    if (firstLetterOfName != null)
        return firstLetterOfName
    return null
}

// Parses a hex color given without the leading '#', or returns the fallback when absent.
private fun getColorWithFallback(
    hexColor: String?,
    fallbackColor: Color
): Color {
    return if (hexColor == null) {
        fallbackColor
    } else {
        // parseColor accepts six or eight hex digits, so "b8488f" becomes an opaque color. Any
        // other text makes it throw IllegalArgumentException.
        Color(android.graphics.Color.parseColor("#$hexColor"))
    }
}


@Preview
@Composable
fun ZenlalinAvatarPreviewTextTwoLetters() {
    ZenlalinAvatar(name = "John Doe", textColor = "b8488f", backgroundColor = "fdd0e9")
}

@Preview
@Composable
fun ZenlalinAvatarPreviewTextSingleLetter() {
    ZenlalinAvatar(name = "John", textColor = "b8488f", backgroundColor = "fdd0e9")
}

@Preview
@Composable
fun ZenlalinAvatarPreviewNullText() {
    ZenlalinAvatar(name = null, textColor = "b8488f", backgroundColor = "fdd0e9")
}
