/*
 * An editable visitor-info row that uses the same icon and divider as the read-only row but puts
 * the text into an EditText. setup fills the row and can be called again to rebind it to another
 * item.
 */
package cz.evlera.zenlalin.android.ui.visitorprofile.profile.info

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.core.view.isInvisible

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import cz.evlera.zenlalin.android.R

class VisitorInfoEditableView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    BaseVisitorInfoView(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_visitor_info_editable, this)
    }

    fun setup(
        visitorInfo: VisitorInfo,
        isLastView: Boolean,
    ) {
        // A Location item gets a null model from getIcon, because this view has no flag branch.
        Glide.with(findViewById<ImageView>(R.id.iconImageView))
            .load(getIcon(visitorInfo))
            .apply(RequestOptions.centerInsideTransform().circleCrop())
            .into(findViewById(R.id.iconImageView))

        // Invisible rather than gone, so the last row hides its divider but keeps its height.
        findViewById<View>(R.id.divider).isInvisible = isLastView

        findViewById<EditText>(R.id.contentEditText).setText(visitorInfo.text)
    }

}
