/*
 * Builds a row from the view_switch_line layout with a title, an optional description and a
 * switch, set up from XML attributes at inflation. A single stored listener carries switch changes
 * to callers: onSwitchChecked installs it, and setSwitchChecked detaches it around code-driven
 * updates so that only user toggles reach the callback.
 */
package cz.evlera.zenlalin.android.util.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.util.extensions.px
import cz.evlera.zenlalin.android.util.extensions.setCheckedDistinct

class SwitchLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Kept so that setSwitchChecked can reattach the same listener after a silent update. It is
     * null until onSwitchChecked is called.
     */
    private var listener: CompoundButton.OnCheckedChangeListener? = null

    init {
        inflate(context, R.layout.view_switch_line, this)

        // Attribute indices within R.styleable.SwitchLineView: 0 = background, 1 = description, 2 = title
        context.obtainStyledAttributes(attrs, R.styleable.SwitchLineView, 0, 0).run {
            findViewById<TextView>(R.id.titleTextView).text =
                getString(2)

            // A missing description and an empty one are treated alike, so both hide the
            // description view. Only a non-empty one adds the top margin on the title.
            getString(1)
                .takeUnless { it.isNullOrEmpty() }.also {
                    if (it != null) {
                        findViewById<TextView>(R.id.descriptionTextView).text = it
                        findViewById<TextView>(R.id.titleTextView).updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            setMargins(0, 8.px, 0, 0)
                        }
                    } else {
                        findViewById<TextView>(R.id.descriptionTextView).visibility = View.GONE
                    }
                }

            // -1 marks a missing attribute, so the container keeps its background from the layout
            // unless one is given.
            getResourceId(0, -1)
                .takeUnless { it == -1 }.also {
                    if (it != null) findViewById<ConstraintLayout>(R.id.container).setBackgroundResource(it)
                }

            // Called only after all three reads, because the typed array must not be read once it
            // is recycled.
            recycle()
        }
    }

    fun setDescription(@StringRes stringRes: Int) {
        findViewById<TextView>(R.id.descriptionTextView).setText(stringRes)
    }

    fun setSwitchChecked(value: Boolean) {
        // Without this detach, a value set from code would run the onChecked callback as though
        // the user had toggled the switch.
        findViewById<SwitchCompat>(R.id.enabledSwitch).setOnCheckedChangeListener(null)
        findViewById<SwitchCompat>(R.id.enabledSwitch).setCheckedDistinct(value)
        findViewById<SwitchCompat>(R.id.enabledSwitch).setOnCheckedChangeListener(listener)
    }

    fun onSwitchChecked(onChecked: (Boolean) -> Unit) {
        // Replaces any earlier callback, so only the latest one is stored and invoked.
        listener = CompoundButton.OnCheckedChangeListener { _, isChecked -> onChecked(isChecked) }
        findViewById<SwitchCompat>(R.id.enabledSwitch).setOnCheckedChangeListener(listener)
    }
}
