/*
 * Shows a single-choice list of notification sounds, one row per id in a resource array, with a
 * check mark on the selected row. Tapping a row moves the selection, redraws the old and new rows
 * and reports the new id to the caller. The caller can compare the current choice with the
 * starting one through selectionChanged.
 */
package cz.evlera.zenlalin.android.ui.settings.notifications.sound.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.ui.settings.notifications.sound.SoundDiffUtil
import cz.evlera.zenlalin.android.util.extensions.setVisible

class SoundAdapter(
    context: Context,
    private val originalSelection: String,
    private val onSoundClick: (String) -> Unit
) : ListAdapter<String, SoundAdapter.ViewHolder>(SoundDiffUtil()) {

    /**
     * Ids and display names are read as two parallel resource arrays, so the name for an id sits
     * at the same index in soundNames.
     */
    private val sounds: Array<String> = context.resources.getStringArray(R.array.sound_ids)
    private val soundNames: Array<String> = context.resources.getStringArray(R.array.sound_names)
    var selected: String = originalSelection

    /**
     * This becomes false again if the user taps back to the starting sound, because only the
     * current and original values are compared.
     */
    val selectionChanged: Boolean get() = originalSelection != selected

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_selection_checked, parent, false))

    /**
     * The row count follows the resource array, so rows are driven by sounds rather than by any
     * list submitted to the ListAdapter.
     */
    override fun getItemCount(): Int = sounds.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sound = sounds[position]
        holder.name.text = getSoundName(sound, sounds, soundNames)
        holder.check.setVisible(sound == selected)
        holder.itemView.setOnClickListener {
            // The previous row's index is looked up before selected changes, so the old row (check
            // hidden) and the tapped row (check shown) are both rebound.
            val oldSelected = sounds.indexOf(selected)
            selected = sound
            notifyItemChanged(oldSelected)
            notifyItemChanged(holder.adapterPosition)
            onSoundClick(sound)
        }
    }

    /**
     * This returns null when the id is absent from ids, which leaves the row's text empty.
     */
    private fun getSoundName(soundId: String, ids: Array<String>, names: Array<String>): String? {
        val position = ids.indexOf(soundId)
        return if (position >= 0) names[position] else null
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.name)
        val check: View = itemView.findViewById(R.id.check)
    }
}
