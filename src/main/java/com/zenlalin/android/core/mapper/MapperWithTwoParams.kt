package com.zenlalin.android.core.mapper

/**
 * Like Mapper, but the output may depend on two extra arguments.
 */
interface MapperWithTwoParams<I, O, T, K> {
    fun map(input: I, firstParam: T, secondParam: K): O
}
