/*
 * Upload limits: accepted file extensions, accepted file types and a maximum file size.
 */
package com.zenlalin.android.webservice.rest.data.response.common

data class FileUploadResponse(
    val acceptedFileExtensions: List<String>,
    val acceptedFileTypes: List<String>,
    val maxFileSize: Long
)
