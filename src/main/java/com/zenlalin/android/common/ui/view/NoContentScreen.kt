/*
 * Fills an empty-state layout with title, description, button label, optional icon and container
 * colour from XML attributes. Code can later replace the texts and icon and attach a button
 * action.
 */
package com.zenlalin.android.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.zenlalin.android.common.ui.R

/**
 * Layout for entire screen to display when no data is present
 */
class NoContentScreen @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflation comes first because every findViewById below needs the children that this call
     * attaches to the view.
     */
    init {
        inflate(context, R.layout.view_no_content_screen, this)

        val styledAttributes = context.obtainStyledAttributes(
            attrs, R.styleable.NoContentScreenView, 0, 0
        )
        // getString gives null when an attribute is not set in XML, so the text view shows
        // nothing; the same holds for the description and button label.
        findViewById<TextView>(R.id.titleTextView).text = styledAttributes.getString(
            R.styleable.NoContentScreenView_titleText
        )
        findViewById<TextView>(R.id.descriptionTextView).text = styledAttributes.getString(
            R.styleable.NoContentScreenView_descriptionText
        )
        findViewById<MaterialButton>(R.id.actionButton).text = styledAttributes.getString(
            R.styleable.NoContentScreenView_buttonText
        )

        // A missing icon attribute keeps whatever image the inflated layout already declares.
        styledAttributes.getDrawable(R.styleable.NoContentScreenView_icon)?.let {
            findViewById<ImageView>(R.id.iconImageView).setImageDrawable(it)
        }

        // Without a containerColor attribute, the background falls back to the white colour
        // resource.
        findViewById<LinearLayout>(R.id.container).setBackgroundColor(
            styledAttributes.getColor(
                R.styleable.NoContentScreenView_containerColor, ContextCompat.getColor(
                    context, R.color.white
                )
            )
        )
        styledAttributes.recycle()
    }

    fun setTitle(titleRes: String) {
        findViewById<TextView>(R.id.titleTextView).text = titleRes
    }

    fun setDescription(descriptionRes: String) {
        findViewById<TextView>(R.id.descriptionTextView).text = descriptionRes
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        findViewById<ImageView>(R.id.iconImageView).setImageResource(iconRes)
    }

    /**
     * Shows the button and installs the callback; calling this again replaces the earlier
     * listener.
     */
    fun onButtonClicked(callback: () -> Unit) {
        findViewById<MaterialButton>(R.id.actionButton).apply {
            visibility = View.VISIBLE
        }.setOnClickListener { callback() }
    }
}
