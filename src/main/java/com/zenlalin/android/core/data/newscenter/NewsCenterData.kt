/*
 * Holds one news-center entry whose title and content may be a literal string, a string resource
 * or both, turned into text with a Context when read.
 */
package com.zenlalin.android.core.data.newscenter

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class NewsCenterData constructor(
    private val title: String? = null,
    @StringRes private val titleRes: Int? = null,
    private val description: String? = null,
    @StringRes private val descriptionRes: Int? = null,
    val id: Int,
    val imageUrl: String? = null,
    @DrawableRes val imageRes: Int? = null,
    val type: NewsCenterType,
    val date: String,
    val isRead: Boolean,
    val payload: Any,
) {
    /**
     * With both set, titleRes acts as a format string and title as its argument; otherwise
     * whichever exists is used, else empty text.
     */
    fun getTitleText(context: Context) = when {
        titleRes != null && title != null -> context.getString(titleRes, title)
        title != null -> title
        titleRes != null -> context.getString(titleRes)

        else -> ""
    }

    /**
     * A literal description wins over descriptionRes, and neither gives empty text.
     */
    fun getContentText(context: Context) = when {
        description != null -> description
        descriptionRes != null -> context.getString(descriptionRes)
        else -> ""
    }
}
