package com.zenlalin.android.core.util.livedata

/**
 * Holds four values of independent types, with equality and copy from data class.
 */
data class Quadruple<A, B, C, D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
)
