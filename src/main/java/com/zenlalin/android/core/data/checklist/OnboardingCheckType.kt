/*
 * Defines the onboarding checklist criteria. Each entry carries string and image resources for its
 * list row and its optional detail view, an access flag, and a key naming the tracked feature
 * usage. OnboardingCheck pairs one of these entries with its completion state.
 */
package com.zenlalin.android.core.data.checklist

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenlalin.android.common.ui.R

/**
 * OnboardingCheck criteria type
 */
enum class OnboardingCheckType(
    @StringRes val titleRes: Int,
    @StringRes val detailTitleRes: Int? = null,
    @StringRes val detailSubtitleRes: Int? = null,
    @StringRes val descriptionRes: Int,
    @StringRes val detailDescriptionRes: Int? = null,
    @StringRes val buttonTextRes: Int? = null,
    @DrawableRes val imageRes: Int? = null,
    val isLimitedAccess: Boolean,
    val featureUsageKey: String,
) {
    /**
     * These arguments are positional, and every resource parameter is an Int, so they bind
     * strictly in constructor order. Reordering or inserting a parameter would shift these IDs
     * without a compile error.
     */
    PROFILE_PICTURE(
        R.string.zenlalin_basic_check_list_profile_picture_title,
        R.string.settings_button_chat_box,
        R.string.zenlalin_basic_check_list_profile_picture_detail_title,
        R.string.zenlalin_basic_check_list_profile_picture_description,
        R.string.zenlalin_basic_check_list_profile_picture_detail_description,
        R.string.zenlalin_basic_check_list_profile_picture_detail_button,
        R.drawable.img_checklist_profile_picture,
        true,
        "avatarUploaded",

    ),
    /**
     * Only the title and description are set, so the detail title, subtitle, description, button
     * and image stay null, and any detail view must handle their absence.
     */
    CONVERSATION(
        R.string.zenlalin_basic_check_list_conversation_title,
        descriptionRes = R.string.zenlalin_basic_check_list_conversation_description,
        isLimitedAccess = true,
        featureUsageKey = "conversationsVisited",
    ),
    MOBILE_APP(
        R.string.zenlalin_basic_check_list_mobile_app_title,
        descriptionRes = R.string.zenlalin_basic_check_list_mobile_app_description,
        isLimitedAccess = true,
        featureUsageKey = "",
    ),

    /**
     * These arguments are positional like PROFILE_PICTURE's, so the same constructor-order rule
     * applies.
     */
    INSTALL_CODE(
        R.string.zenlalin_basic_check_list_install_code_title,
        R.string.settings_chat_box_button_get_code,
        R.string.zenlalin_basic_check_list_install_code_detail_title,
        R.string.zenlalin_basic_check_list_install_code_description,
        R.string.zenlalin_basic_check_list_install_code_detail_description,
        R.string.zenlalin_basic_check_list_install_code_detail_button,
        R.drawable.img_checklist_install_code,
        true,
        "",
    ),
}
