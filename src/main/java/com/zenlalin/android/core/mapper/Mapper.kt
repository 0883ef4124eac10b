/*
 * Contract for converting one input value into one output value.
 */
package com.zenlalin.android.core.mapper

interface Mapper<I, O> {
    fun map(input: I): O
}
