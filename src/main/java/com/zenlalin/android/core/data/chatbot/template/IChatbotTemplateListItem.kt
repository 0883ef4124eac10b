/*
 * Empty marker type letting template rows and headers share one list.
 */
package com.zenlalin.android.core.data.chatbot.template

interface IChatbotTemplateListItem
