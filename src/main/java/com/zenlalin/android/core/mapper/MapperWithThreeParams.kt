/*
 * Contract for a conversion with three extra arguments; here the output type O is listed last.
 */
package com.zenlalin.android.core.mapper

interface MapperWithThreeParams<I, T, K, Z, O> {
    fun map(input: I, firstParam: T, secondParam: K, thirdParam: Z): O
}
