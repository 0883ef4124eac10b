/*
 * Receives a visitor list's row, more-options and block clicks.
 */
package cz.evlera.zenlalin.android.ui.visitor

import cz.evlera.zenlalin.android.data.visitor.Visitor

interface VisitorListCallback {

    fun onVisitorClick(visitor: Visitor)
    fun onMoreOptionClick(visitor: Visitor)
    fun onBlockClick(visitor: Visitor)
}
