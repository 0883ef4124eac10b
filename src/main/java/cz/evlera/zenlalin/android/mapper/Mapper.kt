/*
 * Contract for converting one input value into one output value.
 */
package cz.evlera.zenlalin.android.mapper

interface Mapper<in I, out O> {

    fun map(input: I): O
}
