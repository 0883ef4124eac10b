/*
 * Data-less carousel entry; its view holder is bound with the screen's callbacks.
 */
package cz.evlera.zenlalin.android.ui.smarthub.chatbot

object ChatbotStatisticsSetup : ChatbotStatisticsInfo
