package com.zenlalin.android.database.migration.auto

import androidx.room.DeleteColumn
import androidx.room.migration.AutoMigrationSpec

/**
 * According to "https://developer.android.com/training/data-storage/room/migrating-db-versions#delete_columns" it is recommended to
 * recreate tables when deleting columns; this spec uses Auto-Migration instead.
 */
@DeleteColumn(tableName = "UsageDataEntity", columnName = "pricingPlanName")
@DeleteColumn(tableName = "UsageDataEntity", columnName = "usageAi")
class UsageDataEntityDeleteUsageAiRelatedColumnsSpec : AutoMigrationSpec
