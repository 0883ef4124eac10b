/*
 * Builds FileUploadRules from the upload-rules web response. The accepted extensions, accepted
 * types and maximum file size come from the server, while the image limits are set locally.
 */
package com.zenlalin.android.core.mapper.common.fileuloadrules

import com.zenlalin.android.core.data.common.FileUploadRules
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.common.FileUploadResponse
import javax.inject.Inject

class FileUploadResponseToFileUploadRulesMapper @Inject constructor() :
    Mapper<FileUploadResponse, FileUploadRules> {
    override fun map(
        input: FileUploadResponse
    ): FileUploadRules {
        return FileUploadRules(
            acceptedFileExtensions = input.acceptedFileExtensions,
            acceptedFileTypes = input.acceptedFileTypes,
            maxFileSize = input.maxFileSize,
            maxWidth = 2048,
            maxHeight = 2048,
            compression = 70
        )
    }
}
