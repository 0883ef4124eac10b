/*
 * Shows the Shopify integration steps. A tutorial link opens a help page, and the first step's
 * text can turn its tagged part into a link. setMotiveUrl must be called to fill that step: with a
 * URL it builds a clickable span, and otherwise it shows the text with the tags stripped.
 */
package cz.evlera.zenlalin.android.ui.settings.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.util.extensions.openWebUrl
import cz.evlera.zenlalin.android.util.extensions.openWebUrlWithLocalePrefix
import kotlinx.android.synthetic.main.view_shopify_integration.view.*

class ShopifyIntegrationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.view_shopify_integration, this)

        readTutorialTextView.setOnClickListener { context.openWebUrlWithLocalePrefix("help/shopify-2-0/") }
    }

    fun setMotiveUrl(url: String) {
        val stepOne = context.getString(R.string.shopify_integration_tutorial_1_step)
        if (url.isNotEmpty()) {
            stepOneDescription.text = createClickableSpan(stepOne, url)
            // LinkMovementMethod lets the span receive clicks, and the transparent highlight hides
            // the pressed-state tint.
            stepOneDescription.movementMethod = LinkMovementMethod.getInstance()
            stepOneDescription.highlightColor = Color.TRANSPARENT
        } else {
            stepOneDescription.text = getStepOneCleaned(stepOne)
        }
    }

    private fun createClickableSpan(stepOne: String, motive: String): SpannableString {
        val stepOneReplaced = stepOne
            .replace("<link>", "*")
            .replace("</link>", "*")

        // The tags become single asterisks so their positions mark the link text. For "Open *shop*
        // now", start is 5 and end is 10 - 1 = 9. Once both asterisks are removed, 9 is the
        // exclusive end of "shop" at 5..8. This assumes the string holds exactly one tag pair.
        val start = stepOneReplaced.indexOfFirst { it == '*' }
        val end = stepOneReplaced.indexOfLast { it == '*' } - 1

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                context.openWebUrl(motive)
            }
        }

        return SpannableString(getStepOneCleaned(stepOneReplaced)).also {
            it.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun getStepOneCleaned(stepOneReplaced: String): String {
        return stepOneReplaced
            .replace("<link>", "")
            .replace("</link>", "")
            .replace("*", "")
            .replace("*", "")
    }
}
