/*
 * Treats the app config table as a single row addressed by the constant APP_CONFIG_ID. That row is
 * observed, read once, overwritten whole or removed.
 */
package cz.evlera.zenlalin.android.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.evlera.zenlalin.android.database.entity.AppConfigEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface AppConfigDao {

    /**
     * RxJava cannot carry null, so while the row is missing this Flowable emits nothing. It emits
     * once a row is saved, and again on each later change.
     */
    @Query("SELECT * FROM $TABLE_APP_CONFIG_ENTITY WHERE id = $APP_CONFIG_ID")
    fun getAppConfigFlowable(): Flowable<AppConfigEntity?>

    /**
     * In Room, a missing row ends this Single with an error rather than delivering null.
     */
    @Query("SELECT * FROM $TABLE_APP_CONFIG_ENTITY WHERE id = $APP_CONFIG_ID")
    fun getAppConfig(): Single<AppConfigEntity?>

    /**
     * REPLACE overwrites the existing row whose key matches the entity's id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(appConfigEntity: AppConfigEntity): Completable

    @Query("DELETE FROM $TABLE_APP_CONFIG_ENTITY WHERE id = $APP_CONFIG_ID")
    fun clearAppConfig(): Completable
}
