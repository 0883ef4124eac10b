package com.zenlalin.android.feature.contactproperty.list

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.zenlalin.android.core.data.contact.ContactProperty
import com.zenlalin.android.core.data.contact.ContactPropertyType

/**
 * 11: The lambda is built once and shared, so every use gets the same instance instead of a new
 * one on each recomposition.
 */
@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$ContactPropertiesListContentKt` {
    internal val `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1542415654,
            false,
        ) { composer: Composer, i: Int ->
            if ((i and 0x3) == 0x2 && composer.skipping) {
                // When the low two bits of i equal 2 and the composer is skipping, no input
                // changed, so the whole group is left as it is.
                composer.skipToGroupEnd()
            } else {
                // The long name with trailing spaces shows how the row copes with text that does
                // not fit.
                ContactPropertiesListItem(
                    item =
                        ContactProperty(
                            id = "id",
                            key = "property_key",
                            name = "Property Name Which is pretty long for boring person to read all    ",
                            createdAt = "createdAt",
                            type = ContactPropertyType.NUMBER,
                            false,
                        ),
                    onItemClicked = {},
                    null,
                    false,
                    composer,
                    48,
                    12,
                )
            }
        } as Function2<Composer, Int, Unit>
}
