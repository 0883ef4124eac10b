/*
 * A header row that carries a title resource and can sit in a list of PresentableChatbot items.
 */
package cz.evlera.zenlalin.android.data.chatbot.ui

import cz.evlera.zenlalin.android.util.ui.listheader.GenericHeader

data class ChatbotListHeader(override val titleRes: Int) : PresentableChatbot, GenericHeader
