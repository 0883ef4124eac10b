// Stands in for MPAndroidChart's com.github.mikephil.charting.data.ChartData, LineData and BarData
// (library not served): the data sets a chart draws and the range their entries span.
package com.github.mikephil.charting.data

abstract class ChartData<S : DataSet<*>>(sets: List<S>) {
    internal val dataSets: MutableList<S> = sets.toMutableList()

    private val allEntries get() = dataSets.flatMap { it.entries }
    internal val xMin get() = allEntries.minOfOrNull { it.x } ?: 0f
    internal val xMax get() = allEntries.maxOfOrNull { it.x } ?: 0f
    internal val yMin get() = allEntries.minOfOrNull { it.y } ?: 0f
    internal val yMax get() = allEntries.maxOfOrNull { it.y } ?: 0f
}

class LineData : ChartData<LineDataSet>(emptyList()) {
    fun addDataSet(dataSet: LineDataSet) {
        dataSets.add(dataSet)
    }

    fun getDataSetByIndex(index: Int): LineDataSet? = dataSets.getOrNull(index)
}

class BarData(dataSet: BarDataSet?) : ChartData<BarDataSet>(listOfNotNull(dataSet)) {
    /** Width of one bar in x units. */
    var barWidth: Float = 0.85f
}
