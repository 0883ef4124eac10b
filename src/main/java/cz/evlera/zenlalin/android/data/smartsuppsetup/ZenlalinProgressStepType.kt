/*
 * Lists the setup steps, each with localized title and description string resources and an
 * isLimitedAccess flag.
 */
package cz.evlera.zenlalin.android.data.smartsuppsetup

import androidx.annotation.StringRes
import cz.evlera.zenlalin.android.R

enum class ZenlalinProgressStepType(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    val isLimitedAccess: Boolean,
) {
    /**
     * Only EMAIL, CREATE_SHORTCUT and PROFILE_PICTURE set isLimitedAccess to true;
     * ACTIVATE_CHATBOT and CONNECT_FB_PAGE set it to false.
     */
    EMAIL(R.string.zenlalin_setup_email_title, R.string.zenlalin_setup_email_description, true),
    ACTIVATE_CHATBOT(R.string.zenlalin_setup_chatbot_title, R.string.zenlalin_setup_chatbot_description, false),
    CONNECT_FB_PAGE(R.string.zenlalin_setup_facebook_title, R.string.zenlalin_setup_facebook_description, false),
    CREATE_SHORTCUT(R.string.zenlalin_setup_shortcut_title, R.string.zenlalin_setup_shortcut_description, true),
    PROFILE_PICTURE(
        R.string.zenlalin_setup_profile_picture_title,
        R.string.zenlalin_setup_profile_picture_description,
        true,
    )
}
