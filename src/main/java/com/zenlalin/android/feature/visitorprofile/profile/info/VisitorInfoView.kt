/*
 * Shows one visitor info entry as a read-only row. setup chooses the text, the cell background and
 * the icon from the VisitorInfo subtype, then wires tap and long-press. The row has two image
 * views: a plain one for flags and browsers, and a circled one for the other icons. The unused
 * view is hidden by setting its alpha to 0, and its visibility is left unchanged. Tap passes the
 * entry to the caller's callback, and long-press offers to copy the shown text.
 */
package com.zenlalin.android.feature.visitorprofile.profile.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.extension.showCopyPopupMenu
import com.zenlalin.android.core.data.VisitorInfo
import com.zenlalin.android.feature.databinding.ViewVisitorInfoBinding
import java.util.Locale

class VisitorInfoView
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : BaseVisitorInfoView(context, attrs, defStyleAttr) {
  private val binding = ViewVisitorInfoBinding.inflate(LayoutInflater.from(context), this, true)

  fun setup(visitorInfo: VisitorInfo, isFirstView: Boolean, clickCallback: (VisitorInfo) -> Unit) {
    // For VisitsCount, a localized label is added in brackets, so 12 becomes "12 (label)". An
    // empty Referer is shown as the direct-visit string instead of blank text.
    binding.contentTextView.text =
      if (visitorInfo is VisitorInfo.VisitsCount) {
        "${visitorInfo.text} (${context.getString(R.string.visitor_detail_profile_visits_count)})"
      } else if (visitorInfo is VisitorInfo.Referer && visitorInfo.text.isEmpty()) {
        context.getString(R.string.visitor_detail_profile_direct_visit)
      } else {
        visitorInfo.text
      }

    // Only the first row gets the top background; every other row, including the last, uses the
    // middle one.
    if (isFirstView) {
      binding.container.setBackgroundResource(R.drawable.bg_cell_top)
    } else {
      binding.container.setBackgroundResource(R.drawable.bg_cell_middle)
    }

    if (visitorInfo is VisitorInfo.Location) {
      binding.iconInCircleImageView.alpha = 0f

      // The flag address comes from formatting a string resource with the lowercased code. A null
      // code is formatted as the text "null".
      val countryCode = visitorInfo.countryCode?.lowercase(Locale.ROOT)
      Glide
        .with(binding.iconImageView)
        .load(context.getString(com.zenlalin.android.core.R.string.flag_directory_address, countryCode))
        .into(binding.iconImageView)
    } else if (visitorInfo is VisitorInfo.Browser) {
      binding.iconInCircleImageView.alpha = 0f
      Glide.with(binding.iconImageView).load(getIcon(visitorInfo)).into(binding.iconImageView)
    } else if (visitorInfo is VisitorInfo.GdprApproved) {
      binding.iconImageView.alpha = 0f
      // This overrides the text chosen above for GdprApproved entries.
      binding.contentTextView.text = context.getString(R.string.visitor_detail_gdpr_approved)
      Glide
        .with(binding.iconInCircleImageView)
        .load(getIcon(visitorInfo))
        .into(binding.iconInCircleImageView)
    } else {
      binding.iconImageView.alpha = 0f
      Glide
        .with(binding.iconInCircleImageView)
        .load(getIcon(visitorInfo))
        .into(binding.iconInCircleImageView)
    }

    binding.container.setOnClickListener { clickCallback(visitorInfo) }
    binding.container.setOnLongClickListener {
      // This copies the text view's current content, so a VisitsCount entry is copied with its
      // label and a GdprApproved entry as the fixed string.
      binding.container.showCopyPopupMenu(
        context,
        context.getString(android.R.string.copy),
        binding.contentTextView.text.toString(),
      )
      // Returning true consumes the long press, so a tap is not also delivered afterward.
      return@setOnLongClickListener true
    }
  }
}
