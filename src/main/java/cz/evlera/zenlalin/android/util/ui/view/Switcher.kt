/*
 * Wraps a switch that reports touches to onClicked instead of toggling through clicks. The checked
 * state is left to be set from code through setChecked.
 */
package cz.evlera.zenlalin.android.util.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import cz.evlera.zenlalin.android.R

class Switcher @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var isChecked: Boolean = false
    var onClicked: (() -> Unit)? = null

    init {
        View.inflate(context, R.layout.view_check_control_switch, this)
        // Because clicks are off and move events are consumed, neither a tap nor a drag changes
        // the state through the switch's own click handling.
        findViewById<SwitchCompat>(R.id.switcher).isClickable = false
        // Move events are consumed; every other touch event notifies onClicked
        findViewById<SwitchCompat>(R.id.switcher).setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_MOVE -> true
                else -> {
                    onClicked?.invoke()
                    // Returning false leaves the event unconsumed, so the switch's own touch
                    // handling still runs after onClicked.
                    false
                }
            }
        }
    }

    fun isChecked(): Boolean = findViewById<SwitchCompat>(R.id.switcher).isChecked

    fun setChecked(value: Boolean) {
        findViewById<SwitchCompat>(R.id.switcher).isChecked = value
        isChecked = value
    }
}
