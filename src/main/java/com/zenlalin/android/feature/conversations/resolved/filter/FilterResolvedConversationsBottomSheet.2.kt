package com.zenlalin.android.feature.conversations.resolved.filter

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.LayoutInflater
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.extension.dp
import com.zenlalin.android.common.ui.extension.minifyChip
import com.zenlalin.android.core.data.tag.Tag

/**
 * In filter mode the first child is kept and only the chips after it are replaced. Otherwise every
 * child is cleared.
 */
fun ChipGroup.setupTagsInChipGroup(
    tags: List<Tag>,
    isFilterTag: Boolean,
    minify: Boolean = false,
    onClick: ((Tag) -> Unit)? = null,
    onCloseClick: ((Tag) -> Unit)? = null
) {
    when {
        isFilterTag -> {
            if (childCount > 1) removeViews(1, childCount - 1)
        }
        else -> removeAllViews()
    }

    val tagColors = context.resources.getIntArray(R.array.tag_text)
    val tagColorsBackground = context.resources.getIntArray(R.array.tag_background)
    tags.forEach { tagModel ->
        val chip = when {
            isFilterTag -> {
                LayoutInflater.from(context)
                    .inflate(com.zenlalin.android.feature.R.layout.chip_blue_selectable, null) as Chip
            }
            else -> Chip(context)
        }

        // Backgrounds are paired by index with the text colors, so a color at tag_text[2] gets
        // tag_background[2]. An unknown color gives -1, which falls back to the first background.
        val textColorIndex: Int = tagColors.indexOfFirst { it == tagModel.color }
        val background = tagColorsBackground.getOrNull(textColorIndex) ?: tagColorsBackground.first()

        if (minify) chip.minifyChip()

        chip.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        chip.text = tagModel.name
        chip.chipBackgroundColor = ColorStateList.valueOf(background)
        chip.setTextColor(tagModel.color)
        chip.setOnClickListener { onClick?.invoke(tagModel) }
        // The close icon acts only in filter mode.
        if (isFilterTag) chip.setOnCloseIconClickListener { onCloseClick?.invoke(tagModel) }
        addView(chip)
        // Layout params are assigned by addView, so the 24dp sizing must come after it.
        if (minify) {
            val lp = chip.layoutParams as ChipGroup.LayoutParams
            lp.width = 24.dp
            lp.height = 24.dp
            chip.layoutParams = lp
        }
    }
}
