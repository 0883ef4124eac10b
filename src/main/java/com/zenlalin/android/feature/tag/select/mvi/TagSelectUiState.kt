/*
 * Immutable tag-selection screen snapshot held as a UiState; a change is a copy() with altered
 * fields.
 */
package com.zenlalin.android.feature.tag.select.mvi

import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.tag.SelectableTag
import com.zenlalin.android.core.data.tag.TagSelectMode

/**
 * Only query has a default, so every other field must be supplied.
 */
data class TagSelectUiState(
    val tags: List<SelectableTag>,
    val conversationId: String?,
    val contactId: String?,
    val query: String? = null,
    val isLimitedAccessAgent: Boolean,
    val mode: TagSelectMode,
) : UiState
