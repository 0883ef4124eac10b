/*
 * Models chatbot trigger conditions as a sealed hierarchy and renders any of them as a localized
 * sentence. Each subtype holds an enum Name, and most also hold a Value and a ChatbotOperatorType.
 * Their companions turn string keys or raw values back into constants. A caller first picks
 * constants through those lookups, builds the condition, then calls toPresentableString with a
 * Context so string resources and operator labels can be resolved. Each `when` over a Name has no
 * else branch, so adding a constant forces a new rendering branch.
 */
package com.zenlalin.android.core.data.chatbot.conditions

import android.content.Context
import androidx.annotation.StringRes
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.group.AgentGroup
import java.text.DateFormatSymbols
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale

/**
 * Being sealed lets callers switch over the five subtypes exhaustively without an else branch.
 */
sealed class ChatbotCondition {
    /**
     * Each subtype chooses a resource from its own fields and fills its format arguments from the
     * Context's strings.
     */
    abstract fun toPresentableString(context: Context): String

    data class Where(val name: Name, val url: String, val operator: ChatbotOperatorType) :
        ChatbotCondition() {
        /**
         * ON_ALL_PAGES reads its resource with no format arguments. Other names format the
         * operator's label and the url, e.g. PAGE_URL with some operator and "/pricing" fills both
         * slots of the page-url template.
         */
        override fun toPresentableString(context: Context) =
            if (name == Name.ON_ALL_PAGES) context.getString(name.textRes) else context.getString(
                name.textRes,
                context.getString(operator.textRes),
                url,
            )

        enum class Name(val key: String, @StringRes val textRes: Int) {
            PAGE_URL("page_url", R.string.chatbot_builder_conditions_where_page_url),
            PAGE_TITLE("page_title", R.string.chatbot_builder_conditions_where_page_title),
            ON_ALL_PAGES("", R.string.chatbot_builder_conditions_where_on_all_pages),
            ;

            companion object {
                /**
                 * Linear search over the constants; returns null when no key matches.
                 */
                fun byKey(key: String?) = values().find { it.key == key }
            }
        }
    }

    /**
     * The rendered text depends only on name's resource; delay never appears in it.
     */
    data class When(val name: Name, val delay: Int) : ChatbotCondition() {
        override fun toPresentableString(context: Context): String =
            context.getString(name.textRes)

        enum class Name(val key: String, @StringRes val textRes: Int) {
            PAGE_LOAD("page_load", R.string.chatbot_builder_conditions_when_after_visitor_lands),
            PAGE_UNCHANGED(
                "page_unchanged",
                R.string.chatbot_builder_conditions_when_page_unchanged,
            ),
            AGENT_BUSY(
                "agent_busy",
                R.string.chatbot_builder_conditions_when_after_send_message_without_reply,
            ),
            WIDGET_OPEN(
                "widget_open",
                R.string.chatbot_builder_conditions_when_after_visitor_clicks,
            ),
            MESSAGE("message", R.string.chatbot_builder_conditions_when_after_send_message),
            AUTOMATION_IGNORED(
                "automation_ignored",
                R.string.chatbot_builder_conditions_when_automation_ignored,
            ),
            ;
        }
    }

