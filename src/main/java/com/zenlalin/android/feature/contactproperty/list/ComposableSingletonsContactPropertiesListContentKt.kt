/*
 * Holds one reusable composable lambda that draws a single ContactPropertiesListItem from a fixed
 * ContactProperty of NUMBER type with a long name, whose click handler does nothing.
 */
package com.zenlalin.android.feature.contactproperty.list

import androidx.compose.runtime.Composable
import com.zenlalin.android.core.data.contact.ContactProperty
import com.zenlalin.android.core.data.contact.ContactPropertyType

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsContactPropertiesListContentKt {
    /**
     * Kept in an object property, so every read returns the same lambda instance instead of
     * building a new one.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        ContactPropertiesListItem(
            property =
                ContactProperty(
                    id = "id",
                    key = "property_key",
                    name = "Property Name Which is pretty long for boring person to read all    ",
                    createdAt = "createdAt",
                    type = ContactPropertyType.NUMBER,
                    false,
                ),
            onClick = {},
        )
    }
}
