/*
 * Renders the visitor profile's collapsible contact-info section. The header shows how many items
 * there are and offers a copy action only when the list has items. The body shows an optional
 * add-property button, a help prompt when the list is empty, and one row per item with thin
 * dividers between rows. Every tap, long press and copy is sent to the view model as a
 * VisitorProfileUiAction rather than handled here. The file-level opt-in covers the experimental
 * combinedClickable that the rows use.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.zenlalin.android.feature.visitorprofile.profile.contactinfo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ButtonStyleTokens
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinButton
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.accordion.Accordion
import com.zenlalin.android.core.data.contact.ContactPropertyType
import com.zenlalin.android.core.data.contact.info.ContactInfo
import com.zenlalin.android.core.data.contact.info.ContactPropertyInContact
import com.zenlalin.android.core.data.contact.info.VisitorAdditionalInfo
import com.zenlalin.android.feature.visitorprofile.profile.mvi.VisitorProfileUiAction
import com.zenlalin.android.feature.visitorprofile.profile.mvi.VisitorProfileViewModel
import kotlin.text.toBooleanStrictOrNull

@Composable
fun AccordionContactInfo(
    contactInfo: List<ContactInfo>,
    viewModel: VisitorProfileViewModel,
    addPropertyButtonEnabled: Boolean,
    modifier: Modifier = Modifier
) {
    // The context is read once during composition so the copy and long-press actions can carry it;
    // LocalContext cannot be read inside the non-composable click lambdas.
    val context = LocalContext.current
    // The subtitle is the plain item count, so three items show "3". An empty list passes null
    // instead of a lambda, so no copy callback is supplied. The section always starts collapsed.
    Accordion(
        title = stringResource(R.string.contact_info_title),
        subtitle = contactInfo.size.toString(),
        onActionClick = if (contactInfo.isNotEmpty()) {
            { viewModel.dispatch(VisitorProfileUiAction.OnCopyPropertiesClick(context)) }
        } else null,
        actionIcon = R.drawable.ic_copy,
        modifier = modifier,
        expanded = false,
        content = {
        Column {
            // This flag is checked on its own, apart from list emptiness, so the button can appear
            // above the empty-state prompt as well as above rows.
            if (addPropertyButtonEnabled) {
                ZenlalinButton(
                    text = "+ " + stringResource(R.string.contact_info_add_property),
                    onClick = { viewModel.dispatch(VisitorProfileUiAction.OpenContactProperties) },
                    modifier = Modifier.padding(end = MaterialTheme.spacing.medium),
                    style = ButtonStyleTokens.textPrimary(),
                )
            }

            // The empty state and the row loop are not exclusive branches; the loop simply draws
            // nothing for an empty list.
            if (contactInfo.isEmpty()) {
                ContactInfoEmpty(onHelpClick = {
                    viewModel.dispatch(VisitorProfileUiAction.OpenContactPropertiesHelp)
                })
            }

            // The tap handler receives the item back from the row, while the long-press handler
            // closes over the loop's item directly; both refer to the same element.
            contactInfo.forEachIndexed { index, item ->
                ContactInfoRow(
                    contactInfo = item,
                    onClick = { info ->
                        viewModel.dispatch(VisitorProfileUiAction.OnContactInfoClicked(info))
                    },
                    onLongClick = {
                        viewModel.dispatch(VisitorProfileUiAction.OnPropertyLongClick(item, context))
                    }
                )

                // Dividers go only between rows. With three items, indices 0 and 1 get one and
                // index 2 does not; a single item gets none.
                if (index != contactInfo.lastIndex) {
                    Divider(
                        thickness = 0.5.dp,
                        color = MaterialTheme.colors.grey300
                    )
                }
            }
        }
    })
}

/**
 * The whole padded row is one click target: a tap passes this row's ContactInfo back, and a long
 * press calls the supplied no-argument callback.
 */
