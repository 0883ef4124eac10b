// Stands in for Mixpanel's com.mixpanel.android.mpmetrics.MixpanelOptions (the served versions lack it;
// outside service): the server address the app asks for, kept but never contacted.
package com.mixpanel.android.mpmetrics

class MixpanelOptions private constructor(val serverURL: String?) {
    class Builder {
        private var serverURL: String? = null

        fun serverURL(serverURL: String) = apply { this.serverURL = serverURL }

        fun build() = MixpanelOptions(serverURL)
    }
}
