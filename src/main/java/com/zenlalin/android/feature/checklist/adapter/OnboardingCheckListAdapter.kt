/*
 * Turns a submitted list of OnboardingCheck items into RecyclerView rows, with
 * OnboardingCheckListDiffUtil deciding which rows change between lists; each holder receives its
 * item and the shared callback on every bind.
 */
package com.zenlalin.android.feature.checklist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zenlalin.android.core.data.checklist.OnboardingCheck
import com.zenlalin.android.core.data.checklist.OnboardingCheckType
import com.zenlalin.android.feature.databinding.ItemOnboardingCheckBinding

/**
 * One row per setup step; a tap reports the step's type to onStepClick.
 */
internal class OnboardingCheckListAdapter(
    private val onStepClick: (OnboardingCheckType) -> Unit
) : ListAdapter<OnboardingCheck, OnboardingCheckListViewHolder>(OnboardingCheckListDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardingCheckListViewHolder {
        // The parent is passed so its layout params apply, and attachToRoot is false because
        // RecyclerView adds the row itself.
        val binding = ItemOnboardingCheckBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OnboardingCheckListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OnboardingCheckListViewHolder, position: Int) {
        // getItem reads the currently submitted list, so rebinding after a diff shows the newest
        // data.
        holder.bind(getItem(position), onStepClick)
    }
}
