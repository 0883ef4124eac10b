/*
 * Shared string keys for Facebook requests and the list of permissions to request.
 */
package com.zenlalin.android.core.data.facebook

object FacebookConstants {
    const val ACCOUNTS = "accounts"
    const val FIELDS = "fields"
    val FACEBOOK_PERMISSIONS = listOf(
        "email",
        "pages_manage_metadata",
        "pages_messaging",
        "pages_show_list"
    )
}
