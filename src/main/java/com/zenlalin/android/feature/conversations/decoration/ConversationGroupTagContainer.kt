/*
 * Draws a row of chips for a conversation: an optional group chip, the tags sorted by name, and,
 * when collapsed, a "+N" chip for items that are not drawn. The expanded flag chooses between a
 * sideways-scrolling row that shows every item at 14sp and a full-width row that shows at most
 * three items. While collapsed, the labels are measured during composition into
 * plannedTagGroupWidth. The layout callback then compares that width with the real row width and
 * sets minify, which cuts labels to one character on the next composition. Each tag chip gets its
 * colours from two parallel resource arrays matched by index.
 */
package com.zenlalin.android.feature.conversations.decoration

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.ui.chip.Chip
import com.zenlalin.android.core.data.group.AgentGroup
import com.zenlalin.android.core.data.tag.Tag
import com.zenlalin.android.core.domain.tag.sortByName

/**
 * A collapsed row shows at most this many items, counting the group chip, and then adds the +N
 * chip.
 */
private const val MAX_CHIP_COUNT = 3

@Composable
fun ConversationGroupTagContainer(
    group: AgentGroup?,
    tags: List<Tag>,
    expanded: Boolean,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // Summed label widths in pixels from getTagGroupWidth. Only the collapsed branch updates it,
    // and it persists across recompositions.
    var plannedTagGroupWidth by remember { mutableIntStateOf(0) }
    // Starts true for a collapsed row, so labels are one letter until the layout callback has
    // measured the row. Only the collapsed layout callback changes it afterwards.
    var minify by remember { mutableStateOf(!expanded) }
    // The index of a tag's text colour in tag_text picks its background from tag_background.
    val tagTextColors = LocalContext.current.resources.getIntArray(R.array.tag_text)
    val tagBackgroundColors = LocalContext.current.resources.getIntArray(R.array.tag_background)
    // The group counts as one item, so a group with 4 tags gives 5.
    val itemsCount = if (group == null) tags.size else tags.size + 1

    // Sets how many tags to draw. Expanded uses itemsCount, which is never below tags.size, so
    // take() keeps every tag. A collapsed row with a group keeps 2 tags, so the group plus the
    // tags equals MAX_CHIP_COUNT.
    val availableChips = when {
        expanded      -> itemsCount
        group != null -> 2
        else          -> MAX_CHIP_COUNT
    }

    if (!expanded) {
        // This measures the shown tags at labelMedium and runs again on each collapsed
        // composition.
        plannedTagGroupWidth = getTagGroupWidth(group, tags.sortByName().take(availableChips))
    }

    val scrollState = rememberScrollState()

    // Unspecified passes no explicit size to Chip for collapsed rows.
    val textSize = if (expanded) 14.sp else TextUnit.Unspecified

    // An expanded row scrolls sideways instead of shortening labels. A collapsed row fills the
    // width, so its measured size is the space available.
    val contentModifier = if (expanded) {
        modifier
            .horizontalScroll(scrollState)
            .padding(horizontal = 16.dp)
    } else {
        modifier.fillMaxWidth().onGloballyPositioned { coordinates ->
            // Shorten labels to their first letter when the full labels don't fit
            val maxWidth = coordinates.size.width
            val compressScaler = 16
            // Collapsed rows shorten every label to its first letter when the measured label
            // widths plus 16 per shown tag exceed the row width in pixels. For example, 3 shown
            // tags measuring 200 in total give 200 + 3 × 16 = 248, so a 240-wide row minifies.
            minify = (plannedTagGroupWidth + (minOf(tags.size, availableChips) * (compressScaler.dp.value))) > maxWidth
        }
    }
    Row(
        modifier = contentModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The group chip gets no onClick and fixed neutral colours, unlike the tag chips.
        if (group != null) {
            val text = if (minify) group.name.firstOrNull().toString() else group.name
            Chip(
                modifier = Modifier.padding(end = 2.dp),
                text = text,
                backgroundColor = MaterialTheme.colors.whiteConstant,
                textColor = MaterialTheme.colors.grey500Constant,
                fontSize = textSize,
                borderColor = MaterialTheme.colors.grey500Constant
            )
        }

        // This is the same sorted, capped list that was measured above, so the planned width
        // matches what is drawn.
        val tagEntries = tags.sortByName().take(availableChips)
        tagEntries.forEach { tag ->
            val colorIndex = tagTextColors.indexOfFirst { it == tag.color }
            // indexOfFirst returns -1 for a colour missing from tag_text, and getOrNull(-1) is
            // null, so that tag falls back to the first background. first() requires
            // tag_background to be non-empty.
            val backgroundResId =
                tagBackgroundColors.getOrNull(colorIndex) ?: tagBackgroundColors.first()
            val text = if (minify) tag.name.firstOrNull().toString() else tag.name
            Chip(
                modifier = Modifier.padding(end = 2.dp),
                text = text,
                backgroundColor = Color(backgroundResId),
                textColor = Color(tag.color),
                fontSize = textSize,
                onClick = onClick
            )
        }

        // For example, a group with 4 tags gives 5 - 3 = 2, drawn as +2 after the group and two
        // tags. With no group, 4 tags give +1 after three tags.
        val hiddenItems = itemsCount - MAX_CHIP_COUNT
        // An expanded row draws every item, so it never adds the count chip.
        if (itemsCount > MAX_CHIP_COUNT && !expanded) {
            Chip(
                text = "+${hiddenItems}",
                backgroundColor = MaterialTheme.colors.grey400Constant,
                textColor = MaterialTheme.colors.grey900,
                fontSize = textSize
            )
        }
    }
}

