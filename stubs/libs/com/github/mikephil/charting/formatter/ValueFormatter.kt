// Stands in for MPAndroidChart's com.github.mikephil.charting.formatter.ValueFormatter (library not
// served): turns a value into the label text drawn for it.
package com.github.mikephil.charting.formatter

open class ValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()
}