    /**
     * Which of value, valueText and values is read depends on name; the unused ones keep their
     * defaults ("" and an empty list).
     */
    data class Scheduling(
        val name: Name,
        val value: Value,
        val valueText: String? = "",
        val values: List<Int> = emptyList(),
        val operator: ChatbotOperatorType,
    ) : ChatbotCondition() {
        override fun toPresentableString(context: Context): String = when (name) {
            // Account status shows only the chosen value's label; the operator is not part of the
            // text.
            Name.ACCOUNT_STATUS -> context.getString(value.textRes)
            Name.TIME_OF_DAY -> context.getString(
                R.string.chatbot_builder_conditions_scheduling_time,
                valueText,
            )

            // An empty list is rendered as the all-week text instead of an empty day list.
            Name.DAY_OF_WEEK ->
                if (values.isNotEmpty()) {
                    val days = values.joinToString {
                        // The weekdays array is 1-based with an empty slot at index 0, so stored
                        // values are zero-based from Sunday: 0 reads index 1 (Sunday) and 6 reads
                        // index 7 (Saturday).
                        val daysOfWeek = DateFormatSymbols.getInstance(Locale.getDefault()).weekdays
                        val day = daysOfWeek[it + 1]
                        // Upper-cases only the first character with Locale.ROOT, so locales that
                        // return lower-case names start with a capital. The empty check avoids
                        // indexing an empty string.
                        if (day.isNotEmpty()) day[0].toString().uppercase(Locale.ROOT) + day.substring(1) else day
                    }
                    context.getString(R.string.chatbot_builder_conditions_scheduling_day, days)
                } else {
                    context.getString(R.string.chatbot_builder_conditions_scheduling_all_week)
                }

            Name.MONTH_OF_THE_YEAR ->
                if (values.isNotEmpty()) {
                    // Values are zero-based months: 0 becomes Month.of(1), January, and 11 becomes
                    // December. A value outside 0..11 makes Month.of throw.
                    val months = values.joinToString(transform = {
                        val month = Month.of(it + 1).getDisplayName(
                            TextStyle.FULL_STANDALONE,
                            Locale.getDefault(),
                        )
                        if (month.isNotEmpty()) month[0].toString()
                            .uppercase(Locale.ROOT) + month.substring(1) else month
                    })
                    // The joined names, comma-separated by joinToString's default, fill the single
                    // month slot.
                    context.getString(R.string.chatbot_builder_conditions_scheduling_month, months)
                } else {
                    context.getString(R.string.chatbot_builder_conditions_scheduling_all_year)
                }
        }

        /**
         * Carries no resource, because each name is rendered by its own branch above.
         */
        enum class Name(val key: String) {
            ACCOUNT_STATUS("account_status"), DAY_OF_WEEK("day_of_week"), TIME_OF_DAY("time_of_day"), MONTH_OF_THE_YEAR(
                "month_of_year",
            ),
            ;

            companion object {
                fun byKey(key: String) = values().find { it.key == key }
            }
        }

        enum class Value(val key: String, @StringRes val textRes: Int) {
            ONLINE("online", R.string.chatbot_builder_conditions_scheduling_online), OFFLINE(
                "offline",
                R.string.chatbot_builder_conditions_scheduling_offline,
            ),
            ANY("any", R.string.chatbot_builder_conditions_scheduling_any),
            ;

            companion object {
                /**
                 * Never returns null: a missing or unknown key falls back to ANY.
                 */
                fun byKey(key: String?) = values().find { it.key == key } ?: ANY
            }
        }
    }

    data class Behavior(
        val name: Name,
        val value: Value,
        val operator: ChatbotOperatorType,
    ) : ChatbotCondition() {
        override fun toPresentableString(context: Context) = when (name) {
            // Formats the value's label (enabled or blocked) into one shared template.
            Name.DISABLED_INPUT -> context.getString(
                R.string.chatbot_builder_conditions_behavior_text,
                context.getString(value.textRes),
            )

            // Here the value picks between two whole resources instead of filling a slot; BLOCKED
            // yields the "not triggered" text.
            Name.IS_TRIGGERED ->
                if (value == Value.ENABLED) context.getString(R.string.chatbot_builder_conditions_behavior_is_triggered_after_auto_message) else context.getString(
                    R.string.chatbot_builder_conditions_behavior_is_not_triggered_after_auto_message,
                )
        }

        enum class Name(val key: String) {
            /**
             * Both keys are empty, so fromKey("") returns DISABLED_INPUT, the first declared
             * match, and any other key returns null.
             */
            DISABLED_INPUT(""), IS_TRIGGERED(""),
            ;

            companion object {
                fun fromKey(key: String) = values().find { key == it.key }
            }
        }

        enum class Value(@StringRes val textRes: Int) {
            ENABLED(R.string.chatbot_builder_conditions_behavior_enabled), BLOCKED(
                R.string.chatbot_builder_conditions_behavior_blocked,
            ),
            ;

            companion object {
                /**
                 * Maps a flag straight to a constant: true gives ENABLED, false gives BLOCKED.
                 */
                fun byValue(value: Boolean) = if (value) ENABLED else BLOCKED
            }
        }
    }

