/*
 * A subtitle header entry in the template list, built from the titleRes resource id.
 */
package com.zenlalin.android.core.data.chatbot.template

import com.zenlalin.android.common.ui.view.listheader.GenericHeader

class ChatbotTemplateListItemSubtitle(
    override val titleRes: Int
) : IChatbotTemplateListItem, GenericHeader
