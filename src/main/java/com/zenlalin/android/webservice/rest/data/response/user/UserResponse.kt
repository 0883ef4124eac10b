/*
 * Holds a user's profile and state; only noPassword is nullable, and role and status stay raw
 * strings.
 */
package com.zenlalin.android.webservice.rest.data.response.user

data class UserResponse(
    val id: String,
    val active: Boolean,
    val avatar: String,
    val description: String,
    val email: String,
    val fullname: String,
    val nickname: String,
    val role: String,
    val status: String,
    val noPassword: Boolean?
)
