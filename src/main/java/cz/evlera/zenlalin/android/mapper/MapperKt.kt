/*
 * Lifts mappers onto lists while keeping element order; pairMapperOf runs two mappers on each
 * element and pairs the results.
 */
package cz.evlera.zenlalin.android.mapper

fun <I, O>Mapper<I, O>.forLists(): (List<I>) -> List<O> =
    { it.map(::map) }

fun <I, I1, I2> pairMapperOf(
    firstMapper: Mapper<I, I1>,
    secondMapper: Mapper<I, I2>
): suspend (List<I>) -> (List<Pair<I1, I2>>) =
    { it.map { input -> firstMapper.map(input) to secondMapper.map(input) } }
