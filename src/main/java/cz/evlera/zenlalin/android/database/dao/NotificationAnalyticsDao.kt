/*
 * Stores notification analytics rows keyed by notification id, then reads them all and deletes
 * those with the given ids.
 */
package cz.evlera.zenlalin.android.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.evlera.zenlalin.android.database.entity.NotificationAnalyticsEntity
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface NotificationAnalyticsDao {

    /**
     * The query has no ORDER BY, so the row order is not defined.
     */
    @Query("SELECT * FROM $TABLE_NOTIFICATIONS_ANALYTICS")
    fun selectAllNotificationAnalytics(): Single<List<NotificationAnalyticsEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveNotificationAnalytics(analyticsEntity: NotificationAnalyticsEntity): Completable

    /**
     * Matches against the notification id column, which holds strings. An empty list deletes
     * nothing.
     */
    @Query("DELETE FROM $TABLE_NOTIFICATIONS_ANALYTICS WHERE $COLUMN_NOTIFICATION_ID in (:ids)")
    fun deleteNotificationsAnalytics(ids: List<String>) : Completable
}
