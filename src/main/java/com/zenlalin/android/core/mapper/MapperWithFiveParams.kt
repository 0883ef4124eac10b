/*
 * Contract for a conversion that takes one input and five extra arguments.
 */
package com.zenlalin.android.core.mapper

interface MapperWithFiveParams<I, O, T, K, Z, Y, X> {
    fun map(input: I, firstParam: T, secondParam: K, thirdParam: Z, fourthParam: Y, fifthParam: X): O
}
