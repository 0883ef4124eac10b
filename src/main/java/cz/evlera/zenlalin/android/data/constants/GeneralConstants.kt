/*
 * Shared values: the support address, the upload file part name and sort order keywords.
 */
package cz.evlera.zenlalin.android.data.constants

object GeneralConstants {
    const val SUPPORT_EMAIL = "support@chat-vendor.example"
    const val FILE_UPLOAD_PART_NAME = "file"
    const val ORDER_ASC = "asc"
    const val ORDER_DESC = "desc"
}
