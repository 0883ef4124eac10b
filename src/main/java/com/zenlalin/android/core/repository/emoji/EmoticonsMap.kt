package com.zenlalin.android.core.repository.emoji

/**
 * Keys are matched as exact text, so case variants like :p and :P are listed separately; ":\\" is
 * colon plus one backslash.
 */
val EMOTICONS_MAP: Map<String, String> = mapOf(
    // Happy / smile
    ":)" to "😊", ":-)" to "😊", "=)" to "😊",
    ":D" to "😀", ":-D" to "😀", "=D" to "😀",

    // Sad / unhappy
    ":(" to "😢", ":-(" to "😢", "=(" to "😢",

    // Wink / playful
    ";)" to "😉", ";-)" to "😉",
    ":P" to "😛", ":-P" to "😛", ":p" to "😛", ":-p" to "😛",

    // Unsure / neutral
    ":/" to "😕", ":-/" to "😕",
    ":\\" to "😕", ":-\\" to "😕",
    ":|" to "😐", ":-|" to "😐",

    // Hearts & surprise
    "<3" to "❤️",
    ":O" to "😮", ":-O" to "😮",
    ":o" to "😮", ":-o" to "😮",

    // Cool faces
    "8)" to "😎", "B)" to "😎",

    // Crying / tears of joy
    ":'(" to "😢", ":_(" to "😢",
    ":')" to "😂",

    // Kiss
    ":*" to "😘", ":-*" to "😘"
)
