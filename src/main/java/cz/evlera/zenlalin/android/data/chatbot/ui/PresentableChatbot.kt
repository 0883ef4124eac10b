/*
 * Empty marker interface that gives chatbot list rows, such as ChatbotListHeader, one shared
 * element type.
 */
package cz.evlera.zenlalin.android.data.chatbot.ui

interface PresentableChatbot
