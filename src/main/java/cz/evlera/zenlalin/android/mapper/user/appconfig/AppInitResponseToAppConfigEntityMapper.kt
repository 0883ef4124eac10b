/*
 * Builds the app config database row from the app-init response, taking limits and feature
 * switches from its package info and storing the extra String param in the row's last field.
 */
package cz.evlera.zenlalin.android.mapper.user.appconfig

import cz.evlera.zenlalin.android.database.entity.AppConfigEntity
import cz.evlera.zenlalin.android.mapper.MapperWithParam
import cz.evlera.zenlalin.android.webservice.rest.response.common.AppInitResponse

import javax.inject.Inject

class AppInitResponseToAppConfigEntityMapper @Inject constructor()
    : MapperWithParam<AppInitResponse, AppConfigEntity, String> {

    /**
     * Null limits for shortcuts, active triggers and chatbots are stored as Int.MAX_VALUE, and a
     * null param as an empty string. A null allowedPaymentGateways also yields false for the
     * Shopify flag.
     */
    override fun map(input: AppInitResponse, param: String?): AppConfigEntity {
        return AppConfigEntity(
                input.accountId,
                input.packageInfo.userShortcuts ?: Int.MAX_VALUE,
                input.packageInfo.features.hasEnabledTeamShortcuts,
                input.packageInfo.features.hasEnabledFacebookConnect,
                input.packageInfo.maxActiveTriggersCount ?: Int.MAX_VALUE,
                input.packageInfo.maxActiveChatbots ?: Int.MAX_VALUE,
                input.chatCodeInstalled,
                input.widgetPageUrl,
                input.packageInfo.features.hasEnabledVisitorEngagement,
                // A Shopify payment gateway marks a Shopify account
                input.allowedPaymentGateways?.shopify != null,
                param ?: ""
        )
    }
}
