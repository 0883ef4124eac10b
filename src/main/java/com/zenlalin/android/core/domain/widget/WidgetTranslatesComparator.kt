/*
 * Merges and compares two sets of widget texts field by field. getCurrentTranslates builds a new
 * WidgetTranslatesContract that takes each custom text when it is present and otherwise falls back
 * to the text from contract. areTextsEqual is true only when every field pair matches. The two
 * methods use different tests for "present". Merging rejects only null and empty, so a custom text
 * made of spaces wins. Comparing treats whitespace-only as absent. Both walk the same field list
 * by hand, so a field added to WidgetTranslatesContract needs adding in both places, or comparison
 * silently ignores it.
 */
package com.zenlalin.android.core.domain.widget

import com.zenlalin.android.common.data.WidgetTranslatesContract
import javax.inject.Inject

/**
 * Holds no state and has an empty injectable constructor, so one instance can be shared and every
 * result depends only on the arguments of that call.
 */
class WidgetTranslatesComparator @Inject constructor() {

    /**
     * Arguments are passed by position, so their order must match the WidgetTranslatesContract
     * constructor's parameter order exactly; since every argument is a nullable String, swapping
     * two lines would still compile and move texts into the wrong fields. Neither input is changed
     * and a new object is returned. Example: custom.onlineTitle "" with contract.onlineTitle "Chat
     * with us" gives "Chat with us", while custom.onlineTitle " " gives " ". When both are null or
     * empty, the fallback's own value is kept.
     */
    fun getCurrentTranslates(
        custom: WidgetTranslatesContract,
        contract: WidgetTranslatesContract
    ) = WidgetTranslatesContract(
        getValidText(custom.onlineTitle, contract.onlineTitle),
        getValidText(custom.onlineStatusText, contract.onlineStatusText),
        getValidText(
            custom.onlineTextareaPlaceholder,
            contract.onlineTextareaPlaceholder
        ),
        getValidText(custom.offlineStatusText, contract.offlineStatusText),
        getValidText(custom.offlineTitle, contract.offlineTitle),
        getValidText(custom.buttonGreeting, contract.buttonGreeting),
        getValidText(custom.offlineNotice, contract.offlineNotice),
        getValidText(
            custom.agentRating_all_placeholder,
            contract.agentRating_all_placeholder
        ),
        getValidText(
            custom.agentRating_bad_formText,
            contract.agentRating_bad_formText
        ),
        getValidText(
            custom.agentRating_good_formText,
            contract.agentRating_good_formText
        ),
        getValidText(
            custom.agentRating_normal_formtext,
            contract.agentRating_normal_formtext
        ),
        getValidText(
            custom.agent_transfer_defaultText,
            contract.agent_transfer_defaultText
        ),
        getValidText(custom.agent_transfer_joined, contract.agent_transfer_joined),
        getValidText(custom.agent_transferleft, contract.agent_transferleft),
        getValidText(
            custom.agent_transfer_redirected,
            contract.agent_transfer_redirected
        ),
        getValidText(custom.authForm_acceptTerms, contract.authForm_acceptTerms),
        getValidText(custom.authForm_group, contract.authForm_group),
        getValidText(custom.authForm_yourEmail, contract.authForm_yourEmail),
        getValidText(custom.authForm_yourName, contract.authForm_yourName),
        getValidText(custom.authForm_yourPhone, contract.authForm_yourPhone),
        getValidText(custom.chatPreview_message1, contract.chatPreview_message1),
        getValidText(custom.chatPreview_message2, contract.chatPreview_message2),
        getValidText(custom.chatPreview_message3, contract.chatPreview_message3),
        getValidText(custom.chatbot_goBack, contract.chatbot_goBack),
        getValidText(
            custom.closeConversationModal_button,
            contract.closeConversationModal_button
        ),
        getValidText(
            custom.closeConversationModal_text,
            contract.closeConversationModal_text
        ),
        getValidText(
            custom.closeConversationModal_title,
            contract.closeConversationModal_title
        ),
        getValidText(
            custom.emailTranscript_positiveFeedback,
            contract.emailTranscript_positiveFeedback
        ),
        getValidText(
            custom.emailTranscript_sendCopy,
            contract.emailTranscript_sendCopy
        ),
        getValidText(custom.error_fileUpload, contract.error_fileUpload),
        getValidText(custom.error_noInternet, contract.error_noInternet),
        getValidText(custom.error_serverError, contract.error_serverError),
        getValidText(
            custom.fileUpload_badFileType,
            contract.fileUpload_badFileType
        ),
        getValidText(
            custom.fileUpload_fileTooBig,
            contract.fileUpload_fileTooBig
        ),
        getValidText(
            custom.fileUpload_filesWerentProcessed,
            contract.fileUpload_filesWerentProcessed
        ),
        getValidText(
            custom.fileUpload_imageError,
            contract.fileUpload_imageError
        ),
        getValidText(
            custom.fileUpload_tooManyFiles,
            contract.fileUpload_tooManyFiles
        ),
        getValidText(
            custom.fileUpload_uploadFile,
            contract.fileUpload_uploadFile
        ),
        getValidText(
            custom.gdpr_dataPrivacyHeadline,
            contract.gdpr_dataPrivacyHeadline
        ),
        getValidText(custom.gdpr_dataPrivacyText, contract.gdpr_dataPrivacyText),
        getValidText(custom.rating_wasItHelpful, contract.rating_wasItHelpful),
        getValidText(custom.timeago_XDaysAgo, contract.timeago_XDaysAgo),
        getValidText(custom.timeago_XHoursAgo, contract.timeago_XHoursAgo),
        getValidText(custom.timeago_XMinutesAgo, contract.timeago_XMinutesAgo),
        getValidText(custom.timeago_XMonthsAgo, contract.timeago_XMonthsAgo),
        getValidText(custom.timeago_XSecondsAgo, contract.timeago_XSecondsAgo),
        getValidText(custom.timeago_XWeeksAgo, contract.timeago_XWeeksAgo),
        getValidText(custom.timeago_XYearsAgo, contract.timeago_XYearsAgo),
        getValidText(custom.timeago_justNow, contract.timeago_justNow),
        getValidText(custom.timeago_oneDayAgo, contract.timeago_oneDayAgo),
        getValidText(custom.timeago_oneHourAgo, contract.timeago_oneHourAgo),
        getValidText(custom.timeago_oneMinuteAgo, contract.timeago_oneMinuteAgo),
        getValidText(custom.timeago_oneMonthAgo, contract.timeago_oneMonthAgo),
        getValidText(custom.timeago_oneWeekAgo, contract.timeago_oneWeekAgo),
        getValidText(custom.timeago_oneYearAgo, contract.timeago_oneYearAgo),
        getValidText(custom.timeago_rightNow, contract.timeago_rightNow),
        getValidText(custom.timeago_seconds, contract.timeago_seconds),
        getValidText(custom.tooltip_minimize, contract.tooltip_minimize),
        getValidText(custom.tooltip_moreButton, contract.tooltip_moreButton),
        getValidText(custom.tooltip_rateChat, contract.tooltip_rateChat),
        getValidText(
            custom.topBar_emailTranscript,
            contract.topBar_emailTranscript
        ),
        getValidText(custom.topBar_gdprTitle, contract.topBar_gdprTitle),
        getValidText(
            custom.topBar_turnOffSounds,
            contract.topBar_turnOffSounds
        ),
        getValidText(
            custom.topBar_turnOnSounds,
            contract.topBar_turnOnSounds
        ),
        getValidText(
            custom.trigger_openChatButton,
            contract.trigger_openChatButton
        ),
        getValidText(custom.validations_isEmail, contract.validations_isEmail),
        getValidText(custom.validations_phone, contract.validations_phone),
        getValidText(
            custom.validations_required,
            contract.validations_required
        ),
        getValidText(
            custom.warningBar_sameMessageTwice,
            contract.warningBar_sameMessageTwice
        ),
        getValidText(
            custom.warningBar_uploadFileNotFirst,
            contract.warningBar_uploadFileNotFirst
        )
    )

