/*
 * Shows a fixed set of emoji as tappable text views inside the flexbox container of an inflated
 * layout. When one is tapped, its string goes to whatever callback is set in onEmojiClicked.
 */
package cz.evlera.zenlalin.android.ui.chat.controls

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.util.extensions.px

class EmojiCollectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Unicode code points turned into strings; values above 0xFFFF become a two-char surrogate
     * pair through Character.toChars.
     */
    private val emojis = listOf(
        0x01F609,
        0x01F604,
        0x01F605,
        0x01F642,
        0x01F631,
        0x01F60D,
        0x01F615,
        0x01F620,
        0x01F606,
        0x01F61B,
        0x01F62D,
        0x01F627,
        0x01F915,
        0x01F60E,
        0x002764,
        0x01F44D
    ).map { codePoint ->
        String(Character.toChars(codePoint))
    }

    init {
        // Inflation must come first so that emojiContainer exists when the views are added below.
        inflate(context, R.layout.view_emoji_collection, this)
        emojis.forEach { emoji ->
            createTextView(emoji).apply {
                setTextColor(Color.BLACK)
                findViewById<FlexboxLayout>(R.id.emojiContainer).addView(this)
                setOnClickListener {
                    // The callback is read at click time, so it may be assigned after
                    // construction; while it is null, taps do nothing.
                    onEmojiClicked?.invoke(emoji)
                }
            }
        }
    }

    private fun createTextView(text: String): TextView {
        return TextView(context).apply {
            this.text = text
            setPadding(8.px, 8.px, 8.px, 8.px)
            this.textSize = 16f
        }
    }

    var onEmojiClicked: ((String) -> Unit)? = null
}
