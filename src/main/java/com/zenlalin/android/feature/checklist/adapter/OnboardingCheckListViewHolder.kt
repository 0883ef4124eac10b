/*
 * Binds one onboarding check row: the title and description come from the check type, a tinted
 * icon shows completion, and a click reports the check type to the caller.
 */
package com.zenlalin.android.feature.checklist.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.checklist.OnboardingCheck
import com.zenlalin.android.core.data.checklist.OnboardingCheckType
import com.zenlalin.android.feature.databinding.ItemOnboardingCheckBinding

internal class OnboardingCheckListViewHolder(private val binding: ItemOnboardingCheckBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(step: OnboardingCheck, onStepClick: (OnboardingCheckType) -> Unit) {
        binding.titleTextView.setText(step.check.titleRes)
        binding.descriptionTextView.setText(step.check.descriptionRes)
        // Both branches set the tint and the image, so a recycled holder never keeps the previous
        // row's state, such as a check mark left on an incomplete row.
        if (step.isComplete) {
            binding.iconImageView.backgroundTintList =
                ContextCompat.getColorStateList(itemView.context, R.color.green_600_constant)
            binding.iconImageView.setImageResource(R.drawable.ic_check)
        } else {
            binding.iconImageView.backgroundTintList =
                ContextCompat.getColorStateList(itemView.context, R.color.grey_300)
            binding.iconImageView.setImageDrawable(null)
        }
        // The card is disabled for MOBILE_APP in any state and for CONVERSATION once it is
        // complete; an incomplete CONVERSATION stays enabled.
        binding.card.isEnabled =
            step.check != OnboardingCheckType.MOBILE_APP &&
                !(step.check == OnboardingCheckType.CONVERSATION && step.isComplete)

        binding.card.setOnClickListener { onStepClick(step.check) }
    }
}
