/*
 * Shows a fixed row of emoji as tappable text views and passes the tapped emoji's string to a
 * caller-supplied callback. The code-point list is turned into strings once per instance, and init
 * creates one text view per emoji inside the inflated container.
 */
package cz.evlera.zenlalin.android.ui.chat.controls.emoji

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.util.extensions.px
import kotlinx.android.synthetic.main.view_emoji_collection.view.*

class EmojiCollectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // Read only when a click happens, so it may be set after construction; while null, taps do
    // nothing.
    var onEmojiClicked: ((String) -> Unit)? = null

    // 16 code points, shown in this order.
    private val emojis = listOf(
        0x1F609,
        0x1F604,
        0x1F605,
        0x1F642,
        0x1F631,
        0x1F60D,
        0x1F615,
        0x1F620,
        0x1F606,
        0x1F61B,
        0x1F62D,
        0x1F627,
        0x1F915,
        0x1F60E,
        0x2764,
        0x1F44D
    ).map {
        // Character.toChars returns a surrogate pair for code points above U+FFFF and a single
        // char otherwise, so each String holds exactly one code point.
        String(Character.toChars(it))
    }

    init {
        // Must come before the loop, since emojiContainer is resolved from this inflated layout.
        inflate(context, R.layout.view_emoji_collection, this)

        emojis.forEach { emoji ->
            createTextView(emoji).also {
                it.setTextColor(Color.BLACK)
                emojiContainer.addView(it)
                it.setOnClickListener {
                    // The listener captures the emoji string, not the view, so the callback
                    // receives the same text that is displayed.
                    onEmojiClicked?.invoke(emoji)
                }
            }
        }
    }

    private fun createTextView(emoji: String): TextView {
        return TextView(context).also {
            it.text = emoji
            it.setPadding(8.px, 8.px, 8.px, 8.px)
            it.textSize = 16f
        }
    }
}
