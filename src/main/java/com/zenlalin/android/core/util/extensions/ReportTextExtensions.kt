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
 * Gives [text] the text appearance [textStyleRes] inside this string: in place of its "%s", else
 * where this string already holds [text], else appended after a space.
 */
fun String.splitTextAndDecorate(
    context: Context?,
    text: String,
    @StyleRes textStyleRes: Int,
): SpannableStringBuilder = splitText(text) { builder, start, end ->
    context?.let {
        builder.setSpan(TextAppearanceSpan(it, textStyleRes), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * [text] with its part [toHighlight] in the text appearance [styleResId].
 */
@JvmName("splitTextAndDecorateText")
fun splitTextAndDecorate(
    text: String,
    context: Context,
    toHighlight: String,
    @StyleRes styleResId: Int,
): SpannableStringBuilder = text.splitTextAndDecorate(context, toHighlight, styleResId)

/**
 * Like [splitTextAndDecorate], and [toHighlight] is blurred (radius half of [textSize]) so that it
 * cannot be read.
 */
fun String.splitTextAndBlur(
    context: Context,
    toHighlight: String,
    textSize: Float,
    @StyleRes styleResId: Int,
): SpannableStringBuilder = splitText(toHighlight) { builder, start, end ->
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
): SpannableStringBuilder {
    val placeholder = indexOf(PLACEHOLDER)
    val builder = when {
        placeholder >= 0 -> SpannableStringBuilder(this).replace(placeholder, placeholder + PLACEHOLDER.length, toHighlight)
        contains(toHighlight) -> SpannableStringBuilder(this)
        else -> SpannableStringBuilder(this).append(' ').append(toHighlight)
    }
    val start = if (placeholder >= 0) placeholder else builder.toString().lastIndexOf(toHighlight)
    decorate(builder, start, start + toHighlight.length)
    return builder
}
