/*
 * Contract for a conversion that takes one input and four extra arguments.
 */
package com.zenlalin.android.core.mapper

interface MapperWithFourParams<I, O, T, K, Z, Y> {
    fun map(input: I, firstParam: T, secondParam: K, thirdParam: Z, fourthParam: Y): O
}
