/*
 * Shows one chatbot template as a row with its title, description, type icon and cell background.
 * bind wires a row click to the item callback. It also wires a hint-icon click that builds a
 * tooltip from the description and passes it to the host to show.
 */
package com.zenlalin.android.feature.chatbot.template.adapter

import android.view.View

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.skydoves.balloon.Balloon
import com.zenlalin.android.common.ui.view.tooltip.TooltipFactory
import com.zenlalin.android.core.data.chatbot.template.ChatbotTemplateListItem
import com.zenlalin.android.feature.databinding.ViewIconRowWithTooltipBinding

internal class ChatbotTemplateViewHolder(
    private val binding: ViewIconRowWithTooltipBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Bind content and register on click listener
     */
    fun bind(
        template: ChatbotTemplateListItem,
        tooltipFactory: TooltipFactory,
        onItemClick: (template: ChatbotTemplateListItem) -> Unit,
        onHintClick: (balloon: Balloon, anchorView: View) -> Unit
    ) {
        binding.titleTextView.text = template.title
        binding.descriptionTextView.text = template.description
        binding.imageView.setImageResource(template.templateType.iconRes)
        binding.root.setBackgroundResource(template.cellType.backgroundRes)
        // Listeners are reassigned on every bind, so a recycled holder does not keep the previous
        // template's click target.
        binding.root.setOnClickListener { onItemClick(template) }

        // The balloon is built on each hint tap rather than at bind time, so a row that is only
        // scrolled past never creates one.
        binding.hintImage.setOnClickListener { view ->
            val description = template.description
            val context = itemView.context
            // Without a lifecycle owner in the view tree the tap does nothing, and onHintClick is
            // not called.
            val lifecycleOwner = itemView.findViewTreeLifecycleOwner() ?: return@setOnClickListener

            val balloon = tooltipFactory.create(
                description,
                context,
                lifecycleOwner
            )
            onHintClick.invoke(balloon, view)
        }
    }

}
