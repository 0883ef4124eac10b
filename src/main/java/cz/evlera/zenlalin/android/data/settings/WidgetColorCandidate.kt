/*
 * Pairs a color with its list position and selection state.
 */
package cz.evlera.zenlalin.android.data.settings

data class WidgetColorCandidate(val position: Int, val color: Int, val selected: Boolean)