    /**
     * Decides by isNullOrEmpty, which counts only null and "" as missing, unlike the blank test
     * used for comparison. The inferred return type is String?, because the fallback may itself be
     * null.
     */
    private fun getValidText(custom: String?, defaultText: String?) =
        if (!custom.isNullOrEmpty()) {
            // Smart cast makes custom non-null here; it has at least one character, possibly only
            // whitespace, and is returned as is without trimming.
            custom
        } else {
            // Returned even if it is null or empty, so a field missing from both inputs stays
            // missing in the merged result rather than becoming an error.
            defaultText
        }

    /**
     * Compares the raw custom texts, not the merged ones, against contract. So custom "" against
     * contract "Hello" gives false, even though getCurrentTranslates would show "Hello" for that
     * field. The result is true only if all pairs pass the private check below. Per pair: null
     * against "" is equal, " " against null is equal, "Hi" against "Hi" is equal, and "Hi" against
     * "hi" or "Hi " is not, since the last step is an exact, case-sensitive String comparison.
     */
    fun areTextsEqual(
        custom: WidgetTranslatesContract,
        contract: WidgetTranslatesContract
    ): Boolean {
        // The && chain stops at the first mismatching pair, so later fields are not read once one
        // differs. The chain checks the same fields in the same order as getCurrentTranslates. A
        // field left out here never makes the result false, however much the two texts differ. Two
        // contracts with every field null or blank compare as equal.
        return areTextsEqual(custom.onlineTitle, contract.onlineTitle) &&
                areTextsEqual(custom.onlineStatusText, contract.onlineStatusText) &&
                areTextsEqual(
                    custom.onlineTextareaPlaceholder,
                    contract.onlineTextareaPlaceholder
                ) &&
                areTextsEqual(
                    custom.offlineStatusText,
                    contract.offlineStatusText
                ) &&
                areTextsEqual(custom.offlineTitle, contract.offlineTitle) &&
                areTextsEqual(custom.buttonGreeting, contract.buttonGreeting) &&
                areTextsEqual(custom.offlineNotice, contract.offlineNotice) &&
                areTextsEqual(
                    custom.agentRating_all_placeholder,
                    contract.agentRating_all_placeholder
                ) &&
                areTextsEqual(
                    custom.agentRating_bad_formText,
                    contract.agentRating_bad_formText
                ) &&
                areTextsEqual(
                    custom.agentRating_good_formText,
                    contract.agentRating_good_formText
                ) &&
                areTextsEqual(
                    custom.agentRating_normal_formtext,
                    contract.agentRating_normal_formtext
                ) &&
                areTextsEqual(
                    custom.agent_transfer_defaultText,
                    contract.agent_transfer_defaultText
                ) &&
                areTextsEqual(custom.agent_transfer_joined, contract.agent_transfer_joined) &&
                areTextsEqual(custom.agent_transferleft, contract.agent_transferleft) &&
                areTextsEqual(custom.agent_transfer_redirected, contract.agent_transfer_redirected) &&
                areTextsEqual(custom.authForm_acceptTerms, contract.authForm_acceptTerms) &&
                areTextsEqual(custom.authForm_group, contract.authForm_group) &&
                areTextsEqual(custom.authForm_yourEmail, contract.authForm_yourEmail) &&
                areTextsEqual(custom.authForm_yourName, contract.authForm_yourName) &&
                areTextsEqual(custom.authForm_yourPhone, contract.authForm_yourPhone) &&
                areTextsEqual(custom.chatPreview_message1, contract.chatPreview_message1) &&
                areTextsEqual(custom.chatPreview_message2, contract.chatPreview_message2) &&
                areTextsEqual(custom.chatPreview_message3, contract.chatPreview_message3) &&
                areTextsEqual(custom.chatbot_goBack, contract.chatbot_goBack) &&
                areTextsEqual(custom.closeConversationModal_button, contract.closeConversationModal_button) &&
                areTextsEqual(custom.closeConversationModal_text, contract.closeConversationModal_text) &&
                areTextsEqual(
                    custom.closeConversationModal_title,
                    contract.closeConversationModal_title
                ) &&
                areTextsEqual(
                    custom.emailTranscript_positiveFeedback,
                    contract.emailTranscript_positiveFeedback
                ) &&
                areTextsEqual(
                    custom.emailTranscript_sendCopy,
                    contract.emailTranscript_sendCopy
                ) &&
                areTextsEqual(
                    custom.error_fileUpload,
                    contract.error_fileUpload
                ) &&
                areTextsEqual(
                    custom.error_noInternet,
                    contract.error_noInternet
                ) &&
                areTextsEqual(
                    custom.error_serverError,
                    contract.error_serverError
                ) &&
                areTextsEqual(
                    custom.fileUpload_badFileType,
                    contract.fileUpload_badFileType
                ) &&
                areTextsEqual(custom.fileUpload_fileTooBig, contract.fileUpload_fileTooBig) &&
                areTextsEqual(
                    custom.fileUpload_filesWerentProcessed,
                    contract.fileUpload_filesWerentProcessed
                ) &&
                areTextsEqual(custom.fileUpload_imageError, contract.fileUpload_imageError) &&
                areTextsEqual(custom.fileUpload_tooManyFiles, contract.fileUpload_tooManyFiles) &&
                areTextsEqual(custom.fileUpload_uploadFile, contract.fileUpload_uploadFile) &&
                areTextsEqual(
                    custom.gdpr_dataPrivacyHeadline,
                    contract.gdpr_dataPrivacyHeadline
                ) &&
                areTextsEqual(custom.gdpr_dataPrivacyText, contract.gdpr_dataPrivacyText) &&
                areTextsEqual(custom.rating_wasItHelpful, contract.rating_wasItHelpful) &&
                areTextsEqual(custom.timeago_XDaysAgo, contract.timeago_XDaysAgo) &&
                areTextsEqual(custom.timeago_XHoursAgo, contract.timeago_XHoursAgo) &&
                areTextsEqual(custom.timeago_XMinutesAgo, contract.timeago_XMinutesAgo) &&
                areTextsEqual(custom.timeago_XMonthsAgo, contract.timeago_XMonthsAgo) &&
                areTextsEqual(custom.timeago_XSecondsAgo, contract.timeago_XSecondsAgo) &&
                areTextsEqual(custom.timeago_XWeeksAgo, contract.timeago_XWeeksAgo) &&
                areTextsEqual(custom.timeago_XYearsAgo, contract.timeago_XYearsAgo) &&
                areTextsEqual(custom.timeago_justNow, contract.timeago_justNow) &&
                areTextsEqual(custom.timeago_oneDayAgo, contract.timeago_oneDayAgo) &&
                areTextsEqual(custom.timeago_oneHourAgo, contract.timeago_oneHourAgo) &&
                areTextsEqual(custom.timeago_oneMinuteAgo, contract.timeago_oneMinuteAgo) &&
                areTextsEqual(custom.timeago_oneMonthAgo, contract.timeago_oneMonthAgo) &&
                areTextsEqual(custom.timeago_oneWeekAgo, contract.timeago_oneWeekAgo) &&
                areTextsEqual(custom.timeago_oneYearAgo, contract.timeago_oneYearAgo) &&
                areTextsEqual(custom.timeago_rightNow, contract.timeago_rightNow) &&
                areTextsEqual(custom.timeago_seconds, contract.timeago_seconds) &&
                areTextsEqual(custom.tooltip_minimize, contract.tooltip_minimize) &&
                areTextsEqual(custom.tooltip_moreButton, contract.tooltip_moreButton) &&
                areTextsEqual(custom.tooltip_rateChat, contract.tooltip_rateChat) &&
                areTextsEqual(custom.topBar_emailTranscript, contract.topBar_emailTranscript) &&
                areTextsEqual(custom.topBar_gdprTitle, contract.topBar_gdprTitle) &&
                areTextsEqual(custom.topBar_turnOffSounds, contract.topBar_turnOffSounds) &&
                areTextsEqual(custom.topBar_turnOnSounds, contract.topBar_turnOnSounds) &&
                areTextsEqual(
                    custom.trigger_openChatButton,
                    contract.trigger_openChatButton
                ) &&
                areTextsEqual(custom.validations_isEmail, contract.validations_isEmail) &&
                areTextsEqual(custom.validations_phone, contract.validations_phone) &&
                areTextsEqual(custom.validations_required, contract.validations_required) &&
                areTextsEqual(
                    custom.warningBar_sameMessageTwice,
                    contract.warningBar_sameMessageTwice
                ) &&
                areTextsEqual(custom.warningBar_uploadFileNotFirst, contract.warningBar_uploadFileNotFirst)
    }

    // Missing and blank texts count as equal to each other
    private fun areTextsEqual(custom: String?, defaultText: String?) =
        ((custom == null || custom.isBlank()) && (defaultText == null || defaultText.isBlank())) || custom == defaultText

}
