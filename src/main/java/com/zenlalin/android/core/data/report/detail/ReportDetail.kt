/*
 * Defines the parcelable models behind the report detail cards, with one variant of the sealed
 * ReportDetail interface per card kind. Each variant writes its fields to a Parcel in a fixed
 * order, and its CREATOR reads them back in exactly that order. Enum fields are written as their
 * constant name and restored with valueOf. The chart variants share the IChart contract and format
 * their integers through ValueFormat, while Style groups the colour, text style and gradient
 * resources for one side of a paired chart.
 */
package com.zenlalin.android.core.data.report.detail

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.report.ReportLearnMoreData
import com.zenlalin.android.core.data.report.data.ReportDataType
import com.zenlalin.android.core.util.extensions.prettyFormat
import com.zenlalin.android.core.util.extensions.prettyRoundingFormat
import com.zenlalin.android.core.util.extensions.toHoursMinuteSecondsPrettyFormat

/**
 * [ReportDetail] is model class for a report card detail.
 */
@Keep
sealed interface ReportDetail : Parcelable {

    /**
     * A card with no data of its own. It still writes one int, and createFromParcel reads that int
     * back, so the writer and the reader consume the same amount of the parcel. Both sides must
     * change together.
     */
    object PreSummary : Parcelable, ReportDetail {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The value 1 is written only so the reader has something to consume. createFromParcel
         * discards it without checking it.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // No params to write
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<PreSummary> {
            override fun createFromParcel(parcel: Parcel): PreSummary {
                // No params to read
                parcel.readInt()
                // Returns the existing singleton instead of building a new instance, so identity
                // checks against PreSummary still hold after unparcelling.
                return PreSummary
            }

            override fun newArray(size: Int): Array<PreSummary?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Yearly summary figures. Some counts are already stored as display strings, while the year,
     * the rating and the chatbot figure stay as ints.
     */
    data class Summary(
        val year: Int,
        val engagedVisitors: String,
        val conversations: String,
        val averageRating: Int,
        val firstResponseTime: String,
        val chatbotSaved: Int
    ) : Parcelable, ReportDetail {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order is int, string, string, int, string, int. The positional arguments in
         * createFromParcel follow the same sequence, so reordering properties here means changing
         * both places.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(year)
            dest.writeString(engagedVisitors)
            dest.writeString(conversations)
            dest.writeInt(averageRating)
            dest.writeString(firstResponseTime)
            dest.writeInt(chatbotSaved)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Summary> {

                // The `!!` on each readString is safe only because writeToParcel takes the strings
                // from non-null properties. A parcel written some other way would throw at the
                // first null string.
                override fun createFromParcel(parcel: Parcel): Summary {
                    return Summary(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt(),
                    )
                }

                override fun newArray(size: Int): Array<Summary?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Holds only a date string, written and read as a single string.
     */
    data class RoiCalculator(
        val date: String
    ) : Parcelable, ReportDetail {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(date)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RoiCalculator> {

                override fun createFromParcel(parcel: Parcel): RoiCalculator {
                    return RoiCalculator(
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<RoiCalculator?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * A single-value chart that keeps the current value next to the previous one. isBlurred
     * defaults to false, and the display format comes from type rather than from a stored field.
     */
    data class BarChart(
        val value: Int,
        val valuePrevious: Int,
        override val isBlurred: Boolean = false,
        override val type: ReportDataType,
        override val isEmpty: Boolean,
        override val learnMoreData: ReportLearnMoreData
    ): Parcelable,
        IChart {

        override fun provideFormat(): ValueFormat {
            return type.format
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Booleans go out as 1 or 0. learnMoreData writes its own fields inline at this position,
         * with no class header. That is why createFromParcel calls ReportLearnMoreData.CREATOR
         * directly at the same point in the sequence.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(value)
            dest.writeInt(valuePrevious)
            dest.writeInt(if (isBlurred) 1 else 0)
            dest.writeString(type.name)
            dest.writeInt(if (isEmpty) 1 else 0)
            learnMoreData.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<BarChart> {

                // Kotlin evaluates named arguments in the order they appear at the call site. The
                // order of the arguments below is therefore the read order, and it must mirror
                // writeToParcel.
                override fun createFromParcel(parcel: Parcel): BarChart {
                    return BarChart(
                        value = parcel.readInt(),
                        valuePrevious = parcel.readInt(),
                        isBlurred = parcel.readInt() != 0,
                        type = ReportDataType.valueOf(parcel.readString()!!),
                        isEmpty = parcel.readInt() != 0,
                        learnMoreData = ReportLearnMoreData.CREATOR.createFromParcel(parcel)
                    )
                }

                // Standard Parcelable.Creator array factory, returning an array of the requested
                // size filled with nulls.
                override fun newArray(size: Int): Array<BarChart?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * A chart comparing two values. Each side has a label resource, a current and a previous
     * value, and its own Style. Unlike the other charts, the format is stored explicitly instead
     * of being taken from type.
     */
    data class PairBarChart(
        @StringRes val leftTextRes: Int,
        @StringRes val rightTextRes: Int,
        val leftValue: Int,
        val leftValuePrevious: Int,
        val leftValueStyle: Style,
        val rightValue: Int,
        val rightValuePrevious: Int,
        val rightValueStyle: Style,
        @StringRes val titleRes: Int,
        val format: ValueFormat,
        override val isBlurred: Boolean = false,
        override val isEmpty: Boolean,
        override val learnMoreData: ReportLearnMoreData,
        override val type: ReportDataType
    ) : Parcelable,
        IChart {

        override fun provideFormat(): ValueFormat {
            return format
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Here learnMoreData is written before type, the reverse of BarChart, where type comes
         * first. createFromParcel follows this class's own order, so the layouts of the different
         * charts must not be assumed to match.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(leftTextRes)
            dest.writeInt(rightTextRes)
            dest.writeInt(leftValue)
            dest.writeInt(leftValuePrevious)
            dest.writeString(leftValueStyle.name)
            dest.writeInt(rightValue)
            dest.writeInt(rightValuePrevious)
            dest.writeString(rightValueStyle.name)
            dest.writeInt(titleRes)
            dest.writeString(format.name)
            dest.writeInt(if (isBlurred) 1 else 0)
            dest.writeInt(if (isEmpty) 1 else 0)
            learnMoreData.writeToParcel(dest, flags)
            dest.writeString(type.name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PairBarChart> {

                override fun createFromParcel(parcel: Parcel): PairBarChart {
                    return PairBarChart(
                        leftTextRes = parcel.readInt(),
                        rightTextRes = parcel.readInt(),
                        leftValue = parcel.readInt(),
                        leftValuePrevious = parcel.readInt(),
                        leftValueStyle = Style.valueOf(parcel.readString()!!),
                        rightValue = parcel.readInt(),
                        rightValuePrevious = parcel.readInt(),
                        rightValueStyle = Style.valueOf(parcel.readString()!!),
                        titleRes = parcel.readInt(),
                        format = ValueFormat.valueOf(parcel.readString()!!),
                        isBlurred = parcel.readInt() != 0,
                        isEmpty = parcel.readInt() != 0,
                        learnMoreData = ReportLearnMoreData.CREATOR.createFromParcel(parcel),
                        type = ReportDataType.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<PairBarChart?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * A stacked chart with an optional total label. Its format comes from type, as in BarChart.
     */
    data class StackedBarChart(
        @StringRes val totalTextRes: Int?,
        @StringRes val valueTextRes: Int,
        val value: Int,
        val valuePrevious: Int,
        override val isBlurred: Boolean = false,
        override val type: ReportDataType,
        override val isEmpty: Boolean,
        override val learnMoreData: ReportLearnMoreData
    ) : Parcelable,
        IChart {

        override fun provideFormat(): ValueFormat {
            return type.format
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Example: a null totalTextRes produces just [0], while a value of 7 produces [1, 7], and
         * both are followed by the remaining fields.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Presence marker, followed by the value only when it is present
            if (totalTextRes == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(totalTextRes)
            }
            dest.writeInt(valueTextRes)
            dest.writeInt(value)
            dest.writeInt(valuePrevious)
            dest.writeInt(if (isBlurred) 1 else 0)
            dest.writeString(type.name)
            dest.writeInt(if (isEmpty) 1 else 0)
            learnMoreData.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<StackedBarChart> {

                override fun createFromParcel(parcel: Parcel): StackedBarChart {
                    return StackedBarChart(
                        totalTextRes = if (parcel.readInt() == 0) null else parcel.readInt(),
                        valueTextRes = parcel.readInt(),
                        value = parcel.readInt(),
                        valuePrevious = parcel.readInt(),
                        isBlurred = parcel.readInt() != 0,
                        type = ReportDataType.valueOf(parcel.readString()!!),
                        isEmpty = parcel.readInt() != 0,
                        learnMoreData = ReportLearnMoreData.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<StackedBarChart?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Weekly intro card holding only the welcome date string.
     */
    data class IntroWeekly(
        val welcomeDate: String
    ) : Parcelable, ReportDetail {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(welcomeDate)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<IntroWeekly> {

                override fun createFromParcel(parcel: Parcel): IntroWeekly {
                    return IntroWeekly(
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<IntroWeekly?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Yearly intro card. The year is written as an int before the welcome date string, and the
     * reader keeps that order.
     */
    data class IntroYearly(
        val year: Int,
        val welcomeDate: String
    ) : Parcelable, ReportDetail {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(year)
            dest.writeString(welcomeDate)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<IntroYearly> {

                override fun createFromParcel(parcel: Parcel): IntroYearly {
                    return IntroYearly(
                        parcel.readInt(),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<IntroYearly?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * A single-number card. type is written by name between the value and the date, and it is
     * restored with ReportDataType.valueOf.
     */
    data class OneValue(
        val value: Int,
        val type: ReportDataType,
        val date: String
    ) : Parcelable, ReportDetail {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(value)
            dest.writeString(type.name)
            dest.writeString(date)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OneValue> {

                override fun createFromParcel(parcel: Parcel): OneValue {
                    return OneValue(
                        parcel.readInt(),
                        ReportDataType.valueOf(parcel.readString()!!),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<OneValue?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Feedback card carrying only a date string.
     */
    data class Feedback(
        val date: String
    ) : Parcelable, ReportDetail {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(date)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Feedback> {

                override fun createFromParcel(parcel: Parcel): Feedback {
                    return Feedback(
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Feedback?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The common contract for chart variants, letting callers handle blurring, empty state,
     * learn-more data and value formatting without knowing the concrete chart. provideFormat
     * returns type.format in BarChart and StackedBarChart, and the stored format in PairBarChart.
     */
    interface IChart : ReportDetail {
        val isBlurred: Boolean
        val type: ReportDataType
        fun provideFormat(): ValueFormat
        val learnMoreData: ReportLearnMoreData
        val isEmpty: Boolean
    }

    /**
     * Visual settings for one side of a PairBarChart. gradient is a pair of colour resource ids,
     * not resolved colours.
     */
    enum class Style(
        @ColorRes val colorRes: Int,
        @StyleRes val textStyleRes: Int,
        val gradient: Pair<Int, Int>
    ) {
        NOTICE(
            colorRes = R.color.yellow_300_constant,
            textStyleRes = R.style.TextBold_ExtraExtraExtraLarge_NoticeConstant,
            gradient = R.color.yellow_300_constant_transparent_70 to R.color.yellow_custom_500
        ),
        ACCENT(
            colorRes = R.color.pink_400_constant,
            textStyleRes = R.style.TextBold_ExtraExtraExtraLarge_AccentConstant,
            gradient = R.color.pink_400_constant_transparent_50 to R.color.pink_400_constant
        )
    }

    /**
     * Controls how chart integers become display text. It is parcelled by name in PairBarChart, so
     * renaming a constant affects parcels as well.
     */
    enum class ValueFormat {
        PRETTY_PERCENTAGE,
        PRETTY,
        PRETTY_ROUNDING_WITH_PERCENTAGE,
        PRETTY_TIME;

        fun formatValue(value: Int): String {
            return when (this) {
                PRETTY_ROUNDING_WITH_PERCENTAGE -> "${value.prettyRoundingFormat()}\u00A0%"
                PRETTY_PERCENTAGE -> "${value.prettyFormat()}\u00A0%"
                PRETTY_TIME -> value.toHoursMinuteSecondsPrettyFormat()
                PRETTY -> value.prettyFormat()
            }
        }
    }
}
