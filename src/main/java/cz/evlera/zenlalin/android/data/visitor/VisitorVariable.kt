/*
 * Holds one visitor variable as an optional label and value pair.
 */
package cz.evlera.zenlalin.android.data.visitor

data class VisitorVariable(
    val label: String?,
    val value: String?,
)
