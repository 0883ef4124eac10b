// Stands in for MPAndroidChart's com.github.mikephil.charting.interfaces.datasets.ILineDataSet (library
// not served): the visibility switch of a line data set.
package com.github.mikephil.charting.interfaces.datasets

interface ILineDataSet {
    var isVisible: Boolean
}
