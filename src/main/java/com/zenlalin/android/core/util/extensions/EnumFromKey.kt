/*
 * Looks up an enum constant by its EnumWithKey key by scanning every value. This strict form
 * throws IllegalStateException when no key matches.
 */
package com.zenlalin.android.core.util.extensions

import com.zenlalin.android.core.data.common.EnumWithKey

inline fun <reified T> enumFromKey(key: String): T where T : Enum<T>, T : EnumWithKey =
        enumValues<T>().find { it.key == key }
                ?: error("Enum with key: $key not found")

/**
 * Returns null when no constant matches, including when the key is null.
 */
inline fun <reified T> enumFromKeyNullable(key: String?): T? where T : Enum<T>, T : EnumWithKey? =
        enumValues<T>().find { it?.key == key }
