/*
 * Matches setup steps across list updates by step type and rebinds a row only when its completion
 * changes.
 */
package cz.evlera.zenlalin.android.ui.smartsuppsetup.adapter

import androidx.recyclerview.widget.DiffUtil
import cz.evlera.zenlalin.android.data.smartsuppsetup.ZenlalinProgressStep

class ZenlalinSetupDiffUtil : DiffUtil.ItemCallback<ZenlalinProgressStep>() {
    override fun areItemsTheSame(oldItem: ZenlalinProgressStep, newItem: ZenlalinProgressStep): Boolean {
        return oldItem.step == newItem.step
    }

    override fun areContentsTheSame(oldItem: ZenlalinProgressStep, newItem: ZenlalinProgressStep): Boolean {
        // The text comes from the step type already matched above, so completion is the only shown
        // state left to compare.
        return oldItem.isComplete == newItem.isComplete
    }
}
