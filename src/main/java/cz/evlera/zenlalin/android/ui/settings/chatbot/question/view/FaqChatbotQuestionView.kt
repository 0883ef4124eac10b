/*
 * Shows one reply-style text row that switches between an active and a default look. Setting
 * either isActive or questionText calls refreshUi, which rewrites the text, color, appearance and
 * background together.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.question.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import cz.evlera.zenlalin.android.R
import kotlinx.android.synthetic.main.view_faq_chatbot_reply.view.*

class FaqChatbotQuestionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(
        context,
        attrs,
        defStyleAttr
    ) {

    // Must stay above the fields below, because Kotlin runs initializers in declaration order and
    // replyTextView exists only after inflation.
    init {
        inflate(context, R.layout.view_faq_chatbot_reply, this)
    }

    // Saves the inflated typeface and size so the inactive branch can undo the active text
    // appearance.
    private val defaultTypeface = replyTextView.typeface
    private val defaultTextSize = replyTextView.textSize

    var isActive: Boolean = false
        set(value) {
            field = value
            refreshUi()
        }

    var questionText: String = ""
        set(value) {
            field = value
            refreshUi()
        }

    private fun refreshUi() {
        replyTextView.text = questionText
        if (isActive) {
            replyTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
            TextViewCompat.setTextAppearance(replyTextView, R.style.TextMedium)
            replyTextView.setBackgroundResource(R.drawable.bg_faq_chatbot_reply_active)
        } else {
            replyTextView.setTextColor(ContextCompat.getColor(context, R.color.primary_600))
            replyTextView.typeface = defaultTypeface
            // textSize is in pixels, so it is restored in pixels; the default sp unit would scale
            // it a second time.
            replyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize)
            replyTextView.setBackgroundResource(R.drawable.bg_faq_chatbot_reply_default)
        }
    }
}
