/*
 * Shows a collapsible section that holds a list of tags, with the tag count as its subtitle.
 * Inside the section, an add button sits above either an empty-state message or a wrapping group
 * of colored chips. The chips and the add button all call the single onClick passed in, so callers
 * can't tell them apart. The preview fills the section with twenty identical tags to show how
 * chips wrap.
 */
package com.zenlalin.android.feature.visitorprofile.profile.tags

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinButton
import com.zenlalin.android.common.ui.comopose.theme.ButtonStyleTokens
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.tagColorMap
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.accordion.Accordion
import com.zenlalin.android.common.ui.comopose.ui.chip.Chip
import com.zenlalin.android.core.data.tag.Tag

@Composable
fun AccordionTags(
    tags: List<Tag>,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The subtitle is the raw list size, so three tags show "3" and an empty list shows "0".
    Accordion(
        title = stringResource(R.string.visitor_detail_section_tags_title),
        subtitle = tags.size.toString(),
        content = {
            Column {
                // The add button is rendered whatever the list holds, and its label is the string
                // resource prefixed with "+ ".
                ZenlalinButton(
                    text = "+ ${stringResource(R.string.visitor_detail_tags_button_add)}",
                    onClick = onClick,
                    style = ButtonStyleTokens.textPrimary(),
                    modifier = Modifier.padding(end = 16.dp),
                )
                // The empty case shows a message instead of the chip group, so the FlowRow is only
                // built when there is at least one tag.
                if (tags.isEmpty()) {
                    Text(
                        text = stringResource(R.string.visitor_detail_tags_empty),
                        style = MaterialTheme.typography.bodyLarge,
                        color = MaterialTheme.colors.grey600,
                        modifier = Modifier.padding(
                            start = MaterialTheme.spacing.medium,
                            end = MaterialTheme.spacing.medium,
                            bottom = MaterialTheme.spacing.medium,
                        ),
                    )
                } else {
                    // The same padding as the empty message keeps both states aligned inside the
                    // section.
                    TagChipGroup(
                        tags = tags,
                        onClick = onClick,
                        modifier = Modifier.padding(
                            start = MaterialTheme.spacing.medium,
                            end = MaterialTheme.spacing.medium,
                            bottom = MaterialTheme.spacing.medium,
                        ),
                    )
                }
            }
        },
        modifier = modifier,

    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TagChipGroup(
    tags: List<Tag>,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // With maxItemsInEachRow at Int.MAX_VALUE, a row breaks only when the next chip no longer fits
    // the available width.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        maxItemsInEachRow = Int.MAX_VALUE
    ) {
        tags.forEach { tag ->
            val tint = Color(tag.color)

            // tag.color is read as a packed ARGB Int, and the text color is found by exact Color
            // match in tagColorMap, falling back to black for any color not in the map.
            Chip(
                modifier = Modifier.padding(top = 4.dp, end = 4.dp),
                text = tag.name,
                textColor = tagColorMap.getOrDefault(tint, Color.Black), //text is in oposite color
                backgroundColor = tint,
                onClick = onClick
            )
        }
    }
}

@Preview
@Composable
fun AccordionTagsPreview() = ZenlalinTheme {
    val tags = mutableListOf<Tag>()
    // This builds twenty tags that share id 1 and one color, named "tag-0" through "tag-19", so
    // the chips wrap over several rows.
    repeat(20) {
        tags.add(Tag(1, 0xFFD6195A.toInt(), "", "", "tag-${it}"))
    }
    AccordionTags(tags, {})
}
