/*
 * Contract for label-value items with an optional icon and link-type flags.
 */
package com.zenlalin.android.core.data.common

interface LabelValueInterface {
    val label: String?

    val value: String?

    val extraIcon: Int?

    val isAnyLink: Boolean

    val isEmail: Boolean

    val isWebUrl: Boolean
}
