/*
 * Builds the app configuration from the app-init response: the shortcut and trigger limits, the
 * team-shortcut feature flag and whether the chat code is installed.
 */
package cz.evlera.zenlalin.android.mapper.user

import cz.evlera.zenlalin.android.data.user.AppConfig
import cz.evlera.zenlalin.android.mapper.Mapper
import cz.evlera.zenlalin.android.webservice.rest.response.common.AppInitResponse
import javax.inject.Inject

class AppInitResponseToAppConfigMapper @Inject constructor() :
    Mapper<AppInitResponse, AppConfig> {

    override fun map(input: AppInitResponse): AppConfig {
        return AppConfig(
            maxUserShortcuts = input.packageInfo.userShortcuts ?: Int.MAX_VALUE,
            hasEnabledTeamShortcuts = input.packageInfo.features.hasEnabledTeamShortcuts,
            maxActivityTriggers = input.packageInfo.maxActiveTriggersCount ?: Int.MAX_VALUE,
            isZenlalinScriptInstalled = input.chatCodeInstalled
        )
    }
}
