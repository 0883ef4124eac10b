package com.zenlalin.android.core.util.extensions

import android.content.Context
import android.graphics.BlurMaskFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.MaskFilterSpan
import android.text.style.TextAppearanceSpan
import androidx.annotation.StyleRes

private const val PLACEHOLDER = "%s"

/**
 * Puts [toHighlight] in place of the "%s" of this text and gives it the text appearance
 * [styleResId]. Without a placeholder the highlighted text is appended after a space.
 */
fun String.splitTextAndDecorate(
    context: Context?,
    toHighlight: String,
    @StyleRes styleResId: Int,
): CharSequence = splitText(toHighlight) { builder, start, end ->
    context?.let {
        builder.setSpan(TextAppearanceSpan(it, styleResId), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Like [splitTextAndDecorate], and the highlighted text is blurred (radius half of [textSize]) so
 * that it cannot be read.
 */
fun String.splitTextAndBlur(
    context: Context,
    toHighlight: String,
    textSize: Float,
    @StyleRes styleResId: Int,
): CharSequence = splitText(toHighlight) { builder, start, end ->
    builder.setSpan(TextAppearanceSpan(context, styleResId), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.setSpan(
        MaskFilterSpan(BlurMaskFilter(textSize / 2f, BlurMaskFilter.Blur.NORMAL)),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

private fun String.splitText(
    toHighlight: String,
    decorate: (SpannableStringBuilder, Int, Int) -> Unit,
): CharSequence {
    val index = indexOf(PLACEHOLDER)
    val builder = if (index >= 0) {
        SpannableStringBuilder(substring(0, index))
    } else {
        SpannableStringBuilder(this).append(' ')
    }
    val start = builder.length
    builder.append(toHighlight)
    decorate(builder, start, builder.length)
    if (index >= 0) builder.append(substring(index + PLACEHOLDER.length))
    return builder
}
