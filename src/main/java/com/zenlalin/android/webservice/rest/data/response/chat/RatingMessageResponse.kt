/*
 * Pairs an integer rating value with optional text, which may be null.
 */
package com.zenlalin.android.webservice.rest.data.response.chat

data class RatingMessageResponse(val value: Int, val text: String?)
