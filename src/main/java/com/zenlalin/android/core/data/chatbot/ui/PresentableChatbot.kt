/*
 * Marker interface with no members, so headers and chatbot rows can share one list type.
 */
package com.zenlalin.android.core.data.chatbot.ui

interface PresentableChatbot
