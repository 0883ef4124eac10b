// Stands in for the Customer.io SDK's io.customer.sdk.CustomerIO (SDK not served, outside service):
// holds the config it was initialized with, the identified profile and its attributes, and the
// device's push token, in memory; it sends nothing anywhere.
package io.customer.sdk

class CustomerIO private constructor(val config: CustomerIOConfig) {
    var identifiedUserId: String? = null
        private set
    val profileAttributes = mutableMapOf<String, Any>()
    internal var deviceToken: String? = null

    fun identify(userId: String, traits: Map<String, Any>) {
        if (userId != identifiedUserId) profileAttributes.clear()
        identifiedUserId = userId
        profileAttributes.putAll(traits)
    }

    fun clearIdentify() {
        identifiedUserId = null
        profileAttributes.clear()
    }

    companion object {
        private var current: CustomerIO? = null

        @JvmStatic
        fun initialize(config: CustomerIOConfig): CustomerIO = CustomerIO(config).also { current = it }

        /** Throws until initialize has run, as the SDK does. */
        @JvmStatic
        fun instance(): CustomerIO = current ?: throw IllegalStateException("CustomerIO is not initialized")

        internal fun instanceOrNull(): CustomerIO? = current
    }
}
