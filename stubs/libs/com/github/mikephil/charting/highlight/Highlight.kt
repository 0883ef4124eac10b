// Stands in for MPAndroidChart's com.github.mikephil.charting.highlight.Highlight (library not served):
// the selected value (its x and y) and the index of its data set.
package com.github.mikephil.charting.highlight

data class Highlight(val x: Float, val y: Float, val dataSetIndex: Int)
