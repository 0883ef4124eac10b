/*
 * Page types offered in the select sheet; each pairs a label resource with the Facebook
 * permissions it needs.
 */
package com.zenlalin.android.feature.facebook.connect.select

import com.zenlalin.android.common.ui.R

enum class FacebookPageType(
    val textRes: Int,
    val permissions: List<String>
) {
    PERSONAL(R.string.facebook_connect_select_page_type_personal, listOf(
        "email",
        "pages_manage_metadata",
        "pages_messaging",
        "pages_show_list"
    )),
    /**
     * BUSINESS is PERSONAL's permissions plus business_management; this works because PERSONAL is
     * declared first.
     */
    BUSINESS(R.string.facebook_connect_select_page_type_business, PERSONAL.permissions + listOf(
        "business_management"
    ))
}
