/*
 * An open IllegalStateException subtype whose msg defaults to an empty string and is kept in its
 * own property.
 */
package com.zenlalin.android.core.data.exception

open class OutOfPackageRangeException(val msg: String = "") : IllegalStateException()
