// Stands in for MPAndroidChart's com.github.mikephil.charting.data.Entry and BarEntry (library not
// served): one point of a chart; a stacked bar entry keeps its segments and their sum as y.
package com.github.mikephil.charting.data

open class Entry(var x: Float, var y: Float)

class BarEntry : Entry {
    /** The stacked segments, bottom first; null for a plain bar. */
    val yVals: FloatArray?

    constructor(x: Float, y: Float) : super(x, y) {
        yVals = null
    }

    constructor(x: Float, vals: FloatArray) : super(x, vals.sum()) {
        yVals = vals
    }
}
