/*
 * Wraps a possibly null value so callers can test for it or fail with ValueUnavailableException.
 */
package cz.evlera.zenlalin.android.util

class KOptional<T>(private val value: T? = null) {

	@Throws(ValueUnavailableException::class)
	fun getValue(): T {
		// The reified logTag resolves to this object's class, so the message names KOptional.
		return value ?: throw ValueUnavailableException(this.logTag())
	}

	private inline fun <reified T> T.logTag() = T::class.java.simpleName

	fun hasValue(): Boolean {
		return value != null
	}

	fun toNullable(): T? {
		return value
	}

	class ValueUnavailableException(className: String = "") : Exception("The optional value for $className is null")
}
