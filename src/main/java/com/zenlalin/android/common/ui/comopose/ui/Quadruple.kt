package com.zenlalin.android.common.ui.comopose.ui

/**
 * Holds four values of independent types, with equality, copy and destructuring from data class.
 */
data class Quadruple<A, B, C, D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
)
