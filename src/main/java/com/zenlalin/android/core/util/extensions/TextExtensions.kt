package com.zenlalin.android.core.util.extensions

/**
 * Splits at index: "Hello world" at 5 gives ("Hello", " world").
 */
fun String.splitAtIndex(index: Int): Pair<String, String> = Pair(substring(0, index), substring(index))

/**
 * True when any character is whitespace, anywhere in the text.
 */
fun String.hasWhiteSpace(): Boolean = any { it.isWhitespace() }

/**
 * The file name's extension, the text after the last dot ("report.pdf" gives "pdf"); null for a null
 * name or a name without a dot.
 */
fun String?.getFileType(): String? = this?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() }
