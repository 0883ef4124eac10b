/*
 * Prepares FileUploadRules for the database by writing both string lists as JSON text with a Moshi
 * List<String> adapter and copying the numeric limits. The result is the form that
 * FileUploadRulesEntityToFileUploadRulesMapper reads back.
 */
package com.zenlalin.android.core.mapper.common.fileuloadrules

import com.zenlalin.android.core.data.common.FileUploadRules
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.database.entity.FileUploadRulesEntity
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import javax.inject.Inject

class FileUploadRulesToFileUploadRulesEntityMapper @Inject constructor(
    private val moshi: Moshi,
) : Mapper<FileUploadRules, FileUploadRulesEntity> {
    override fun map(
        input: FileUploadRules
    ): FileUploadRulesEntity {

        // Uses the same list-of-strings type as the reading mapper, so the stored JSON arrays
        // round-trip.
        val stringListAdapter = moshi.adapter<List<String>>(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java
            )
        )

        return FileUploadRulesEntity(
            acceptedFileExtensionListJson = stringListAdapter.toJson(input.acceptedFileExtensions),
            acceptedFileTypeListJson = stringListAdapter.toJson(input.acceptedFileTypes),
            maxFileSize = input.maxFileSize,
            maxHeight = input.maxHeight,
            maxWidth = input.maxWidth,
            compression = input.compression,
        )
    }
}
