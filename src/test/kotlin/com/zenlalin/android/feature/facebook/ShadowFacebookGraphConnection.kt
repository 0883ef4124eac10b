package com.zenlalin.android.feature.facebook

import com.facebook.FacebookSdk
import com.zenlalin.android.app.TestBackend
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Facebook's Graph API in tests: the connection the SDK opens for a Graph request goes to the stand-in's graph/
 * path. The SDK builds https://graph.<domain> addresses (no setting of it reaches a plain-HTTP stand-in) and asks for
 * chunked streaming, which Android's HttpURLConnection ignores on GET but the JVM's refuses; this leaves it out.
 */
@Implements(className = "com.facebook.GraphRequest\$Companion")
class ShadowFacebookGraphConnection {

    @Implementation
    fun createConnection(url: URL): HttpURLConnection {
        val standIn = URL(url.toString().replaceFirst(Regex("^https://graph\\.[^/]+/"), TestBackend.backend.baseUrl() + "graph/"))
        return (standIn.openConnection() as HttpURLConnection).apply {
            setRequestProperty("User-Agent", "FBAndroidSDK." + FacebookSdk.getSdkVersion())
        }
    }
}
