/*
 * Contract for a conversion with two extra arguments; here the output type O is listed last.
 */
package com.zenlalin.android.core.mapper

interface MapperWithTwoParams<I, T, K, O> {
    fun map(input: I, firstParam: T, secondParam: K): O
}
