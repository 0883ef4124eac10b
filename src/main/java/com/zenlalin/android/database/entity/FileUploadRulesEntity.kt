/*
 * Room entity holding one set of file upload limits in a single row.
 */
package com.zenlalin.android.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id defaults to 1, so rows saved without an id share one key; both lists are kept as JSON
 * text that callers must encode and decode.
 */
@Entity(tableName = "file_upload_rules")
data class FileUploadRulesEntity(
    @PrimaryKey
    val id: Long = 1,
    @ColumnInfo(name = "accepted_file_extension_list_json")
    val acceptedFileExtensionListJson: String,
    @ColumnInfo(name = "accepted_file_type_list_json")
    val acceptedFileTypeListJson: String,
    @ColumnInfo(name = "max_file_size")
    val maxFileSize: Long,
    @ColumnInfo(name = "max_width")
    val maxWidth: Int,
    @ColumnInfo(name = "max_height")
    val maxHeight: Int,
    @ColumnInfo(name = "compression")
    val compression: Int
)
