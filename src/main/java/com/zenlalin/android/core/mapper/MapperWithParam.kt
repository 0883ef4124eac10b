/*
 * Contract for a conversion that takes one input and a single extra argument.
 */
package com.zenlalin.android.core.mapper

interface MapperWithParam<I, O, T> {
    fun map(input: I, param: T): O
}
