/*
 * Report interval types, YEARLY and WEEKLY, each mapped through EnumWithKey to its own string key.
 */
package com.zenlalin.android.core.data.report

import com.zenlalin.android.core.data.common.EnumWithKey

enum class ReportIntervalType: EnumWithKey {

    YEARLY {
        override val key: String = "annual_overview"
    },

    WEEKLY {
        override val key: String = "account_overview"
    }
}
