package com.zenlalin.android.core.data.common

/**
 * Which files the account may send in a chat, and how large images are scaled and compressed
 * before upload.
 */
data class FileUploadRules(
    val acceptedFileExtensions: List<String>,
    val acceptedFileTypes: List<String>,
    val maxFileSize: Long,
    val maxWidth: Int,
    val maxHeight: Int,
    val compression: Int
)
