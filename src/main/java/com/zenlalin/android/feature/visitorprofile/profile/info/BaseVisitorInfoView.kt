/*
 * Maps each VisitorInfo subtype to a drawable resource, so both row views pick icons the same way.
 * Browser entries get a second lookup keyed by their browser code.
 */
package com.zenlalin.android.feature.visitorprofile.profile.info

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.VisitorInfo

open class BaseVisitorInfoView
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
  @DrawableRes
  protected fun getIcon(visitorInfo: VisitorInfo): Int? {
    // The type tests run in order. Any subtype not listed here, such as Location, yields null, so
    // callers must handle a missing icon.
    return if (visitorInfo is VisitorInfo.Phone) {
      R.drawable.ic_phone
    } else if (visitorInfo is VisitorInfo.Email) {
      R.drawable.ic_channel_mail
    } else if (visitorInfo is VisitorInfo.Browser) {
      // Browser entries never return null, because getBrowserIcon always falls back to a default.
      getBrowserIcon(visitorInfo.browserCode)
    } else if (visitorInfo is VisitorInfo.Referer) {
      R.drawable.ic_logout
    } else if (visitorInfo is VisitorInfo.Note) {
      R.drawable.ic_edit
    } else if (visitorInfo is VisitorInfo.IpAddress) {
      R.drawable.ic_ip_address
    } else if (visitorInfo is VisitorInfo.VisitsCount) {
      R.drawable.ic_person
    } else if (visitorInfo is VisitorInfo.Group) {
      R.drawable.ic_visitors
    } else if (visitorInfo is VisitorInfo.GdprApproved) {
      R.drawable.ic_gdpr_filled
    } else {
      null
    }
  }

  @DrawableRes
  private fun getBrowserIcon(browserCode: String?): Int {
    // Kotlin's lowercase() is locale-invariant, so matching ignores case: "Chrome" and "CHROME"
    // both give the Chrome icon. A null code or an unknown name such as "brave" reaches the else
    // branch and also shows the Chrome icon.
    return when (browserCode?.lowercase()) {
      "explorer" -> R.drawable.ic_explorer
      "chrome" -> R.drawable.ic_chrome
      "safari" -> R.drawable.ic_safari
      "firefox" -> R.drawable.ic_firefox
      "edge" -> R.drawable.ic_edge
      "opera" -> R.drawable.ic_opera
      else -> R.drawable.ic_chrome
    }
  }
}
