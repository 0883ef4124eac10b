/*
 * Shows the Shopify integration steps and turns the link-marked part of the first step's text into
 * a tappable span. The host calls setMotiveUrl with the activation URL and a click callback, and
 * every tap is routed through that callback.
 */
package com.zenlalin.android.feature.shopify

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.text.style.ClickableSpan

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.domain.common.createHelpLocalizedUrl
import com.zenlalin.android.feature.databinding.ViewShopifyIntegrationBinding

class ShopifyIntegrationView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated views directly as children of this ConstraintLayout.
     */
    private val binding: ViewShopifyIntegrationBinding = ViewShopifyIntegrationBinding.inflate(LayoutInflater.from(context), this, true)

    fun setMotiveUrl(url: String, onUrlClick: (url: String) -> Unit) {
        // The tutorial link always opens the fixed help page, even when url is empty.
        binding.readTutorialTextView.setOnClickListener {
            onUrlClick.invoke(createHelpLocalizedUrl("/installation-plugins/shopify/zenlalin-chat-code/"))
        }

        val textStepOne = context.getString(R.string.shopify_integration_tutorial_1_step)
        // An empty url leaves nothing to open, so the step is shown as plain text with the markers
        // stripped.
        if (url.isNotEmpty()) {
            binding.stepOneDescription.text = createClickableSpan(textStepOne, url, onUrlClick)
            // LinkMovementMethod lets taps reach the ClickableSpan, and the transparent highlight
            // hides the tap background.
            binding.stepOneDescription.movementMethod = LinkMovementMethod.getInstance()
            binding.stepOneDescription.highlightColor = Color.TRANSPARENT
        } else {
            binding.stepOneDescription.text = getStepOneCleaned(textStepOne)
        }
    }

    private fun createClickableSpan(textStepOne: String, url: String, onUrlClick: (url: String) -> Unit): SpannableString {
        // Example: "Open <link>admin</link> now" becomes "Open *admin* now", giving startPos 5 and
        // endPos 11 - 1 = 10. In the cleaned "Open admin now", the range 5 to 10 (end exclusive)
        // is exactly "admin".
        val stringToClick = textStepOne.replace("<link>", "*").replace("</link>", "*")
        val startPos = stringToClick.indexOfFirst { it == '*' }
        // the opening marker is removed from the cleaned text, so the end shifts back by one
        val endPos = stringToClick.indexOfLast { it == '*' } - 1

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onUrlClick.invoke(url)
            }
        }

        val style = SpannableString(getStepOneCleaned(stringToClick))
        style.setSpan(clickableSpan, startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return style
    }

    private fun getStepOneCleaned(textStepOne: String) = textStepOne.replace("<link>", "")
            .replace("</link>", "")
            .replace("*", "")
            .replace("*", "")
}
