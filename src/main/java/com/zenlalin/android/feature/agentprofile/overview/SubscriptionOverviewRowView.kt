/*
 * Shows one subscription package feature as a single styled line: the feature title in a medium
 * dark text appearance, then a space, then its detail text in a regular grey appearance. Call
 * setup once per row with a feature. It builds the text and shows either the icon or the dot,
 * depending on showAddonInfo.
 */
package com.zenlalin.android.feature.agentprofile.overview

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.subscription.feature.SubscriptionPackageFeature
import com.zenlalin.android.feature.databinding.ViewSubscriptionOverviewRowBinding

class SubscriptionOverviewRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflates the row layout and attaches it to this LinearLayout, so the binding's views exist
     * as soon as the row is constructed.
     */
    private val binding = ViewSubscriptionOverviewRowBinding.inflate(LayoutInflater.from(context), this, true)

    fun setup(feature: SubscriptionPackageFeature) {
        val ssb = SpannableStringBuilder().apply {
            val mediumBlack = SpannableString(feature.title).apply {
                // The dark style spans the whole title and nothing after it.
                setSpan(
                    TextAppearanceSpan(context, R.style.TextMedium_Normal_Dark),
                    0,
                    feature.title.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            append(mediumBlack)
            append(" ")
        }

        // Exactly one of the two images is visible: the dot for add-on features, the icon for all
        // others.
        binding.iconImageView.isVisible = !feature.showAddonInfo
        binding.dotImageView.isVisible = feature.showAddonInfo

        // For add-on features the note is ignored and the add-on label follows the text after a
        // space.
        val regularGrey = SpannableString(if (feature.showAddonInfo) {
            "${feature.text.orEmpty()} ${context.getString(R.string.subscription_package_add_on)}"
        } else {
            // A null text becomes empty, and a non-empty note is added in parentheses: text "5
            // listings" with note "monthly" gives "5 listings (monthly)".
            if (feature.note.isNullOrEmpty()) feature.text.orEmpty() else "${feature.text.orEmpty()} (${feature.note})"
        }).apply {
            // The span length comes from this string because each branch builds a different
            // length.
            setSpan(
                TextAppearanceSpan(context, R.style.TextRegular_Normal_Grey),
                0,
                this.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        ssb.append(regularGrey)
        binding.titleTextView.text = ssb
    }
}
