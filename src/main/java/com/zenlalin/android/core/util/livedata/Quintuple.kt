package com.zenlalin.android.core.util.livedata

/**
 * Holds five values of independent types, with equality and copy from data class.
 */
data class Quintuple<A, B, C, D, E>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E
)