    /**
     * Which of value, text and valueInt feeds the sentence depends on name.
     */
    data class Audience(
        val name: Name,
        val value: Value?,
        val text: String?,
        val operator: ChatbotOperatorType,
        val valueInt: Int?,
    ) : ChatbotCondition() {
        override fun toPresentableString(context: Context) = when (name) {
            // The operator label is lower-cased to sit mid-sentence, and a null text becomes an
            // empty string.
            Name.COUNTRY_CODE -> context.getString(
                R.string.chatbot_builder_conditions_audience_country_code,
                context.getString(operator.textRes).lowercase(),
                text ?: "",
            )

            Name.CITY -> context.getString(
                R.string.chatbot_builder_conditions_audience_city,
                context.getString(operator.textRes).lowercase(),
                text ?: "",
            )

            Name.IP -> context.getString(
                R.string.chatbot_builder_conditions_audience_ip,
                context.getString(operator.textRes).lowercase(),
                text ?: "",
            )

            Name.VISITOR_GROUP -> context.getString(
                R.string.chatbot_builder_conditions_audience_group,
                context.getString(operator.textRes).lowercase(),
                text ?: "",
            )

            Name.REFERER -> context.getString(
                R.string.chatbot_builder_conditions_audience_referer,
                context.getString(operator.textRes).lowercase(),
                text ?: "",
            )

            // Device type shows only the value's label, and a null value falls back to the general
            // error string.
            Name.DEVICE_TYPE -> context.getString(
                R.string.chatbot_builder_conditions_audience_device_type,
                context.getString(
                    value?.textRes ?: R.string.general_error,
                ),
            )

            // valueInt is stringified directly, so a null renders as "null".
            Name.NUMBER_OF_VISITS -> context.getString(
                R.string.chatbot_builder_conditions_audience_number_of_visits,
                context.getString(operator.textRes).lowercase(),
                valueInt.toString(),
            )

            Name.BROWSER -> context.getString(
                R.string.chatbot_builder_conditions_audience_browser,
                context.getString(operator.textRes).lowercase(),
                text,
            )

            Name.OPERATING_SYSTEM -> context.getString(
                R.string.chatbot_builder_conditions_audience_operating_system,
                context.getString(operator.textRes).lowercase(),
                text,
            )

            Name.PAGE_VIEWS -> context.getString(
                R.string.chatbot_builder_conditions_audience_page_views,
                context.getString(operator.textRes).lowercase(),
                valueInt.toString(),
            )

            // Visit count renders only the ALL, NEW or RETURNING label that byValue derived;
            // neither the operator nor the number appears.
            Name.VISIT_COUNT -> context.getString(value?.textRes ?: R.string.general_error)
            Name.NUMBER_OF_CHATS -> context.getString(
                R.string.chatbot_builder_conditions_audience_number_of_chats,
                context.getString(operator.textRes).lowercase(),
                valueInt.toString(),
            )

            // The range text goes in the first slot and valueInt in the second; no operator label
            // is used.
            Name.BETWEEN_NUMBER_OF_VISITS -> context.getString(
                R.string.chatbot_builder_conditions_audience_between_number_of_visits,
                text,
                valueInt.toString(),
            )
        }

        enum class Name(val key: String) {
            VISIT_COUNT("visits_count"), CITY("city"), IP("ip"), VISITOR_GROUP("visitor_group"), REFERER(
                "referer",
            ),
            /**
             * NUMBER_OF_VISITS and BETWEEN_NUMBER_OF_VISITS both have the empty key, so byKey("")
             * returns NUMBER_OF_VISITS, the first declared match.
             */
            COUNTRY_CODE("country_code"), NUMBER_OF_VISITS(""), DEVICE_TYPE("device_type"), PAGE_VIEWS(
                "page_views",
            ),
            OPERATING_SYSTEM("os"), BROWSER("browser"), NUMBER_OF_CHATS("chats_count"), BETWEEN_NUMBER_OF_VISITS("");

            companion object {
                fun byKey(key: String) = values().find { it.key == key }
            }
        }

        /**
         * serverKey is set only for the two device types; the visit-count values have none.
         */
        enum class Value(@StringRes val textRes: Int, val serverKey: String? = null) {
            ALL(R.string.chatbot_builder_conditions_audience_all), NEW(R.string.chatbot_builder_conditions_audience_new), RETURNING(
                R.string.chatbot_builder_conditions_audience_returning,
            ),
            MOBILE(R.string.chatbot_builder_conditions_audience_device_type_mobile, "mobile"), DESKTOP(
                R.string.chatbot_builder_conditions_audience_device_type_desktop,
                "desktop",
            ),
            ;

            companion object {
                /**
                 * Derives a display constant from raw condition data. Only visit count and device
                 * type produce one; every other name gets null.
                 */
                fun byValue(
                    name: Name,
                    valueInt: Int?,
                    valueString: String?,
                    operator: ChatbotOperatorType,
                ): Value? = when (name) {
                    // No count means ALL, and exactly "equal to 1" means NEW. Any other pairing,
                    // e.g. EQUAL with 3, is RETURNING.
                    Name.VISIT_COUNT -> if (valueInt == null) {
                        ALL
                    } else if (operator == ChatbotOperatorType.EQUAL && valueInt == 1) {
                        NEW
                    } else {
                        RETURNING
                    }

                    // Anything except the "mobile" key, including null, resolves to DESKTOP.
                    Name.DEVICE_TYPE -> if (MOBILE.serverKey == valueString) MOBILE else DESKTOP
                    else -> null
                }

                /**
                 * Produces the text shown for a condition. Visitor groups are turned into their
                 * display name, and other names pass the raw value through.
                 */
                fun byValue(name: Name, value: String?, groups: List<AgentGroup>): String? =
                    when (name) {
                        Name.VISIT_COUNT -> null // special case always set ID null
                        // Matches the stored value against group keys; an unknown key yields null.
                        Name.VISITOR_GROUP -> groups.find { it.key == value }?.displayName
                        else -> value
                    }
            }
        }
    }
}