@Composable
fun ContactInfoRow(contactInfo: ContactInfo, onClick: (ContactInfo) -> Unit, onLongClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .combinedClickable(
                onLongClick = { onLongClick.invoke() },
                onClick = { onClick.invoke(contactInfo) },
            )
            .padding(MaterialTheme.spacing.medium)
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Text(
                text = contactInfo.label.orEmpty(),
                color = MaterialTheme.colors.grey600,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge
            )
            // Items whose isContactProperty is false get a small cloud icon next to their label.
            if (!contactInfo.isContactProperty) {
                Icon(
                    painter = painterResource(com.zenlalin.android.common.ui.R.drawable.ic_api_cloud),
                    contentDescription = "",
                    modifier = Modifier
                        .size(16.dp)
                        .padding(start = 2.dp),
                    tint = MaterialTheme.colors.grey600
                )
            }
        }

        // Boolean detection has two routes: ContactPropertyInContact goes by its declared type,
        // and VisitorAdditionalInfo goes by whether its value parses strictly.
        // toBooleanStrictOrNull accepts only exactly "true" or "false", so "True" or "1" stays
        // plain text. Other ContactInfo kinds are never treated as boolean.
        val isBoolean = (contactInfo is ContactPropertyInContact && contactInfo.type == ContactPropertyType.BOOLEAN) ||
                (contactInfo is VisitorAdditionalInfo && contactInfo.value.toBooleanStrictOrNull() != null)
        // Once an item counts as boolean, the label is chosen from text, not value. Only text that
        // is exactly "true" shows yes; "false", null or anything else shows no.
        val textValue = if (isBoolean) {
            stringResource(
                if (contactInfo.text?.toBooleanStrictOrNull() == true) R.string.general_yes else R.string.general_no
            )
        } else contactInfo.text
        // A null text renders as an empty line, so the row keeps its second line.
        Text(
            text = textValue.orEmpty(),
            color = MaterialTheme.colors.grey900,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * Shows the explanatory text followed by a help row; the icon and the label together form one
 * click target.
 */
@Composable
internal fun ContactInfoEmpty(onHelpClick: () -> Unit) {
    Column {
        Text(
            text = stringResource(R.string.contact_info_description),
            modifier = Modifier.padding(
                start = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.medium
            ),
            color = MaterialTheme.colors.grey600,
            style = MaterialTheme.typography.bodyLarge
        )
        Row(
            modifier = Modifier
                .padding(bottom = MaterialTheme.spacing.small)
                .clickable {
                    onHelpClick()
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.Unspecified leaves the drawable's own colors untinted.
            Icon(
                painter = painterResource(R.drawable.ic_help_blue),
                contentDescription = null,
                modifier = Modifier.padding(
                    start = MaterialTheme.spacing.medium,
                    end = MaterialTheme.spacing.small
                ),
                tint = Color.Unspecified
            )
            Text(
                text = stringResource(R.string.visitor_detail_section_customer_information_empty_button),
                color = MaterialTheme.colors.blue500,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}

/**
 * Uses a TEXT-typed property, so the preview exercises the plain-text path rather than the yes/no
 * path.
 */
@Preview
@Composable
fun ContactInfoRowPreview(
    darkTheme: Boolean = false,
) {
    ZenlalinTheme(darkTheme = darkTheme) {
        ContactInfoRow(
            contactInfo = ContactPropertyInContact(
                key = "1",
                name = "Name",
                value = "Sample Visitor",
                type = ContactPropertyType.TEXT
            ),
            onClick = { _ -> },
            onLongClick = {}
        )
    }
}

/**
 * Previews the empty-state prompt with a no-op help callback.
 */
@Preview
@Composable
fun ContactInfoEmptyPreview(
    darkTheme: Boolean = false,
) {
    ZenlalinTheme(darkTheme = darkTheme) {
        ContactInfoEmpty(onHelpClick = {})
    }
}
