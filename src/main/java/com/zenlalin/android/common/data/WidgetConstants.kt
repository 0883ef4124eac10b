/*
 * Holds fixed data and string keys for the chat widget: a map from language code to display name,
 * a palette of ten hex colours, public key names for widget settings, and, in the nested
 * WidgetTexts object, dotted keys for widget texts. The two collections are private and are
 * reached only through the two getter functions at the end of the object, while every key is a
 * public constant.
 */
package com.zenlalin.android.common.data

object WidgetConstants {
    /**
     * mapOf keeps insertion order, so iterating gives "en" first and "ca" last. Keys are the
     * widget's own codes, not always ISO codes: here "eu" means English (EU) and "br" means
     * Portuguese (BR).
     */
    private val WIDGET_LANGUAGES = mapOf(
        "en" to "English",
        "eu" to "English (EU)",
        "cs" to "Čeština",
        "da" to "Dansk",
        "de" to "Deutsch",
        "es" to "Español",
        "fr" to "Français",
        "it" to "Italiano",
        "nl" to "Nederlands",
        "pl" to "Polski",
        "br" to "Português (BR)",
        "pt" to "Português",
        "tr" to "Türkçe",
        "hu" to "Magyar",
        "ro" to "Română",
        "ru" to "P\u0443\u0441\u0441\u043a\u0438\u0439",
        "sk" to "Slovensky",
        "cn" to "中国",
        "tw" to "中國傳統",
        "hi" to "हिन्दी",
        "no" to "Norsk",
        "fi" to "Suomi",
        "uk" to "Украинский",
        "sv" to "Svenska",
        "lt" to "Lietuvis",
        "lv" to "Latvijas",
        "hr" to "Hrvatski",
        "sl" to "Slovene",
        "ar" to "العربية",
        "ka" to "\u10e5\u10d0\u10e0\u10d7\u10d5\u10d4\u10da",
        "fa" to "\u0641\u0627\u0631\u0633\u06cc",
        "bg" to "български",
        "is" to "Íslenska",
        "sr" to "Srpski",
        "th" to "ภาษาไทย",
        "ja" to "日本語",
        "he" to "\u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea",
        "el" to "\u0395\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac",
        "mk" to "Македонски",
        "az" to "Azərbaycanca",
        "ca" to "Català",
    )

    /**
     * Each entry is a "#rrggbb" string, and list order is kept, so index 0 is "#d6195a" and index
     * 9 is "#15152c".
     */
    private val WIDGET_COLORS = listOf(
        "#d6195a",
        "#c52407",
        "#ff8730",
        "#37c706",
        "#34af80",
        "#2e7afa",
        "#1233df",
        "#7138e4",
        "#b743bf",
        "#15152c",
    )

    /**
     * Each setting key's string value is exactly its constant name, so WidgetConstants.color is
     * "color".
     */
    const val groupSelectEnabled = "groupSelectEnabled"
    const val color = "color"
    const val emailControl = "emailControl"
    const val nameControl = "nameControl"
    const val numberControl = "numberControl"
    const val requireLogin = "requireLogin"
    const val privacyNoticeEnabled = "privacyNoticeEnabled"
    const val privacyNoticeUrl = "privacyNoticeUrl"
    const val privacyNoticeCheckRequired = "privacyNoticeCheckRequired"
    const val lang = "lang"
    const val translates = "translates"
    const val colorGradient = "colorGradient"
    const val buttonStyle = "buttonStyle"
    const val color2 = "color2"
    const val ratingEnabled = "ratingEnabled"
    const val installCode = "installCode"

