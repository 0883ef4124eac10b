/*
 * A read-only visitor-info row that shows the text, an icon and a divider. It forwards taps to the
 * caller and offers to copy the text on a long press. setup fills every part and sets both
 * listeners again, so calling it again rebinds the row to another item.
 */
package cz.evlera.zenlalin.android.ui.visitorprofile.profile.info

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.util.extensions.showCopyPopupMenu

import java.util.Locale

class VisitorInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseVisitorInfoView(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_visitor_info, this)
    }

    fun setup(
        visitorInfo: VisitorInfo,
        isLastView: Boolean,
        clickCallback: (VisitorInfo) -> Unit,
    ) {
        findViewById<TextView>(R.id.contentTextView).text = visitorInfo.text
        findViewById<View>(R.id.divider).isInvisible = isLastView

        // Location rows show a flag loaded from an address built from a string resource and the
        // lowercased country code. Every other kind uses the drawable from getIcon,
        // circle-cropped.
        if (visitorInfo is VisitorInfo.Location) {
            // Lowercased with the device's default locale before it is placed into the address.
            val countryCode = visitorInfo.countryCode?.lowercase(Locale.getDefault())
            Glide.with(findViewById<ImageView>(R.id.iconImageView))
                .load(context?.getString(R.string.flag_directory_address, countryCode))
                .apply(RequestOptions.fitCenterTransform())
                .into(findViewById(R.id.iconImageView))
        } else {
            Glide.with(findViewById<ImageView>(R.id.iconImageView))
                .load(getIcon(visitorInfo))
                .apply(RequestOptions.centerInsideTransform().circleCrop())
                .into(findViewById(R.id.iconImageView))
        }

        findViewById<ConstraintLayout>(R.id.container).setOnClickListener {
            clickCallback(visitorInfo)
        }

        // Copies the text currently shown in contentTextView, which setup took from
        // visitorInfo.text.
        findViewById<ConstraintLayout>(R.id.container).setOnLongClickListener {
            findViewById<ConstraintLayout>(R.id.container).showCopyPopupMenu(
                context = context,
                label = context.getString(android.R.string.copy),
                content = findViewById<TextView>(R.id.contentTextView).text.toString(),
            )

            // Returning true consumes the long press, so clickCallback does not also run.
            return@setOnLongClickListener true
        }
    }

}
