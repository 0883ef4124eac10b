package cz.evlera.zenlalin.android.data.settings

/**
 * zenlalinId is null unless one is passed.
 */
data class FacebookPage(
    val id: String,
    val name: String,
    val zenlalinId: String? = null
)
