/*
 * Settings row that inflates view_settings_value_link into itself. It applies a background and a
 * label from the SettingsLinkValue attributes once at construction, and callers set the value text
 * later.
 */
package cz.evlera.zenlalin.android.ui.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import cz.evlera.zenlalin.android.R

class SettingsValueLink @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.view_settings_value_link, this)

        context.obtainStyledAttributes(attrs, R.styleable.SettingsLinkValue, 0, 0).apply {
            // index 0: container background, index 1: label text
            getResourceId(0, -1).run {
                // -1 means the attribute is unset, so the layout's own background is kept.
                if (this != -1) {
                    findViewById<LinearLayout>(R.id.container).setBackgroundResource(this)
                }
            }
            findViewById<TextView>(R.id.labelTextView).text = getString(1)
            // All attributes must be read before recycle returns the TypedArray.
            recycle()
        }
    }

    /**
     * Passing null shows empty value text.
     */
    fun setValue(value: String?) {
        findViewById<TextView>(R.id.valueTextView).text = value
    }
}
