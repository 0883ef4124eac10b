/*
 * Facebook field names and a permission list covering email and page metadata, messaging and
 * listing.
 */
package cz.evlera.zenlalin.android.data.constants

internal object FacebookConstants {
    const val ACCOUNTS = "accounts"
    const val FIELDS = "fields"
    val FACEBOOK_PERMISSIONS = listOf("email", "pages_manage_metadata", "pages_messaging", "pages_show_list")
}
