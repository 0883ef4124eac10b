package cz.evlera.zenlalin.android.domain.common

import com.squareup.moshi.Moshi

/**
 * Base class for all the repositories.
 */
abstract class BaseRepository(moshi: Moshi) : BaseDataMapper(moshi)
