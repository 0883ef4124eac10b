/*
 * Holds fixed strings for configuring a chat widget. It has top-level setting keys, a map from
 * language codes to display names, a palette of preset hex colors, and the keys of the widget's
 * translatable texts. Nothing here is computed. Every user looks values up by these exact strings,
 * so editing one changes what all of them match.
 */
package com.zenlalin.android.webservice.rest.constants

object WidgetConstants {
    /**
     * Each top-level constant's name is spelled exactly like its string value, so the name can be
     * read as the key itself.
     */
    const val ratingEnabled = "ratingEnabled"
    const val color = "color"
    const val color2 = "color2"
    const val emailControl = "emailControl"
    const val numberControl = "numberControl"
    const val nameControl = "nameControl"
    const val requireLogin = "requireLogin"
    const val groupSelectEnabled = "groupSelectEnabled"
    const val lang = "lang"
    const val installCode = "installCode"
    const val privacyNoticeEnabled = "privacyNoticeEnabled"
    const val privacyNoticeUrl = "privacyNoticeUrl"
    const val privacyNoticeCheckRequired = "privacyNoticeCheckRequired"
    const val translates = "translates"
    const val buttonStyle = "buttonStyle"
    const val colorGradient = "colorGradient"

    /**
     * Maps language codes to the names offered for choosing the widget language. mapOf keeps
     * insertion order, so iteration follows the order written here. Codes are this map's own, not
     * all standard ones: br pairs with Português (BR) and eu with English (EU), so look codes up
     * here rather than deriving them from a Locale. get returns null for an unknown code. Names
     * written as Unicode escapes become ordinary text at compile time.
     */
    val WIDGET_LANGUAGES: Map<String, String> = mapOf(
        "en" to "English",
        "eu" to "English (EU)",
        "cs" to "\u010ce\u0161tina",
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
        "el" to "Ελληνικά",
        "mk" to "Македонски",
        "az" to "Azərbaycanca",
        "ca" to "Català"
    )

    /**
     * Ten preset colors in six-digit #rrggbb form. Being a List, they keep the order written.
     */
    val WIDGET_COLORS: List<String> = listOf(
        "#d6195a",
        "#c52407",
        "#ff8730",
        "#37c706",
        "#34af80",
        "#2e7afa",
        "#1233df",
        "#7138e4",
        "#b743bf",
        "#15152c"
    )

    /**
     * Keys of the widget's translatable texts, as dotted paths grouped by area, such as
     * topBar.online.hello. Most constant names mirror the path with underscores, but several do
     * not, so always match on the value. For example, offlineNotice holds authForm.greeting,
     * offlineTitle holds topBar.offline.hello and offlineStatusText holds statusBar.offlineText.
     */
    object WidgetTexts {
        const val trigger_openChatButton = "trigger.openChatButton"
        const val buttonGreeting = "button.greeting"
        const val authForm_yourEmail = "authForm.yourEmail"
        const val offlineStatusText = "statusBar.offlineText"
        const val onlineStatusText = "statusBar.onlineText"
        const val chatbot_goBack = "chatbot.goBack"
        const val gdpr_dataPrivacyHeadline = "gdpr.dataPrivacyHeadline"
        const val authForm_yourName = "authForm.yourName"
        const val authForm_yourPhone = "authForm.yourPhone"
        const val authForm_group = "authForm.group"
        const val authForm_acceptTerms = "authForm.acceptTerms"
        const val offlineNotice = "authForm.greeting"
        const val offlineTitle = "topBar.offline.hello"
        const val onlineTitle = "topBar.online.hello"
        const val onlineTextareaPlaceholder = "chatInput.placeholder"
        const val tooltip_rateChat = "tooltip.rateChat"
        const val tooltip_minimize = "tooltip.minimize"
        const val tooltip_moreButton = "tooltip.moreButton"
        const val topBar_emailTranscript = "topBar.emailTranscript"
        const val topBar_turnOffSounds = "topBar.turnOffSounds"
        const val topBar_turnOnSounds = "topBar.turnOnSounds"
        const val topBar_gdprTitle = "topBar.gdprTitle"
        const val rating_wasItHelpful = "rating.wasItHelpful"
        const val emailTranscript_positiveFeedback = "emailTranscript.positiveFeedback"
        const val emailTranscript_sendCopy = "emailTranscript.sendCopy"
        const val warningBar_uploadFileNotFirst = "warningBar.uploadFileNotFirst"
        const val warningBar_sameMessageTwice = "warningBar.sameMessageTwice"
        // The error keys sit under one error prefix: serverError, noInternet and fileUpload.
        const val error_serverError = "error.serverError"
        const val error_noInternet = "error.noInternet"
        const val error_fileUpload = "error.fileUpload"
        const val agentRating_all_placeholder = "agentRating.all.placeholder"
        const val agentRating_bad_formText = "agentRating.bad.formText"
        const val agentRating_normal_formtext = "agentRating.normal.formText"
        const val agentRating_good_formText = "agentRating.good.formText"
        const val agent_transferleft = "agentTransfer.left"
        const val agent_transfer_joined = "agentTransfer.joined"
        const val agent_transfer_defaultText = "agentTransfer.defaultText"
        const val agent_transfer_redirected = "agentTransfer.redirected"
        const val closeConversationModal_title = "closeConversationModal.title"
        const val closeConversationModal_text = "closeConversationModal.text"
        const val closeConversationModal_button = "closeConversationModal.button"
        const val chatPreview_message1 = "chatPreview.message1"
        const val chatPreview_message2 = "chatPreview.message2"
        const val chatPreview_message3 = "chatPreview.message3"
        const val gdpr_dataPrivacyText = "gdpr.dataPrivacyText"
        const val validations_required = "validations.required"
        const val validations_isEmail = "validations.isEmail"
        const val validations_phone = "validations.phone"
        // Most timeago keys come in pairs of a single-unit form and an X-count form, for example
        // oneMinuteAgo and XMinutesAgo. The shortest spans have justNow, rightNow, seconds and
        // XSecondsAgo.
        const val timeago_justNow = "timeago.justNow"
        const val timeago_seconds = "timeago.seconds"
        const val timeago_oneMinuteAgo = "timeago.oneMinuteAgo"
        const val timeago_XMinutesAgo = "timeago.XMinutesAgo"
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
        const val timeago_rightNow = "timeago.rightNow"
        const val timeago_XSecondsAgo = "timeago.XSecondsAgo"
        // The fileUpload keys all share one prefix and end at uploadFile.
        const val fileUpload_tooManyFiles = "fileUpload.tooManyFiles"
        const val fileUpload_fileTooBig = "fileUpload.fileTooBig"
        const val fileUpload_badFileType = "fileUpload.badFileType"
        const val fileUpload_imageError = "fileUpload.imageError"
        const val fileUpload_filesWerentProcessed = "fileUpload.filesWerentProcessed"
        const val fileUpload_uploadFile = "fileUpload.uploadFile"
    }
}
