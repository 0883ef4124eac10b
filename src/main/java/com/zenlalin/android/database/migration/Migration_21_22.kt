/*
 * Upgrades schema version 21 to 22 by dropping and recreating four tables in turn: UserEntity,
 * AnalyticsEntity, AppConfigEntity and FileUploadRulesEntity. No statement copies data, so every
 * row in those four tables is gone after the upgrade. Tables not named here, such as TagEntity and
 * GroupEntity, are left as they were. Each drop comes just before its matching create, and no
 * table references another, so the four pairs could run in any order.
 */
package com.zenlalin.android.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_21_22 = object : Migration(21, 22) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS `UserEntity`")
        // Only note, groupKeyListJson, profilePictureURL and noPassword may be null, and id is the
        // TEXT primary key.
        database.execSQL("CREATE TABLE IF NOT EXISTS `UserEntity` (`id` TEXT NOT NULL, `role` TEXT NOT NULL, `name` TEXT NOT NULL, `email` TEXT NOT NULL, `note` TEXT, `groupKeyListJson` TEXT, `profilePictureURL` TEXT, `status` TEXT NOT NULL, `noPassword` INTEGER, PRIMARY KEY(`id`))")

        database.execSQL("DROP TABLE IF EXISTS `AnalyticsEntity`")
        // Compared with the version 19 table, this AnalyticsEntity no longer has the accountId and
        // userId columns.
        database.execSQL("CREATE TABLE IF NOT EXISTS `AnalyticsEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationId` TEXT, `visitorId` TEXT, `data` TEXT, `message` TEXT NOT NULL, `facility` TEXT NOT NULL, `platform` TEXT NOT NULL, `appVersion` TEXT NOT NULL, `dateMillis` INTEGER NOT NULL, `environment` TEXT NOT NULL)")

        database.execSQL("DROP TABLE IF EXISTS `AppConfigEntity`")
        // This adds accountKey, timeZone, serverHost, subscriptionPackage, packageStatus and
        // isDisabled to AppConfigEntity, all NOT NULL, for twenty-seven columns in total.
        database.execSQL("CREATE TABLE IF NOT EXISTS `AppConfigEntity` (`accountId` TEXT NOT NULL, `accountKey` TEXT NOT NULL, `maxUserShortcutCount` INTEGER, `areTeamShortcutsEnabled` INTEGER NOT NULL, `areTagsEnabled` INTEGER NOT NULL, `areGroupsEnabled` INTEGER NOT NULL, `isFacebookConnectEnabled` INTEGER NOT NULL, `maxServedConversationsPerMonth` INTEGER, `maxActiveAutoMessageCount` INTEGER NOT NULL, `maxChatbotCount` INTEGER NOT NULL, `maxTriggerCount` INTEGER NOT NULL, `isChatCodeInstalled` INTEGER NOT NULL, `widgetPageUrl` TEXT NOT NULL, `isVisitorEngagementEnabled` INTEGER NOT NULL, `isCustomWidgetEnabled` INTEGER NOT NULL, `isVisitorBlockEnabled` INTEGER NOT NULL, `isConversationTranscriptEnabled` INTEGER NOT NULL, `isEmailMissedConversationEnabled` INTEGER NOT NULL, `isCustomerInfoEnabled` INTEGER NOT NULL, `isAgentAssignNotificationEnabled` INTEGER NOT NULL, `timeZone` TEXT NOT NULL, `serverHost` TEXT NOT NULL, `isShopifyAccount` INTEGER NOT NULL, `shopifyWidgetActivationUrl` TEXT, `subscriptionPackage` TEXT NOT NULL, `packageStatus` TEXT NOT NULL, `isDisabled` INTEGER NOT NULL, PRIMARY KEY(`accountId`))")

        database.execSQL("DROP TABLE IF EXISTS `FileUploadRulesEntity`")
        // FileUploadRulesEntity first appears here. Every one of its columns is NOT NULL, with the
        // integer id as the primary key.
        database.execSQL("CREATE TABLE IF NOT EXISTS `FileUploadRulesEntity` (`id` INTEGER NOT NULL, `acceptedFileExtensionListJson` TEXT NOT NULL, `acceptedFileTypeListJson` TEXT NOT NULL, `maxFileSize` INTEGER NOT NULL, `maxWidth` INTEGER NOT NULL, `maxHeight` INTEGER NOT NULL, `compression` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    }
}
