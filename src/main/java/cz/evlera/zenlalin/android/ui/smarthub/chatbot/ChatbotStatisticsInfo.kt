/*
 * Common type for every entry the statistics carousel list holds.
 */
package cz.evlera.zenlalin.android.ui.smarthub.chatbot

interface ChatbotStatisticsInfo
