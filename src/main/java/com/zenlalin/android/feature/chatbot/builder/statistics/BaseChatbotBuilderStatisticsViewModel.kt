/*
 * Shared base for the chatbot statistics view models. It emits a UI effect that opens the edit
 * screen for a statistic's node, and it lets subclasses refresh a list of statistics with matching
 * nodes taken from the chatbot tree.
 */
package com.zenlalin.android.feature.chatbot.builder.statistics

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotInteractionStatistics
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode

abstract class BaseChatbotBuilderStatisticsViewModel(
    analyticsCollector: IAnalyticsCollector
) : BaseViewModel(analyticsCollector) {

    /**
     * Subclasses must assign this before reading it, or the read throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var chatbotTreeNodes: List<ChatbotNode>

    fun openInteraction(interactionStatistics: ChatbotInteractionStatistics) {
        setUiEffect(OpenEditInteractionUiEffect(interactionStatistics.node))
    }

    protected fun List<ChatbotInteractionStatistics>.updateStatsNodes(
        nodes: List<ChatbotNode>
    ): List<ChatbotInteractionStatistics> =
        map { stat ->
            val node = nodes.firstOrNull { it.id == stat.node.id } ?: stat.node
            stat.copy(node = node.copy())
        }

    data class OpenEditInteractionUiEffect(
        val node: ChatbotNode
    ) : UiEffect()
}
