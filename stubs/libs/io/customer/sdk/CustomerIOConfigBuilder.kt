// Stands in for the Customer.io SDK's io.customer.sdk.CustomerIOConfigBuilder (SDK not served, outside
// service): collects the settings the app hands over into a CustomerIOConfig.
package io.customer.sdk

import android.app.Application
import io.customer.messagingpush.ModuleMessagingPushFCM
import io.customer.sdk.data.model.Region

class CustomerIOConfig(
    val application: Application,
    val cdpApiKey: String,
    val autoTrackActivityScreens: Boolean,
    val modules: List<ModuleMessagingPushFCM>,
    val region: Region,
)

class CustomerIOConfigBuilder(private val application: Application, private val cdpApiKey: String) {
    private var autoTrackActivityScreens = false
    private val modules = mutableListOf<ModuleMessagingPushFCM>()
    private var region = Region.US

    fun autoTrackActivityScreens(track: Boolean) = apply { autoTrackActivityScreens = track }

    fun addCustomerIOModule(module: ModuleMessagingPushFCM) = apply { modules.add(module) }

    fun region(region: Region) = apply { this.region = region }

    fun build() = CustomerIOConfig(application, cdpApiKey, autoTrackActivityScreens, modules.toList(), region)
}
