/*
 * Lists the three property kinds, each pairing an icon and a label resource with the key it
 * exposes through EnumWithKey.
 */
package com.zenlalin.android.core.data.contact

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.common.EnumWithKey

enum class ContactPropertyType(val iconRes: Int, val textRes: Int) : EnumWithKey {
    TEXT(R.drawable.ic_abc, R.string.contact_properties_detail_type_text) {
        // The key differs from the constant name, while ContactProperty parcels store the constant
        // name and not this key.
        override val key = "string"
    },
    NUMBER(R.drawable.ic_123, R.string.contact_properties_detail_type_number) {
        override val key = "number"
    },
    BOOLEAN(R.drawable.ic_ab, R.string.contact_properties_detail_type_boolean) {
        override val key = "boolean"
    },
}
