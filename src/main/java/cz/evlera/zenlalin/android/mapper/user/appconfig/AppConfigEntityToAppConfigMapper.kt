/*
 * Turns the stored app config row into the AppConfig model, filling missing values with defaults.
 */
package cz.evlera.zenlalin.android.mapper.user.appconfig

import cz.evlera.zenlalin.android.data.user.AppConfig
import cz.evlera.zenlalin.android.database.entity.AppConfigEntity
import cz.evlera.zenlalin.android.mapper.Mapper

import javax.inject.Inject

class AppConfigEntityToAppConfigMapper @Inject constructor() : Mapper<AppConfigEntity, AppConfig> {

    /**
     * Each null limit becomes Int.MAX_VALUE, the largest Int, and a null Shopify activation URL
     * becomes an empty string; the other fields are copied unchanged.
     */
    override fun map(input: AppConfigEntity): AppConfig {
        return AppConfig(
                input.maxUserShortcutCount ?: Int.MAX_VALUE,
                input.areTeamShortcutsEnabled,
                input.isFacebookConnectEnabled,
                input.maxActiveAutoMessageCount ?: Int.MAX_VALUE,
                input.maxChatbotCount ?: Int.MAX_VALUE,
                input.isChatCodeInstalled,
                input.widgetPageUrl,
                input.isVisitorEngagementEnabled,
                input.isShopifyAccount,
                input.shopifyWidgetActivationUrl ?: ""
        )
    }
}
