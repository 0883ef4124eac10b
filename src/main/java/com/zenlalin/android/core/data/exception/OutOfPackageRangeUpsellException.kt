/*
 * Thrown when an action falls outside the package range, naming which upsell type applies.
 */
package com.zenlalin.android.core.data.exception

import com.zenlalin.android.common.ui.NonLoggedThrowable
import com.zenlalin.android.core.data.upsell.UpSellType

data class OutOfPackageRangeUpsellException(val upsellType: UpSellType) : NonLoggedThrowable()
