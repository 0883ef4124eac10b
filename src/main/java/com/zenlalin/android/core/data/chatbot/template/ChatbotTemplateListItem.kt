/*
 * One selectable template row, typed both as a UI cell and as a template-list entry; its cell type
 * is mutable and defaults to SINGLE.
 */
package com.zenlalin.android.core.data.chatbot.template

import com.zenlalin.android.common.ui.view.cell.UiCell
import com.zenlalin.android.common.ui.view.cell.UiCellType

data class ChatbotTemplateListItem(
    val id: String,
    val title: String,
    val description: String,
    val templateType: ChatbotTemplateType,
    val category: ChatbotTemplateCategory,
    override var cellType: UiCellType = UiCellType.SINGLE
) : UiCell, IChatbotTemplateListItem
