package com.zenlalin.android.feature.chattransfer

import androidx.recyclerview.widget.DiffUtil
import com.zenlalin.android.core.data.agent.Agent

class ChatTransferAgentDiffUtil : DiffUtil.ItemCallback<Agent>() {

    override fun areItemsTheSame(oldItem: Agent, newItem: Agent): Boolean =
        oldItem.id == newItem.id

    // cellType is not part of equals, so it is compared too: it decides the row's background.
    override fun areContentsTheSame(oldItem: Agent, newItem: Agent): Boolean =
        oldItem == newItem && oldItem.cellType == newItem.cellType
}
