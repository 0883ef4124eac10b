/*
 * Holds the file upload rules as one entity: persist replaces a row with a clashing key, clear
 * empties the table, and getFileRules reads it back.
 */
package com.zenlalin.android.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenlalin.android.database.entity.FileUploadRulesEntity
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface FileUploadRulesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun persist(fileUploadRulesEntity: FileUploadRulesEntity): Completable

    @Query("DELETE FROM fileuploadrule")
    fun clear(): Completable

    /**
     * The Single errors when the table is empty and yields only the first row if several exist.
     */
    @Query("SELECT * FROM fileuploadrule")
    fun getFileRules(): Single<FileUploadRulesEntity>
}
