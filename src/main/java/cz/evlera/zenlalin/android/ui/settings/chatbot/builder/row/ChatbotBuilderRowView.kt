/*
 * A chatbot builder list row that shows a button text, a message, an optional child count, and an
 * icon and colours chosen by row type. The constructor inflates the layout into this view. setup
 * does all binding in one pass: it takes the icon, background and tint from getStyle, applies
 * them, sets the click listener and fills the texts.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.builder.row

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import cz.evlera.zenlalin.android.R

class ChatbotBuilderRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Using this as the root attaches the layout's children directly under this
        // ConstraintLayout, so setup can find them by id.
        View.inflate(context, R.layout.view_chabot_builder_row, this)
    }

    fun setup(
        type: ChatbotBuilderRowViewType,
        buttonText: String,
        message: String,
        numberOfChildren: Int?,
        onClickListener: OnClickListener? = null
    ) {
        val (iconDrawable, backgroundDrawable, colorTint) = getStyle(
            type = type
        )

        findViewById<ImageView>(R.id.iconImageView).setImageResource(iconDrawable)
        findViewById<View>(R.id.iconWrapperView)
            .backgroundTintList = ContextCompat.getColorStateList(context, colorTint)

        findViewById<ConstraintLayout>(R.id.container).run {
            setBackgroundResource(backgroundDrawable)
            setOnClickListener(onClickListener)

            // The container's foreground is cleared only for SETTINGS rows, and only on API 23 and
            // above, where View.foreground becomes settable for this view type.
            if (type == ChatbotBuilderRowViewType.SETTINGS &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            ) {
                foreground = null
            }
        }

        findViewById<TextView>(R.id.questionTextView).text = buttonText
        findViewById<TextView>(R.id.answerTextView).text = message

        // Both branches set visibility explicitly, so a row set up again keeps no earlier state.
        // For example, 3 shows the text "3" with the info icon, and null hides both views.
        if (numberOfChildren == null) {
            findViewById<TextView>(R.id.infoTextView).visibility = View.GONE
            findViewById<ImageView>(R.id.infoImageView).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.infoTextView).text = numberOfChildren.toString()
            findViewById<TextView>(R.id.infoTextView).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.infoImageView).visibility = View.VISIBLE
        }
    }

    /**
     * The Triple order (icon, background, tint) must match the destructuring in setup. QUESTION
     * gives the chats icon, the success background and success_600.
     */
    private fun getStyle(
        type: ChatbotBuilderRowViewType
    ) =
        when (type) {
            ChatbotBuilderRowViewType.SETTINGS ->
                Triple(
                    R.drawable.ic_settings_active,
                    R.drawable.bg_round_corners_primary,
                    R.color.primary_600
                )
            ChatbotBuilderRowViewType.QUESTION ->
                Triple(
                    R.drawable.ic_chats_active,
                    R.drawable.bg_round_corners_success,
                    R.color.success_600
                )
        }
}
