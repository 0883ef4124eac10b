/*
 * A form text input in Compose. It stacks an optional header row (label, tooltip icon, character
 * counter), a bordered text field with a placeholder and a clear icon, and an optional error line.
 * The caller owns the text: every edit goes through a length filter and then to onValueChange, and
 * the field shows only what comes back as value. Focus is tracked in local state and feeds the
 * border colour. The whole column sits inside a Balloon, so the tooltip icon can open its window.
 * Preview composables at the end render the main states inside ZenlalinTheme.
 */
package com.zenlalin.android.common.ui.comopose.ui.edittext

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.compose.BalloonWindow
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.rememberBalloonBuilder
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.cell.LabelCell

@Composable
fun ZenlalinEditText(
    value: String,
    placeholderText: String,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
    onClearText: () -> Unit,
    enabled: Boolean = true,
    singleLine: Boolean = false,
    maxLength: Int? = null,
    headerText: String? = null,
    errorText: String? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    tooltipText: String = "",
) {
    // An error is signalled by a non-null errorText, not a non-empty one, so passing "" still
    // gives a red border and tint with a blank message line.
    val hasError = errorText != null
    // Remembered across recompositions and written only by onFocusChanged below; the decoration
    // box reads it to pick the focused border colour.
    val hasFocus = remember { mutableStateOf(false) }

    // Keyed on tooltipText so the builder lambda is rebuilt when the tooltip text changes, rather
    // than keeping the first text.
    val balloonBuilder: Balloon.Builder.() -> Unit = remember(tooltipText) {
        {
            setText(tooltipText)
            setHeight(BalloonSizeSpec.WRAP)
            setPadding(4)
            setArrowOrientation(ArrowOrientation.TOP)
            setTextColorResource(R.color.white_constant)
            setBackgroundColorResource(R.color.tooltip_color)
        }
    }

    // The caller's modifier goes on this outer wrapper, not on the text field, so sizing and
    // padding from outside apply to the whole block.
    Balloon(
        builder = rememberBalloonBuilder(block = balloonBuilder),
        modifier = modifier
    ) { balloonWindow: BalloonWindow ->
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Top,
            ) {
                // The header label is drawn only when headerText is non-null.
                headerText?.let {
                    LabelCell(
                        it,
                        modifier = Modifier.padding(
                            start = MaterialTheme.spacing.small,
                            bottom = MaterialTheme.spacing.extraSmall,
                        ),
                    )
                }

                // The default empty tooltipText hides the icon, and the balloon then has nothing
                // to open it.
                if (tooltipText.isNotEmpty()) {
                    IconButton(
                        modifier = Modifier
                            .padding(start = MaterialTheme.spacing.extraSmall)
                            .padding(bottom = MaterialTheme.spacing.extraSmall)
                            .size(20.dp),
                        onClick = remember(balloonWindow) { {
                            // Opens the balloon configured above, placed by showAtCenter relative
                            // to the content that Balloon wraps.
                            balloonWindow.showAtCenter()
                        } },
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_tooltip),
                            contentDescription = "",
                            tint = MaterialTheme.colors.grey900,
                        )
                    }
                }

                // The weighted Spacer takes all free width, pushing the counter to the right edge.
                // For example, "Text Title" with maxLength 10 shows "10/10".
                maxLength?.let {
                    // The weighted Spacer is only added with the counter, so without maxLength the
                    // header items stay packed at the start.
                    Spacer(Modifier.weight(1f))
                    LabelCell(
                        text = "${value.length}/${maxLength}",
                        modifier = Modifier.padding(
                            start = MaterialTheme.spacing.small,
                            end = MaterialTheme.spacing.small,
                            bottom = MaterialTheme.spacing.extraSmall,
                        ),
                    )
                }
            }

            // The field is controlled: it displays only value, so edits rejected or trimmed by the
            // filter never appear.
            BasicTextField(
                value = value,
                modifier = Modifier
                    .onFocusChanged { hasFocus.value = it.hasFocus }
                    .fillMaxWidth(),
                enabled = enabled,
                textStyle = MaterialTheme.typography.bodyLarge.copy(
                    color = if (enabled) MaterialTheme.colors.grey900 else MaterialTheme.colors.inputTextDisabled
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = keyboardType,
                ),
                singleLine = singleLine,
                cursorBrush = SolidColor(MaterialTheme.colors.grey700),
                onValueChange = remember(maxLength, onValueChange, value) {
                    { newValue ->
                        // Typing one more character past the limit keeps the old value; longer input is truncated
                        when {
                            // The cases are checked in order; with no limit, every edit passes
                            // through unchanged.
                            maxLength == null -> onValueChange(newValue)
                            newValue.length <= maxLength -> onValueChange(newValue)
                            // This must come before truncation because a single character can be
                            // inserted mid-text. With max 10, "abcdefghij" plus an X at index 2
                            // becomes "abXcdefghij"; take(10) would drop the trailing j, while
                            // this case keeps "abcdefghij".
                            newValue.length == value.length + 1 -> onValueChange(value)
                            // Pasting 5 characters into 8 with max 10 gives 13, which is cut to
                            // the first 10.
                            newValue.length > maxLength -> onValueChange(newValue.take(maxLength))
                        }
                    }
                },
                decorationBox = { innerTextField ->
                    val backgroundColor =
                        if (enabled) MaterialTheme.colors.cellBackground else MaterialTheme.colors.inputBackgroundDisabled
                    val borderColor =
                        if (hasError) MaterialTheme.colors.red500
                        else if (hasFocus.value) MaterialTheme.colors.blue600Constant else MaterialTheme.colors.cellBackground


                    Row(
                        modifier = Modifier
                            .background(
                                backgroundColor,
                                RoundedCornerShape(12.dp),
                            )
                            .border(1.dp, borderColor, RoundedCornerShape(12.dp))
                            .padding(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The weight lets the text area fill the row beside the clear icon. The
                        // extra 10dp vertical padding applies only while empty, so the box height
                        // changes when the first character arrives.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .padding(vertical = if (value.isNotEmpty()) 0.dp else 10.dp),
                        ) {
                            // Box stacks its children, so the placeholder is drawn under the inner
                            // text field. It shows only while value is empty.
                            if (value.isEmpty()) {
                                Text(
                                    text = placeholderText,
                                    color = MaterialTheme.colors.inputPlaceholder,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = MaterialTheme.typography.bodyLarge,
                                )
                            }
                            // decorationBox must invoke the inner field exactly once, or no
                            // editable text is shown.
                            innerTextField()
                        }
                        // The clear icon appears only when there is text to clear.
                        if (value.isNotEmpty()) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_cancel),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(MaterialTheme.spacing.small)
                                    .clickable(
                                        onClick = remember(enabled, onClearText) {
                                            {
                                                // clickable itself stays active when the field is
                                                // disabled, so this check is what stops clearing a
                                                // disabled field.
                                                if (enabled) {
                                                    onClearText.invoke()
                                                }
                                            }
                                        }
                                    ),
                                tint = if (hasError) {
                                    MaterialTheme.colors.red500
                                } else if (!enabled) {
                                    MaterialTheme.colors.grey500
                                } else {
                                    MaterialTheme.colors.grey600
                                },
                            )
                        }
                    }
                }
            )

            // When hasError is true, errorText is non-null, so the empty fallback below never
            // shows.
            if (hasError) {
                Text(
                    modifier = Modifier.padding(start = MaterialTheme.spacing.small),
                    text = errorText ?: "",
                    color = MaterialTheme.colors.red500,
                )
            }
        }
    }
}

