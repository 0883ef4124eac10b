/*
 * Tells the list's diffing that two rows are the same item when they have the same check type, and
 * rebinds a row only when its isComplete value changes.
 */
package com.zenlalin.android.feature.checklist.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zenlalin.android.core.data.checklist.OnboardingCheck

internal class OnboardingCheckListDiffUtil : DiffUtil.ItemCallback<OnboardingCheck>() {
    override fun areItemsTheSame(oldItem: OnboardingCheck, newItem: OnboardingCheck) = oldItem.check == newItem.check
    override fun areContentsTheSame(oldItem: OnboardingCheck, newItem: OnboardingCheck) = oldItem.isComplete == newItem.isComplete
}
