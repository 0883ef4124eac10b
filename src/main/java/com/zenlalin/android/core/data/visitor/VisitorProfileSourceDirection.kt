/*
 * Marks where a visitor profile was opened from; VisitorProfileDto parcels it by name.
 */
package com.zenlalin.android.core.data.visitor

enum class VisitorProfileSourceDirection {
    CONTACT_LIST,
    OTHER
}
