// Stands in for MPAndroidChart's com.github.mikephil.charting.model.GradientColor (library not served):
// a bar fill running from startColor at the bar's bottom to endColor at its top.
package com.github.mikephil.charting.model

class GradientColor(var startColor: Int, var endColor: Int)
