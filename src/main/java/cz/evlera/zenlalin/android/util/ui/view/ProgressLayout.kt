/*
 * Progress view that passes the same progress layout resource to BaseCompoundView from each
 * constructor and offers an optional caption.
 */
package cz.evlera.zenlalin.android.util.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.util.extensions.setVisible

class ProgressLayout : BaseCompoundView {
    constructor(context: Context) : super(context, R.layout.view_progress)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, R.layout.view_progress)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr, R.layout.view_progress)

    override fun onLayoutInflated() {}

    /**
     * A null or empty text clears the caption and hides its view; any other text shows it.
     */
    fun setText(text: String?) {
        findViewById<TextView>(R.id.text).text = text.orEmpty()
        findViewById<TextView>(R.id.text).setVisible(!text.orEmpty().isNullOrEmpty())
    }
}
