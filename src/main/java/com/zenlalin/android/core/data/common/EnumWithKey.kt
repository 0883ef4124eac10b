package com.zenlalin.android.core.data.common

/**
 * An enum constant with the key the server uses for it; enumFromKey finds a constant by it.
 */
interface EnumWithKey {
    val key: String
}
