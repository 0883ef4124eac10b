/*
 * Fills one chatbot statistic card with its number, description, icon and an optional trend
 * percentage, colored from a palette picked by the statistic type. bind resolves four color
 * resources once through getColors and reuses them for the card, the icon, the hint and the
 * tooltip. Tapping the hint builds a Balloon tooltip holding the type's hint text and an optional
 * last-update time, then hands it to the callbacks to show. The isAnimationRunning flag ignores
 * further taps until the balloon's dismiss listener clears it and restores the hint tint.
 */
package cz.evlera.zenlalin.android.ui.smarthub.chatbot.adapter.holder

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.skydoves.balloon.Balloon
import cz.evlera.zenlalin.android.R
import com.zenlalin.android.core.data.chatbot.statistics.StatisticsType
import cz.evlera.zenlalin.android.ui.smarthub.chatbot.ChatbotStatisticsNumber
import cz.evlera.zenlalin.android.ui.smarthub.chatbot.StatisticsCallbackContract
import cz.evlera.zenlalin.android.util.extensions.parseToDisplayTime
import cz.evlera.zenlalin.android.util.livedata.Quadruple
import cz.evlera.zenlalin.android.util.ui.tooltip.TooltipFactory
import java.util.concurrent.atomic.AtomicBoolean

class ChatBotStatisticsNumberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * A single factory per holder is reused for every tooltip this holder creates.
     */
    private val tooltipFactory = TooltipFactory()
    /**
     * Set by the first hint tap and cleared only in the balloon's dismiss listener, so taps while
     * a tooltip is open do nothing.
     */
    private val isAnimationRunning = AtomicBoolean(false)

    /**
     * Runs on every rebind, so each view attribute and the click listener are reassigned here,
     * overwriting whatever the previous item left.
     */
    fun bind(item: ChatbotStatisticsNumber, lastUpdate: String?, callbacks: StatisticsCallbackContract) {
        // Destructured in the Quadruple's declared order, so for RATING the background is
        // accent_100, the icon tint accent_300 and the border accent_600.
        val (iconBackground, iconTint, hintTint, cardBorder) = getColors(item)

        with(itemView) {
            findViewById<TextView>(R.id.numberTextView).text = item.text
            findViewById<ImageView>(R.id.hintImageView).imageTintList = ContextCompat.getColorStateList(context, iconTint)
            findViewById<MaterialCardView>(R.id.card).setBackgroundResource(iconBackground)
            findViewById<MaterialCardView>(R.id.card).strokeColor = ContextCompat.getColor(context, cardBorder)

            findViewById<ImageView>(R.id.iconImageView).apply {
                setImageResource(item.type.icon)
                setColorFilter(ContextCompat.getColor(context, cardBorder))
                backgroundTintList = ContextCompat.getColorStateList(context, iconTint)
            }

            findViewById<TextView>(R.id.descriptionTextView).setText(item.type.descriptionRes)
            setupTrend(item.type, item.trend)

            // The listener captures this item and lastUpdate, and a later bind replaces it with
            // one for the current item.
            findViewById<ImageView>(R.id.hintImageView).setOnClickListener {
                if (!isAnimationRunning.get()) {
                    isAnimationRunning.set(true)
                    val balloon = createTooltip(item, iconTint, lastUpdate) ?: return@setOnClickListener

                    // While the tooltip is open the hint uses the darker border color, and the
                    // dismiss listener switches it back to iconTint.
                    findViewById<ImageView>(R.id.hintImageView).imageTintList =
                        ContextCompat.getColorStateList(context, cardBorder)

                    callbacks.onHintClicked(balloon, findViewById<ConstraintLayout>(R.id.wrapper))
                }
            }
        }
    }

    /**
     * RATING gets the accent palette and every other type the primary palette, always in the order
     * background, icon tint, hint tint, border.
     */
    private fun getColors(item: ChatbotStatisticsNumber): Quadruple<Int, Int, Int, Int> {
        return when (item.type) {
            StatisticsType.RATING -> {
                Quadruple(
                    R.color.accent_100,
                    R.color.accent_300,
                    R.color.accent_500,
                    R.color.accent_600,
                )
            }
            else -> {
                Quadruple(
                    R.color.primary_100,
                    R.color.primary_300,
                    R.color.primary_500,
                    R.color.primary_600
                )
            }
        }
    }

    private fun createTooltip(
        item: ChatbotStatisticsNumber,
        @ColorRes lightColor: Int,
        lastUpdate: String?
    ): Balloon? {
        val text = getTooltipText(item, lastUpdate)

        // The whole call returns null, and no balloon is created, when no view-tree lifecycle
        // owner is found for the item view.
        return tooltipFactory.create(
            text,
            itemView.context,
            itemView.findViewTreeLifecycleOwner() ?: return null
        ).apply {
            // Dismissal restores the light hint tint and reopens the click path for the next
            // tooltip.
            setOnBalloonDismissListener {
                itemView.findViewById<ImageView>(R.id.hintImageView).imageTintList =
                    ContextCompat.getColorStateList(itemView.context, lightColor)
                isAnimationRunning.set(false)
            }
        }
    }

    /**
     * With a last update the result is the hint, one space, then the formatted update text;
     * without one it is the hint string alone.
     */
    private fun getTooltipText(item: ChatbotStatisticsNumber, lastUpdate: String?): String {
        return with(itemView.context) {
            val baseText = getString(item.type.hintRes)
            val updateText = lastUpdate?.let {
                getString(R.string.smart_hub_conversation_last_update_android, it.parseToDisplayTime(this))
            }

            if (updateText != null) {
                "$baseText $updateText"
            } else {
                baseText
            }
        }
    }

    /**
     * A null trend hides the group as INVISIBLE, so the card keeps its space. Zero shows "0%" with
     * a grey right arrow. A negative trend shows its absolute value, so -12 reads "12%" with a
     * down-right arrow. A positive trend shows its value with an up-right arrow.
     */
    private fun setupTrend(type: StatisticsType, trend: Int?) {
        when {
            trend == null -> itemView.findViewById<Group>(R.id.trend).isInvisible = true
            trend == 0 -> {
                itemView.findViewById<Group>(R.id.trend).isVisible = true
                itemView.findViewById<TextView>(R.id.trendTextView).text = "$trend%"
                itemView.findViewById<ImageView>(R.id.trendImageView).setImageResource(R.drawable.ic_arrow_right)
                itemView.findViewById<ImageView>(R.id.trendImageView).imageTintList =
                    ContextCompat.getColorStateList(itemView.context, R.color.grey_500)
            }
            trend < 0 -> {
                itemView.findViewById<Group>(R.id.trend).isVisible = true
                itemView.findViewById<TextView>(R.id.trendTextView).text = "${Math.abs(trend)}%"
                itemView.findViewById<ImageView>(R.id.trendImageView).setImageResource(R.drawable.ic_arrow_bottom_right)
                itemView.findViewById<ImageView>(R.id.trendImageView).imageTintList = getColorByType(type, trend)
            }
            else -> {
                itemView.findViewById<Group>(R.id.trend).isVisible = true
                itemView.findViewById<TextView>(R.id.trendTextView).text = "$trend%"
                itemView.findViewById<ImageView>(R.id.trendImageView).setImageResource(R.drawable.ic_arrow_top_right)
                itemView.findViewById<ImageView>(R.id.trendImageView).imageTintList = getColorByType(type, trend)
            }
        }
    }

    /**
     * For most types a rise counts as good, so 5 gives success_500 and -5 gives danger_500.
     * ESCALATED_TO_HUMAN inverts this, so -5 gives success_500 and 5 gives danger_500.
     */
    private fun getColorByType(type: StatisticsType, trend: Int): ColorStateList? {
        // For escalations to a human a falling trend is the good direction
        val colorRes = when {
            type == StatisticsType.ESCALATED_TO_HUMAN -> {
                if (trend < 0) R.color.success_500 else R.color.danger_500
            }
            trend > 0 -> R.color.success_500
            else -> R.color.danger_500
        }

        return ContextCompat.getColorStateList(itemView.context, colorRes)
    }
}
