package com.zenlalin.android.core.data.common

import androidx.annotation.ColorRes
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.webservice.rest.domain.ServerEnvironmentHandler
import java.net.URI

/**
 * A server the app can talk to. key is the name stored in RestFastStorage.serverEnvironment and
 * used by ServerEnvironmentHandler; the label and its colour are shown in staging builds.
 */
enum class ServerEnvironment(
    val key: String,
    val presentableName: String,
    @ColorRes val color: Int,
) {
    PRODUCTION(ServerEnvironmentHandler.PRODUCTION, "Production", R.color.green_500),
    STAGING_DEVELOP(ServerEnvironmentHandler.STAGING_DEVELOP, "Staging develop", R.color.yellow_500),
    DEV1(ServerEnvironmentHandler.DEV1, "Dev 1", R.color.blue_500),
    DEV2(ServerEnvironmentHandler.DEV2, "Dev 2", R.color.purple_500),
    DEV3(ServerEnvironmentHandler.DEV3, "Dev 3", R.color.orange_500),
    DEV4(ServerEnvironmentHandler.DEV4, "Dev 4", R.color.pink_500);

    /**
     * The domain of this environment's servers: the app host without its "app." label, e.g.
     * "dev1.k1.chatservice-dev.example". The sign-in configuration lives under "openid." of it.
     */
    val configFileNamePath: String
        get() = URI(ServerEnvironmentHandler().getAppZenlalinUrl(key)).host.removePrefix("app.")

    companion object {
        /**
         * Throws for a key that names no environment, as ServerEnvironmentHandler does.
         */
        fun fromKey(key: String): ServerEnvironment =
            entries.firstOrNull { it.key == key } ?: throw IllegalStateException("Unknown server environment: $key")
    }
}
