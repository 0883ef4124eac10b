package com.zenlalin.android.webservice.rest.data.request.tag

/**
 * Model for saving or updating tag
 */
data class TagSaveOrUpdateRequest(val color: String, val name: String, val description: String)
