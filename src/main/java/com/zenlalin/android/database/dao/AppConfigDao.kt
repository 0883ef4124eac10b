/*
 * Stores the app configuration table. It can be read once as a Single or watched as a Flowable
 * that re-emits after each write to appConfig.
 */
package com.zenlalin.android.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenlalin.android.database.entity.AppConfigEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface AppConfigDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun persist(appConfigEntity: AppConfigEntity): Completable

    /**
     * Selects every row, but a Single of one entity delivers only the first, and it errors when
     * the table is empty.
     */
    @Query("SELECT * FROM appConfig")
    fun getAppConfig(): Single<AppConfigEntity>

    @Query("SELECT * FROM appConfig")
    fun getAppConfigFlowable(): Flowable<AppConfigEntity>

    @Query("DELETE FROM appConfig")
    fun clearAppConfig(): Completable

    /**
     * There is no WHERE clause, so this update and updateIsDisabled change every stored row, and
     * do nothing until persist has written one.
     */
    @Query("UPDATE appConfig set isAuthFormShownInOnlineStatus = :isAuthFormShownInOnlineStatus")
    fun updateIsAuthFormShownInOnlineStatus(isAuthFormShownInOnlineStatus: Boolean): Completable

    @Query("UPDATE appConfig set isDisabled = :isDisabled")
    fun updateIsDisabled(isDisabled: Boolean): Completable
}
