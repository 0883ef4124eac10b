/*
 * Shows setup progress steps in a RecyclerView. ListAdapter diffs each submitted list with
 * ZenlalinSetupDiffUtil, and ZenlalinSetupViewHolder binds each row and forwards card taps to
 * onStepClick.
 */
package cz.evlera.zenlalin.android.ui.smartsuppsetup.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.smartsuppsetup.ZenlalinProgressStep
import cz.evlera.zenlalin.android.data.smartsuppsetup.ZenlalinProgressStepType

class ZenlalinSetupAdapter(private val onStepClick: (ZenlalinProgressStepType) -> Unit) : ListAdapter<ZenlalinProgressStep, ZenlalinSetupViewHolder>(ZenlalinSetupDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZenlalinSetupViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself, while passing parent
        // still applies the root view's layout params.
        return ZenlalinSetupViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_zenlalin_setup_step, parent, false))
    }

    override fun onBindViewHolder(holder: ZenlalinSetupViewHolder, position: Int) {
        holder.bind(getItem(position), onStepClick)
    }
}
