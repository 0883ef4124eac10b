/*
 * Models the reasons for showing a confirmation dialog before a subscription change. Each case
 * supplies string resource IDs for the dialog title and description, an alert box title and
 * description, and the positive and negative buttons. The hierarchy is Parcelable, so a chosen
 * reason can travel in a Bundle or saved state. The two object cases carry no data, while
 * MonthlyPackage also holds discount and monthly base price text. Code holding the base type can
 * read every resource ID without knowing which case it has.
 */
package com.zenlalin.android.core.data.subscription

import android.os.Parcelable
import androidx.annotation.StringRes
import com.zenlalin.android.common.ui.R
import kotlinx.parcelize.Parcelize

sealed class SubscriptionWarningReason(
    @param:StringRes val titleRes: Int,
    @param:StringRes val descriptionRes: Int,
    @param:StringRes val alertBoxTitleRes: Int,
    @param:StringRes val alertBoxDescriptionRes: Int,
    @param:StringRes val positiveButtonRes: Int,
    @param:StringRes val negativeButtonRes: Int,
) : Parcelable {

    /**
     * As a data object it has a readable toString and type-based equality, and parcelizing writes
     * no fields.
     */
    @Parcelize
    data object DowngradePackage : SubscriptionWarningReason(
        titleRes = R.string.subscription_warning_downgrade_package_confirmation_dialog_title,
        descriptionRes = R.string.subscription_warning_downgrade_package_confirmation_dialog_description,
        alertBoxTitleRes = R.string.subscription_warning_downgrade_package_confirmation_dialog_message_box_title,
        alertBoxDescriptionRes = R.string.subscription_warning_downgrade_package_confirmation_dialog_message_box_description,
        positiveButtonRes = R.string.subscription_warning_downgrade_package_confirmation_dialog_button_positive,
        negativeButtonRes = R.string.subscription_warning_downgrade_package_confirmation_dialog_button_negative,
    )

    /**
     * Unlike the other cases, its text comes from the subscription_expiration_free resource set.
     */
    @Parcelize
    data object FreePackage : SubscriptionWarningReason(
        titleRes = R.string.subscription_expiration_free_confirmation_dialog_title,
        descriptionRes = R.string.subscription_expiration_free_confirmation_dialog_description,
        alertBoxTitleRes = R.string.subscription_expiration_free_confirmation_dialog_message_box_title,
        alertBoxDescriptionRes = R.string.subscription_expiration_free_confirmation_dialog_message_box_description,
        positiveButtonRes = R.string.subscription_expiration_free_confirmation_dialog_button_positive,
        negativeButtonRes = R.string.subscription_expiration_free_confirmation_dialog_button_negative,
    )

    /**
     * This is the only case with payload: the two values are plain strings that are parcelled with
     * the instance, and two instances are equal when both strings match.
     */
    @Parcelize
    data class MonthlyPackage(
        val discount: String,
        val basePriceMonthly: String,
    ) : SubscriptionWarningReason(
        titleRes = R.string.subscription_warning_monthly_confirmation_dialog_title,
        descriptionRes = R.string.subscription_warning_monthly_confirmation_dialog_description,
        alertBoxTitleRes = R.string.subscription_warning_monthly_confirmation_dialog_message_box_title,
        alertBoxDescriptionRes = R.string.subscription_warning_monthly_confirmation_dialog_message_box_description,
        positiveButtonRes = R.string.subscription_warning_monthly_confirmation_dialog_button_positive,
        negativeButtonRes = R.string.subscription_warning_monthly_confirmation_dialog_button_negative,
    )
}
