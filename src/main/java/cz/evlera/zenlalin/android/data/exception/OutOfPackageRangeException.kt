/*
 * An open IllegalStateException subtype that subclasses may extend, holding optional text in its
 * own msg property.
 */
package cz.evlera.zenlalin.android.data.exception

open class OutOfPackageRangeException(val msg: String = "") : IllegalStateException()
