/*
 * Lists a fixed set of academy articles as enum constants, each carrying resource IDs for its
 * title, description, reading length and photo, plus two URL-style slug strings and a date string.
 * There is no lookup logic here: callers take a constant, or iterate values(), and read its
 * properties directly.
 */
package com.zenlalin.android.core.data.smarthub.academy

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenlalin.android.common.ui.R

/**
 * Declaration order sets each constant's ordinal and the order values() returns, so reordering
 * entries changes any iteration over them. The slugs and the date are plain strings, not
 * resources, so they are the same in every locale.
 */
enum class ZenlalinAcademyArticle(@StringRes val titleRes: Int, @StringRes val descriptionRes: Int, @StringRes val lengthRes: Int, @DrawableRes val photoRes: Int, val cs: String, val en: String, val date: String) {
    /**
     * Arguments are positional, so each new entry must keep the order: title, description, length,
     * photo, cs slug, en slug, date.
     */
    INSTALL_CODE(
            R.string.zenlalin_academy_article_install_code_title,
            R.string.zenlalin_academy_article_install_code_description,
            R.string.zenlalin_academy_article_install_code_length,
            R.drawable.img_zenlalin_academy_install_code,
            "pridani-zenlalin-na-web",
            "add-zenlalin-to-your-website",
            "2022-10-31"
    ),
    CHATBOX_TEXTS(
            R.string.zenlalin_academy_article_chatbox_texts_title,
            R.string.zenlalin_academy_article_chatbox_texts_description,
            R.string.zenlalin_academy_article_chatbox_texts_length,
            R.drawable.img_zenlalin_academy_chatbox_texts,
            "spravne-otextovani-zenlalin-chatboxu",
            "text-the-zenlalin-chat-window-properly",
            "2022-10-31"
    ),
    AUTO_MESSAGES(
            R.string.zenlalin_academy_article_automatic_messages_title,
            R.string.zenlalin_academy_article_automatic_messages_description,
            R.string.zenlalin_academy_article_automatic_messages_length,
            R.drawable.img_zenlalin_academy_auto_messages,
            "automaticke-zpravy-ve-zenlalin",
            "automatic-messages-and-how-to-work-with-them",
            "2022-10-31"
    ),
    MOBILE_APP(
            R.string.zenlalin_academy_article_mobile_app_title,
            R.string.zenlalin_academy_article_mobile_app_description,
            R.string.zenlalin_academy_article_mobile_app_length,
            R.drawable.img_zenlalin_academy_mobile_app,
            "usnadnete-si-zakaznickou-komunikaci-s-mobilni-aplikaci-zenlalin",
            "facilitate-customer-communication-zenlalin-mobile-app",
            "2022-10-31"
    ),
    VIDEO_RECORDINGS(
            R.string.zenlalin_academy_article_video_recordings_title,
            R.string.zenlalin_academy_article_video_recordings_description,
            R.string.zenlalin_academy_article_video_recordings_length,
            R.drawable.img_zenlalin_academy_video_recordings,
            "optimalizace-webu-pomoci-video-nahravek",
            "optimize-your-site-with-zenlalin-video-recordings",
            "2022-10-31"
    ),
    CHATBOT(
            R.string.zenlalin_academy_article_chatbot_title,
            R.string.zenlalin_academy_article_chatbot_description,
            R.string.zenlalin_academy_article_chatbot_length,
            R.drawable.img_zenlalin_academy_chatbot,
            "chatbot-novy-virtualni-asistent-vaseho-e-shopu",
            "chatbot-new-virtual-assistant-in-your-online-store",
            "2022-10-31"
    )
}
