/*
 * Conversion contract that takes an extra per-call parameter alongside the input.
 */
package cz.evlera.zenlalin.android.mapper

interface MapperWithParam<in I, out O, in T> {

    fun map(input: I, param: T): O
}
