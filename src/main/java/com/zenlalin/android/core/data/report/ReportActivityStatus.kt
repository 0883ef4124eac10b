/*
 * Report activity states, each exposing the string key required by EnumWithKey.
 */
package com.zenlalin.android.core.data.report

import com.zenlalin.android.core.data.common.EnumWithKey

enum class ReportActivityStatus: EnumWithKey {

    DELIVERED {
        override val key: String = "delivered"
    },
    OPENED {
        override val key: String = "opened"
    }
}
