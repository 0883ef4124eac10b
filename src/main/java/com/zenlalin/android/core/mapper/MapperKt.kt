/*
 * Lifts a single-item Mapper to whole lists, keeping element order and count; an empty list gives
 * an empty list.
 */
@file:JvmName("MapperKt")

package com.zenlalin.android.core.mapper

fun <I, O> Mapper<I, O>.forLists(): (List<I>) -> List<O> = { list -> list.map { map(it) } }

/**
 * Returns a suspend lambda, so it must run in a coroutine; each pair holds both mappers' results
 * for one element.
 */
fun <I, I1, I2> pairMapperOf(
        firstMapper: Mapper<I, I1>,
        secondMapper: Mapper<I, I2>
): suspend (List<I>) -> List<Pair<I1, I2>> =
        { list ->
            list.map {
                Pair(
                        firstMapper.map(it),
                        secondMapper.map(it)
                )
            }
        }
