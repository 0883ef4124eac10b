/*
 * Restores FileUploadRules from its database row, where both string lists are held as JSON text.
 * Each list is parsed with a Moshi List<String> adapter, and the numeric limits are copied
 * unchanged.
 */
package com.zenlalin.android.core.mapper.common.fileuloadrules

import com.zenlalin.android.core.data.common.FileUploadRules
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.database.entity.FileUploadRulesEntity
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import javax.inject.Inject

class FileUploadRulesEntityToFileUploadRulesMapper @Inject constructor(
    private val moshi: Moshi,
) : Mapper<FileUploadRulesEntity, FileUploadRules> {
    override fun map(
        input: FileUploadRulesEntity
    ): FileUploadRules {

        // Created on every call; the parameterized type tells Moshi to decode a JSON array of
        // strings.
        val stringListAdapter = moshi.adapter<List<String>>(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java
            )
        )

        return FileUploadRules(
            acceptedFileExtensions = stringListAdapter.fromJson(
                input.acceptedFileExtensionListJson
            ) ?: emptyList(),
            acceptedFileTypes = stringListAdapter.fromJson(
                input.acceptedFileTypeListJson
            ) ?: emptyList(),
            maxFileSize = input.maxFileSize,
            maxWidth = input.maxWidth,
            maxHeight = input.maxHeight,
            compression = input.compression,
        )
    }
}
