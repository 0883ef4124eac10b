/*
 * Fills a fresh dialog_zenlalin view from string resources and installs it on one shared
 * MaterialAlertDialogBuilder, which setup returns. Unlike DialogFactory, it uses -1 for every
 * absent value, including the negative text. It also sets no image and attaches no click
 * listeners. Each setup call replaces the view installed by the call before it.
 */
package cz.evlera.zenlalin.android.util.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import cz.evlera.zenlalin.android.R

/**
 * Wraps a MaterialAlertDialogBuilder preset with the dialog_zenlalin layout. Callers add
 * listeners and show the dialog through the returned builder.
 */
class ZenlalinDialogBuilder(private val context: Context) {

    /**
     * The view inflated here is only a placeholder until setup swaps in a new one, and the same
     * builder object is returned on every call.
     */
    private val builder = MaterialAlertDialogBuilder(context).apply {
        setView(LayoutInflater.from(context).inflate(R.layout.dialog_zenlalin, null))
    }

    /**
     * The defaults hide every text and button and choose DANGER as the button style. If
     * positiveButtonText is set and type is PRIMARY, only primaryButton is made visible and given
     * the text. dangerButton is left untouched and keeps its layout visibility, and the same holds
     * the other way round for DANGER.
     */
    fun setup(
        @StringRes title: Int = -1,
        @StringRes message: Int = -1,
        @StringRes positiveButtonText: Int = -1,
        @StringRes negativeButtonText: Int = -1,
        type: ZenlalinDialogType = ZenlalinDialogType.DANGER
    ): MaterialAlertDialogBuilder {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_zenlalin, null)

        if (title != -1) {
            view.findViewById<TextView>(R.id.titleTextView).apply { setText(title) }
        } else {
            view.findViewById<TextView>(R.id.titleTextView).apply { visibility = View.GONE }
        }

        if (message != -1) {
            view.findViewById<TextView>(R.id.messageTextView).apply { setText(message) }
        } else {
            view.findViewById<TextView>(R.id.messageTextView).apply { visibility = View.GONE }
        }

        if (positiveButtonText != -1 && type == ZenlalinDialogType.PRIMARY) {
            view.findViewById<MaterialButton>(R.id.primaryButton).apply { visibility = View.VISIBLE }
            view.findViewById<MaterialButton>(R.id.primaryButton).apply { setText(positiveButtonText) }
        } else if (positiveButtonText != -1 && type == ZenlalinDialogType.DANGER) {
            view.findViewById<MaterialButton>(R.id.dangerButton).apply { visibility = View.VISIBLE }
            view.findViewById<MaterialButton>(R.id.dangerButton).apply { setText(positiveButtonText) }
        } else {
            view.findViewById<MaterialButton>(R.id.primaryButton).apply { visibility = View.GONE }
            view.findViewById<MaterialButton>(R.id.dangerButton).apply { visibility = View.GONE }
        }

        if (negativeButtonText != -1) {
            view.findViewById<MaterialButton>(R.id.secondaryButton).apply { setText(negativeButtonText) }
        }
        view.findViewById<MaterialButton>(R.id.secondaryButton).apply { visibility = if (negativeButtonText != -1) View.VISIBLE else View.GONE }

        // setView replaces the placeholder, or the view from an earlier setup call, on the shared
        // builder.
        builder.setView(view)

        return builder
    }
}
