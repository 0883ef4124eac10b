/*
 * Immutable pair of a nullable label and a nullable value.
 */
package com.zenlalin.android.core.data.visitor

data class VisitorVariable(val label: String?, val value: String?)