/**
 * Renders the empty state: no header, counter or clear icon, with the placeholder visible.
 * darkTheme picks the theme variant.
 */
@Composable
fun EmptyEditTextPreview(darkTheme: Boolean = false) {
    ZenlalinTheme(darkTheme = darkTheme) {
        ZenlalinEditText(
            value = "",
            onValueChange = {},
            onClearText = {},
            placeholderText = "Type a text",
        )
    }
}

/**
 * Renders filled text, so the placeholder is hidden and the clear icon is shown.
 */
@Composable
fun FilledEditTextPreview(darkTheme: Boolean = false) {
    ZenlalinTheme(darkTheme = darkTheme) {
        ZenlalinEditText(
            value = "Text Title",
            onValueChange = {},
            onClearText = {},
            placeholderText = "Type a text",
        )
    }
}

/**
 * Shows the header row with the label, the tooltip icon and a right-aligned "10/10" counter, since
 * the value is exactly the 10-character limit.
 */
@Composable
fun FilledEditTextWithMaxWithTooltipPreview(darkTheme: Boolean = false) {
    ZenlalinTheme(darkTheme = darkTheme) {
        ZenlalinEditText(
            value = "Text Title",
            headerText = "Title",
            tooltipText = "This is a text title",
            onValueChange = {},
            onClearText = {},
            placeholderText = "Type a text",
            maxLength = 10,
        )
    }
}

/**
 * Renders the disabled colours; the clear icon is grey500 and tapping it does nothing.
 */
@Composable
fun DisabledEditTextPreview(darkTheme: Boolean = false) {
    ZenlalinTheme(darkTheme = darkTheme) {
        ZenlalinEditText(
            value = "Text Title",
            enabled = false,
            onValueChange = {},
            onClearText = {},
            placeholderText = "Type a text",
        )
    }
}

/**
 * Renders the error state: a red border and clear icon, with the message drawn in red below the
 * field.
 */
@Composable
fun ErrorEditTextPreview(darkTheme: Boolean = false) {
    ZenlalinTheme(darkTheme = darkTheme) {
        ZenlalinEditText(
            value = "Text Title",
            onValueChange = {},
            onClearText = {},
            errorText = "This is an error text",
            placeholderText = "Type a text",
        )
    }
}
