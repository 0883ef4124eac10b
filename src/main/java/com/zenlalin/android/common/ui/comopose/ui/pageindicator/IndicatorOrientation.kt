package com.zenlalin.android.common.ui.comopose.ui.pageindicator

/**
 * Direction in which DotPageIndicator lays out its dots.
 */
enum class IndicatorOrientation {
    Horizontal,
    Vertical
}
