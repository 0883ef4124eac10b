/*
 * A shared base for the visitor-info rows that maps each kind of visitor info to the drawable
 * resource used as its icon. Subclasses inflate their own layouts and call getIcon from their
 * setup methods.
 */
package cz.evlera.zenlalin.android.ui.visitorprofile.profile.info

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import cz.evlera.zenlalin.android.R

open class BaseVisitorInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Location is the one VisitorInfo kind not listed, so it reaches else and gets null.
     * VisitorInfoView loads a flag image for Location instead of using this value.
     */
    protected fun getIcon(visitorInfo: VisitorInfo): Int? {
        return when (visitorInfo) {
            is VisitorInfo.Phone -> R.drawable.ic_phone_bg_green
            is VisitorInfo.Email -> R.drawable.ic_channel_mail_alternate
            is VisitorInfo.Browser -> getBrowserIcon(visitorInfo.browserCode)
            is VisitorInfo.Referer -> R.drawable.ic_exit_bg_grey
            is VisitorInfo.Note -> R.drawable.ic_edit_bg_grey
            is VisitorInfo.IpAddress -> R.drawable.ic_ip_address
            is VisitorInfo.VisitsCount -> R.drawable.ic_visits_count
            else -> null
        }
    }

    /**
     * Codes are matched exactly and case-sensitively. For example, "opera" gives ic_opera, while
     * null, "Chrome" or any unknown code fall back to ic_chrome.
     */
    private fun getBrowserIcon(browserCode: String?): Int {
        return when (browserCode) {
            "chrome" -> R.drawable.ic_chrome
            "safari" -> R.drawable.ic_safari
            "firefox" -> R.drawable.ic_firefox
            "edge" -> R.drawable.ic_edge
            "opera" -> R.drawable.ic_opera
            "explorer" -> R.drawable.ic_explorer
            else -> R.drawable.ic_chrome
        }
    }

}
