/*
 * Data-less carousel entry; the adapter inflates its layout but binds nothing to it.
 */
package cz.evlera.zenlalin.android.ui.smarthub.chatbot

object ChatbotStatisticsFake : ChatbotStatisticsInfo
