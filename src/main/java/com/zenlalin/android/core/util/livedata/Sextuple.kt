/*
 * Immutable holder of six values of independent types, compared field by field.
 */
package com.zenlalin.android.core.util.livedata

data class Sextuple<A, B, C, D, E, F>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
    val sixth: F
)
