/*
 * Fills one setup-step row. Title and description come from the step type's resources. The
 * completion flag picks either a green check style or a grey empty style, and decides whether the
 * card accepts taps.
 */
package cz.evlera.zenlalin.android.ui.smartsuppsetup.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.smartsuppsetup.ZenlalinProgressStep
import cz.evlera.zenlalin.android.data.smartsuppsetup.ZenlalinProgressStepType
import kotlinx.android.synthetic.main.item_zenlalin_setup_step.view.*

class ZenlalinSetupViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(step: ZenlalinProgressStep, onStepClick: (ZenlalinProgressStepType) -> Unit) {
        itemView.titleTextView.setText(step.step.titleRes)
        itemView.descriptionTextView.setText(step.step.descriptionRes)

        // Both branches set icon, tint, stroke and background because rows are recycled. A row
        // that last showed a complete step would keep its check and green colours unless the other
        // branch resets them.
        if (step.isComplete) {
            with(itemView.iconImageView) {
                backgroundTintList = ContextCompat.getColorStateList(itemView.context, R.color.success_200)
                setImageResource(R.drawable.ic_check)
            }
            itemView.card.strokeColor = ContextCompat.getColor(itemView.context, R.color.success_400)
            itemView.card.backgroundTintList = ContextCompat.getColorStateList(itemView.context, R.color.success_100)
        } else {
            with(itemView.iconImageView) {
                backgroundTintList = ContextCompat.getColorStateList(itemView.context, R.color.grey_300)
                // Clears any check left over from a recycled complete row.
                setImageDrawable(null)
            }
            itemView.card.strokeColor = ContextCompat.getColor(itemView.context, R.color.grey_400)
            itemView.card.backgroundTintList = ContextCompat.getColorStateList(itemView.context, R.color.grey_100)
        }
        // A complete step's card is disabled, so the listener set below fires only for unfinished
        // steps.
        itemView.card.isEnabled = !step.isComplete
        itemView.card.setOnClickListener { onStepClick.invoke(step.step) }
    }
}
