/*
 * Contract for a conversion that takes one input and six extra arguments.
 */
package com.zenlalin.android.core.mapper

interface MapperWithSixParams<I, O, T, K, Z, Y, X, Q> {
    fun map(input: I, firstParam: T, secondParam: K, thirdParam: Z, fourthParam: Y, fifthParam: X, sixParam: Q): O
}
