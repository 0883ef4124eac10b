/*
 * Builds the navigation actions that leave the report screen, each pairing a fixed action id with
 * a Bundle of arguments for the destination. Callers go through the companion's factory functions,
 * which hide the private data classes behind the NavDirections type. The navigation controller
 * then reads actionId and arguments. Each arguments read builds a new Bundle: strings go in
 * directly, and object arguments go in as Parcelable or Serializable based on their declared
 * class. Any other type throws UnsupportedOperationException. Being data classes, two actions with
 * equal arguments compare equal.
 */
package com.zenlalin.android.feature.report

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenlalin.android.core.data.report.data.ReportDataType
import com.zenlalin.android.core.data.report.detail.ReportDetail
import com.zenlalin.android.core.data.report.feedback.ReportFeedback
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType
import com.zenlalin.android.feature.R
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated, so the companion factories are
 * the only entry point.
 */
class ReportFragmentDirections private constructor() {
    companion object {
        /**
         * The return type is the NavDirections interface, so callers can't reach the data class
         * fields.
         */
        fun actionReportFragmentToReportFeedbackTextBottomSheet(
            reportId: String,
            feedback: ReportFeedback
        ): NavDirections = ActionReportFragmentToReportFeedbackTextBottomSheet(reportId,
                feedback)

        fun actionReportFragmentToReportLearnMoreBottomSheet(data: ReportDetail.IChart):
                NavDirections = ActionReportFragmentToReportLearnMoreBottomSheet(data)

        fun actionReportFragmentToReportDataDisabledDialog(type: ReportDataType): NavDirections =
                ActionReportFragmentToReportDataDisabledDialog(type)

        fun actionReportFragmentToReportRoiDescriptionBottomSheet(
            currency: String,
            packageType: SubscriptionPackageType
        ): NavDirections = ActionReportFragmentToReportRoiDescriptionBottomSheet(currency,
                packageType)
    }

    /**
     * Equality and hashCode come from reportId and feedback, so actions built from the same values
     * are interchangeable.
     */
    private data class ActionReportFragmentToReportFeedbackTextBottomSheet(
        val reportId: String,
        val feedback: ReportFeedback
    ) : NavDirections {
        /**
         * The id is the same for every instance of this class. Only the argument Bundle varies
         * between instances.
         */
        override val actionId: Int =
                R.id.action_reportFragment_to_reportFeedbackTextBottomSheet

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
                    get() {
                // A fresh Bundle is built on every read, so editing one returned Bundle doesn't
                // change what later reads produce.
                val result = Bundle()
                // The receiving side must read this argument under this exact key, "reportId".
                result.putString("reportId", this.reportId)
                // The check is on the declared class, not on the runtime object, and Parcelable is
                // tried first. A type implementing both interfaces is therefore stored as
                // Parcelable. Once a check passes, the cast in that branch can't fail.
                if (Parcelable::class.java.isAssignableFrom(ReportFeedback::class.java)) {
                    result.putParcelable("feedback", this.feedback as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReportFeedback::class.java)) {
                    result.putSerializable("feedback", this.feedback as Serializable)
                } else {
                    // The error is raised when arguments is read, not when the action is created.
                    // Building the action succeeds, and the failure only shows up at navigation
                    // time.
                    throw UnsupportedOperationException(ReportFeedback::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionReportFragmentToReportLearnMoreBottomSheet(
        val data: ReportDetail.IChart
    ) : NavDirections {
        override val actionId: Int = R.id.action_reportFragment_to_reportLearnMoreBottomSheet

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
                    get() {
                val result = Bundle()
                // IChart itself must extend Parcelable or Serializable to pass. A subtype that is
                // Parcelable doesn't help if IChart isn't, so that case still reaches the
                // exception.
                if (Parcelable::class.java.isAssignableFrom(ReportDetail.IChart::class.java)) {
                    result.putParcelable("data", this.data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReportDetail.IChart::class.java)) {
                    result.putSerializable("data", this.data as Serializable)
                } else {
                    throw UnsupportedOperationException(ReportDetail.IChart::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionReportFragmentToReportDataDisabledDialog(
        val type: ReportDataType
    ) : NavDirections {
        override val actionId: Int = R.id.action_reportFragment_to_reportDataDisabledDialog

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
                    get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ReportDataType::class.java)) {
                    // Java enums implement Serializable, so an enum type passes the second check.
                    // That is the case the exception message calls "an Enum".
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReportDataType::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                } else {
                    throw UnsupportedOperationException(ReportDataType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionReportFragmentToReportRoiDescriptionBottomSheet(
        val currency: String,
        val packageType: SubscriptionPackageType
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_reportFragment_to_reportRoiDescriptionBottomSheet

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
                    get() {
                val result = Bundle()
                // The currency string is stored as-is, with no check on its format.
                result.putString("currency", this.currency)
                // packageType follows the same Parcelable-then-Serializable order as the other
                // actions, under the key "packageType".
                if (Parcelable::class.java.isAssignableFrom(SubscriptionPackageType::class.java)) {
                    result.putParcelable("packageType", this.packageType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SubscriptionPackageType::class.java)) {
                    result.putSerializable("packageType", this.packageType as Serializable)
                } else {
                    throw UnsupportedOperationException(SubscriptionPackageType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}
