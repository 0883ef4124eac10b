/*
 * Fills one subscription package card with the package name, the monthly price with its currency,
 * one row per feature and the confirm button that suits the package type. The adapter calls bind
 * for each position, and bind does all the work through setPrice and createSubscriptionTextView.
 * The decimalFormat field belongs to each holder and is reused on every bind.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration.freeconfirmation.adapter

import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.subscriptionexpiration.SubscriptionPackage
import cz.evlera.zenlalin.android.data.subscriptionexpiration.SubscriptionPackageType
import cz.evlera.zenlalin.android.data.subscriptionexpiration.feature.SubscriptionFeaturePackage
import cz.evlera.zenlalin.android.util.extensions.getPx
import java.text.DecimalFormat
import java.util.Locale

class SubscriptionPackageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Built with the default locale's number pattern, so grouping and decimal separators follow
     * the device settings.
     */
    private val decimalFormat = DecimalFormat()

    fun bind(
        subscriptionPackage: SubscriptionPackage,
        onClick: (SubscriptionPackage) -> Unit
    ) {
        itemView.findViewById<TextView>(R.id.packageNameTextView)
            .setText(subscriptionPackage.type.nameRes)
        setPrice(subscriptionPackage)
        // Each feature becomes a new TextView appended to subscriptionItems, in the order of the
        // features list.
        subscriptionPackage.features.forEach {
            val view = createSubscriptionTextView(it)
            itemView.findViewById<LinearLayout>(R.id.subscriptionItems).addView(view)
        }

        // Only one of the two confirm buttons is visible: the primary one for every type except
        // FREE, and the secondary one only for FREE.
        itemView.findViewById<Button>(R.id.confirmPrimaryButton).isVisible =
            subscriptionPackage.type != SubscriptionPackageType.FREE

        itemView.findViewById<MaterialButton>(R.id.confirmSecondaryButton).isVisible =
            subscriptionPackage.type == SubscriptionPackageType.FREE

        // Types other than STANDARD and FREE keep whatever text the layout gives the primary
        // button.
        when (subscriptionPackage.type) {
            SubscriptionPackageType.STANDARD -> {
                itemView.findViewById<Button>(R.id.confirmPrimaryButton).setText(R.string.general_continue)
            }
            SubscriptionPackageType.FREE -> {
                itemView.findViewById<MaterialButton>(R.id.confirmSecondaryButton).setText(R.string.subscription_package_free)
            }
            else -> {
                // Do nothing
            }
        }

        // Both buttons get the same listener, so whichever one is visible reports this package to
        // onClick.
        itemView.findViewById<MaterialButton>(R.id.confirmSecondaryButton)
            .setOnClickListener { onClick(subscriptionPackage) }
        itemView.findViewById<Button>(R.id.confirmPrimaryButton)
            .setOnClickListener { onClick(subscriptionPackage) }
    }

    private fun setPrice(subscriptionPackage: SubscriptionPackage) {
        // For example, priceMonthly 1299.5 with currencyCode "eur" gives "1,299.5 EUR" under an
        // English default locale.
        val price = decimalFormat.format(subscriptionPackage.pricing.priceMonthly) +
                " " + subscriptionPackage.pricing.currencyCode.toUpperCase(Locale.getDefault())
        itemView.findViewById<TextView>(R.id.priceTextView).text = price

    }

    /**
     * New features get the medium text style and the others the regular one, applied after the
     * icon is set up.
     */
    private fun createSubscriptionTextView(item: SubscriptionFeaturePackage): TextView {
        return TextView(itemView.context).apply {
            setTextColor(ContextCompat.getColor(itemView.context, R.color.text_color_primary))
            text = item.text
            compoundDrawablePadding = 8.getPx()
            gravity = Gravity.CENTER_VERTICAL
            // Enabled features show the resolve icon tinted with the primary color, and disabled
            // ones show the close icon tinted with danger_500.
            val (iconId, colorId) = if (item.isEnabled) {
                R.drawable.ic_resolve to R.color.colorPrimary
            } else {
                R.drawable.ic_close to R.color.danger_500
            }

            // Without an icon the view is returned as is, skipping the text appearance
            val drawable = ContextCompat.getDrawable(itemView.context, iconId) ?: return this
            // Wrapping lets setTint work on platform versions where the plain drawable does not
            // support tinting.
            val wrappedDrawable = DrawableCompat.wrap(drawable)
            wrappedDrawable.setTint(ContextCompat.getColor(itemView.context, colorId))
            // The relative start slot puts the icon before the text in both left-to-right and
            // right-to-left layouts.
            setCompoundDrawablesRelativeWithIntrinsicBounds(wrappedDrawable, null, null, null)
        }.also { textView ->
            TextViewCompat.setTextAppearance(
                textView,
                if (item.isNew) R.style.TextMedium else R.style.TextRegular
            )
        }
    }
}