    /**
     * Each constant holds a dotted text key; the Kotlin name is only a label, so code that matches
     * on keys depends on the string value and not on the name.
     */
    object WidgetTexts {
        /**
         * The name and value differ here: offlineNotice points to "authForm.greeting", so a search
         * for the key should use the value.
         */
        const val offlineNotice = "authForm.greeting"
        const val trigger_openChatButton = "trigger.openChatButton"
        const val topBar_gdprTitle = "topBar.gdprTitle"
        const val gdpr_dataPrivacyHeadline = "gdpr.dataPrivacyHeadline"
        const val gdpr_dataPrivacyText = "gdpr.dataPrivacyText"
        /**
         * The timeago keys come in singular and plural pairs, from one minute up to one year, plus
         * seconds, justNow and rightNow; choosing a key for an elapsed time is left to the caller.
         */
        const val timeago_oneMinuteAgo = "timeago.oneMinuteAgo"
        const val timeago_XMinutesAgo = "timeago.XMinutesAgo"
        const val validations_required = "validations.required"
        const val onlineStatusText = "statusBar.onlineText"
        const val offlineStatusText = "statusBar.offlineText"
        const val timeago_oneHourAgo = "timeago.oneHourAgo"
        const val timeago_XHoursAgo = "timeago.XHoursAgo"
        const val timeago_oneDayAgo = "timeago.oneDayAgo"
        const val timeago_XDaysAgo = "timeago.XDaysAgo"
        const val timeago_oneWeekAgo = "timeago.oneWeekAgo"
        const val timeago_XWeeksAgo = "timeago.XWeeksAgo"
        const val timeago_oneMonthAgo = "timeago.oneMonthAgo"
        const val timeago_XMonthsAgo = "timeago.XMonthsAgo"
        const val timeago_oneYearAgo = "timeago.oneYearAgo"
        const val timeago_XYearsAgo = "timeago.XYearsAgo"
        const val timeago_justNow = "timeago.justNow"
        const val timeago_rightNow = "timeago.rightNow"
        const val timeago_seconds = "timeago.seconds"
        const val timeago_XSecondsAgo = "timeago.XSecondsAgo"
        const val error_noInternet = "error.noInternet"
        const val error_serverError = "error.serverError"
        const val error_fileUpload = "error.fileUpload"
        const val offlineTitle = "topBar.offline.hello"
        const val onlineTitle = "topBar.online.hello"
        /**
         * Again the name and value differ: this constant holds "chatInput.placeholder".
         */
        const val onlineTextareaPlaceholder = "chatInput.placeholder"
        const val warningBar_uploadFileNotFirst = "warningBar.uploadFileNotFirst"
        const val warningBar_sameMessageTwice = "warningBar.sameMessageTwice"
        const val topBar_turnOffSounds = "topBar.turnOffSounds"
        const val topBar_turnOnSounds = "topBar.turnOnSounds"
        const val tooltip_moreButton = "tooltip.moreButton"
        const val tooltip_minimize = "tooltip.minimize"
        const val tooltip_rateChat = "tooltip.rateChat"
        const val closeConversationModal_title = "closeConversationModal.title"
        const val closeConversationModal_text = "closeConversationModal.text"
        const val closeConversationModal_button = "closeConversationModal.button"
        const val emailTranscript_sendCopy = "emailTranscript.sendCopy"
        const val emailTranscript_positiveFeedback = "emailTranscript.positiveFeedback"
        const val topBar_emailTranscript = "topBar.emailTranscript"
        const val rating_wasItHelpful = "rating.wasItHelpful"
        const val agentRating_bad_formText = "agentRating.bad.formText"
        /**
         * The name ends in lowercase "formtext", but the value keeps "formText", matching the bad
         * and good variants.
         */
        const val agentRating_normal_formtext = "agentRating.normal.formText"
        const val agentRating_good_formText = "agentRating.good.formText"
        const val agentRating_all_placeholder = "agentRating.all.placeholder"
        const val buttonGreeting = "button.greeting"
        const val validations_isEmail = "validations.isEmail"
        const val validations_phone = "validations.phone"
        const val fileUpload_fileTooBig = "fileUpload.fileTooBig"
        const val fileUpload_imageError = "fileUpload.imageError"
        const val fileUpload_tooManyFiles = "fileUpload.tooManyFiles"
        const val fileUpload_badFileType = "fileUpload.badFileType"
        const val fileUpload_filesWerentProcessed = "fileUpload.filesWerentProcessed"
        const val agent_transfer_joined = "agentTransfer.joined"
        /**
         * Unlike its neighbours, this name has no underscore before "left", while its value still
         * follows the "agentTransfer." pattern.
         */
        const val agent_transferleft = "agentTransfer.left"
        const val agent_transfer_redirected = "agentTransfer.redirected"
        const val chatbot_goBack = "chatbot.goBack"
        const val fileUpload_uploadFile = "fileUpload.uploadFile"
        const val agent_transfer_defaultText = "agentTransfer.defaultText"
        const val authForm_group = "authForm.group"
        const val authForm_acceptTerms = "authForm.acceptTerms"
        const val authForm_yourName = "authForm.yourName"
        const val authForm_yourEmail = "authForm.yourEmail"
        const val authForm_yourPhone = "authForm.yourPhone"
        const val chatPreview_message1 = "chatPreview.message1"
        const val chatPreview_message2 = "chatPreview.message2"
        const val chatPreview_message3 = "chatPreview.message3"
    }

    /**
     * Both getters return the private instances through read-only Map and List types, so callers
     * see the entry order and values defined above.
     */
    fun getWIDGET_LANGUAGES() = WIDGET_LANGUAGES
    fun getWIDGET_COLORS() = WIDGET_COLORS
}
