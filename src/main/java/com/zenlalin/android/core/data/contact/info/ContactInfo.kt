/*
 * Common shape for contact details shown as a label-and-text pair.
 */
package com.zenlalin.android.core.data.contact.info

interface ContactInfo {

    val isContactProperty: Boolean

    val label: String?

    val text: String?

}
