/*
 * Formats a price with the default-locale DecimalFormat, followed by the upper-cased currency
 * code.
 */
package com.zenlalin.android.core.domain.subscription

import java.text.DecimalFormat

fun formatPrice(price: Double, currencyCode: String) =
    "${DecimalFormat().format(price)} ${currencyCode.uppercase()}"
