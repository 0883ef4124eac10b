package com.zenlalin.android.core.util

/**
 * Wraps a possibly null value so callers can check hasValue() before calling getValue().
 */
class KOptional<T>(private val nullableValue: T? = null) {

    /**
     * Get non nullable value. If nullable value is null, throw [ValueUnavailableException]
     */
    fun getValue(): T = nullableValue ?: throw ValueUnavailableException(this.logTag())

    /**
     * The receiver here is the KOptional itself, so the reified type is KOptional and the tag is
     * its simple name, not the name of the wrapped value's type.
     */
    private inline fun <reified T> T.logTag(): String = T::class.java.simpleName

    /**
     * @return nullable value
     */
    fun toNullable(): T? = nullableValue

    fun hasValue(): Boolean = nullableValue != null

    class ValueUnavailableException(className: String = "") : Exception("The optional value for $className is null")
}