@Composable
private fun getTagGroupWidth(
    group: AgentGroup?,
    tags: List<Tag>
): Int {
    // Measures at labelMedium whatever fontSize the chips use. A null group adds 0.
    val groupWidth = group?.name?.let { measureTextWidth(it, MaterialTheme.typography.labelMedium) } ?: 0
    val tagsWidth =
        tags.fold(0) { acc, tagItem -> acc + measureTextWidth(tagItem.name, MaterialTheme.typography.labelMedium) }
    return tagsWidth + groupWidth
}

/**
 * Returns the width in pixels of the text laid out in the given style with no width limit.
 */
@Composable
fun measureTextWidth(text: String, style: TextStyle): Int {
    val measurer = rememberTextMeasurer()
    val measuredText = measurer.measure(
        text = text,
        style = style
    )
    return measuredText.size.width
}

/**
 * Each preview renders in the default locale and in ar, which checks the row in a right-to-left
 * layout.
 */
@Preview(showBackground = true)
@Preview(showBackground = true, locale = "ar")
@Composable
fun ConversationGroupTagContainerShortPreview(expanded: Boolean = false) {
    // expanded defaults to false, so these previews draw collapsed rows.
    ZenlalinTheme(expanded) {
        Column {
            // With a group and 4 tags, the row shows the group, two tags and +2.
            ConversationGroupTagContainer(
                group = AgentGroup(
                    key = "1",
                    name = "Group name"
                ),
                tags = getSampleTags(),
                expanded = expanded,
                onClick = {}
            )
            // Without a group, the same 4 tags show as three tags and +1.
            ConversationGroupTagContainer(
                group = null,
                tags = getSampleTags(),
                expanded = expanded,
                onClick = {}
            )
        }
    }
}

@Preview(showBackground = true)
@Preview(showBackground = true, locale = "ar")
@Composable
fun ConversationGroupTagContainerCollapsedPreview(expanded: Boolean = false) {
    ZenlalinTheme(expanded) {
        // Two tags plus the group make exactly MAX_CHIP_COUNT items, so no count chip appears.
        ConversationGroupTagContainer(
            group = AgentGroup(
                key = "1",
                name = "Group name"
            ),
            tags = getSampleTags().take(2),
            expanded = expanded
        )
    }
}

@Preview(showBackground = true)
@Preview(showBackground = true, locale = "ar")
@Composable
fun ConversationGroupTagContainerOverflowPreview(expanded: Boolean = false) {
    ZenlalinTheme(expanded) {
        ConversationGroupTagContainer(
            group = AgentGroup(
                key = "1",
                name = "Group name"
            ),
            tags = getSampleTags(),
            expanded = expanded
        )
    }
}

/**
 * Four sample tags, which is enough to exceed MAX_CHIP_COUNT with or without a group.
 */
private fun getSampleTags(): List<Tag> = listOf(
    Tag(id = 1, color = 0xFFE53935.toInt(), description = "", key = "vip", name = "VIP"),
    Tag(id = 2, color = 0xFF43A047.toInt(), description = "", key = "sales", name = "Sales"),
    Tag(id = 3, color = 0xFF1E88E5.toInt(), description = "", key = "support", name = "Support"),
    Tag(id = 4, color = 0xFFFB8C00.toInt(), description = "", key = "feedback", name = "Feedback")
)
