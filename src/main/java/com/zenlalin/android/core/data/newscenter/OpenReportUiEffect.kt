/*
 * Module-internal UiEffect that carries a report's string id.
 */
package com.zenlalin.android.core.data.newscenter

import com.zenlalin.android.common.ui.effect.UiEffect

internal data class OpenReportUiEffect(
    val reportId: String,
) : UiEffect()
