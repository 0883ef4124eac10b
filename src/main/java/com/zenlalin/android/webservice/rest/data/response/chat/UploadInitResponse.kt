/*
 * Pairs a non-null url with a non-null token string.
 */
package com.zenlalin.android.webservice.rest.data.response.chat

data class UploadInitResponse(val url: String,
                              val token: String)
