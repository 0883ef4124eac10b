/*
 * Holds one selectable widget color pair with a flag marking it custom.
 */
package com.zenlalin.android.core.data.widget

data class ColorCandidateWidget(val colorStart: Int, val colorEnd: Int, val isCustom: Boolean)
