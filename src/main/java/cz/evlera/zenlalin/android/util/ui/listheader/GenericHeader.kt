package cz.evlera.zenlalin.android.util.ui.listheader

/**
 * Implemented by list items that render as section headers through GenericHeaderViewHolder.
 */
interface GenericHeader {
    /**
     * String resource id, passed straight to TextView.setText(Int).
     */
    val titleRes: Int
}
