/*
 * Fills one shortcut row from a Shortcut and forwards taps on the whole row to the callback.
 */
package com.zenlalin.android.feature.chat.shortcut.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.core.data.shortcuts.Shortcut
import com.zenlalin.android.feature.databinding.ItemShortcutWhispererBinding

class ShortcutWhispererViewHolder(private val binding: ItemShortcutWhispererBinding) :
	RecyclerView.ViewHolder(binding.root) {
	fun bind(shortcut: Shortcut, clickCallback: (Shortcut) -> Unit) {
		binding.shortcutNameTextView.text = ".${shortcut.name}"
		binding.shortcutTextTextView.text = shortcut.text
		binding.container.setBackgroundResource(shortcut.cellType.backgroundRes)
		// Each bind replaces the previous listener, so a recycled row reports only the shortcut it
		// is currently bound to.
		itemView.setOnClickListener {
			clickCallback.invoke(shortcut)
		}
	}
}
