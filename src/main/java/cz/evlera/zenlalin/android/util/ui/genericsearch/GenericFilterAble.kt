package cz.evlera.zenlalin.android.util.ui.genericsearch

/**
 * Interface for generic search adapter, that provides filter string
 */
interface GenericFilterAble {
    /**
     * Text that search input is prefix-matched against.
     */
    val filterValue: String
    val id: String
    fun compareContents(other: GenericFilterAble): Boolean
}
