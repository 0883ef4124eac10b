/*
 * Defines the actions the usage-list screen dispatches: going back, applying streamed usage data,
 * syncing with an optional usage to open afterwards, and opening one usage's detail.
 */
package com.zenlalin.android.feature.usage.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.usage.UsageData
import com.zenlalin.android.core.data.usage.UsageType

sealed class UsageListUiAction : UiAction {
    object NavigateBack : UsageListUiAction()
    data class UpdateUsage(val data: UsageData) : UsageListUiAction()
    data class FetchData(val usageTarget: UsageType?, val threshold: Int) : UsageListUiAction()
    data class OpenUsageDetail(val usage: UsageType) : UsageListUiAction()
}
