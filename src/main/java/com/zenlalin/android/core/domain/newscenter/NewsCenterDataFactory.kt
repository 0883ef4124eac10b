package com.zenlalin.android.core.domain.newscenter

import com.zenlalin.android.core.prefmanager.FastStorage
import javax.inject.Inject

/**
 * Builds the news center's list items; it reads what was already seen from FastStorage.
 */
class NewsCenterDataFactory @Inject constructor(
    private val fastStorage: FastStorage,
)
