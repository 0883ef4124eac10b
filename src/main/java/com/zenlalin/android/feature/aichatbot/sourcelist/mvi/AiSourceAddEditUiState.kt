/*
 * Holds the add-or-edit form's state: current and original title and URL, the chosen type,
 * per-field string-resource error ids, and screen state, plus derived edit and change flags.
 */
package com.zenlalin.android.feature.aichatbot.sourcelist.mvi

import androidx.annotation.StringRes
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.aichatbot.AiSource

data class AiSourceAddEditUiState(
    val id: String? = null,

    val title: String = "",
    val originalTitle: String = title,
    @StringRes val titleError: Int? = null,

    val url: String = "",
    val originalUrl: String = url,
    @StringRes val urlError: Int? = null,

    val type: AiSource.Type = AiSource.Type.WEB,
    @StringRes val formatError: Int? = null,
    @StringRes val alertBoxError: Int? = null,

    val screenState: ScreenState = ScreenState.Loading,
) : UiState {

    val isEdit: Boolean
        get() = id != null

    /**
     * Only title and URL are compared, so changing the type alone leaves this false. Because the
     * originals default to the initial values, a freshly built state reports no change.
     */
    val wasChanged: Boolean
        get() = title != originalTitle || url != originalUrl
}
