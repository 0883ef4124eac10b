/*
 * Turns a chatbot template response, its grouped condition contracts and the agent groups into
 * five condition wrappers for the builder: when, where, audience, scheduling and behavior. `map`
 * picks each section out of the grouped contracts and hands it to one private builder per section.
 * Each builder returns a wrapper even when its section is missing, filling in defaults. The
 * audience builder folds visit-count conditions into combined entries, and the scheduling builder
 * merges every scheduling group into one. The class holds no state, so calls are independent.
 */
package com.zenlalin.android.core.mapper.chatbot.builder.condition

import com.zenlalin.android.core.data.chatbot.conditions.ChatbotCondition
import com.zenlalin.android.core.data.chatbot.conditions.ChatbotConditionType
import com.zenlalin.android.core.data.chatbot.conditions.ChatbotConditionWrapper
import com.zenlalin.android.core.data.chatbot.conditions.ChatbotGroupConditionContract
import com.zenlalin.android.core.data.chatbot.conditions.ChatbotOperatorType
import com.zenlalin.android.core.data.group.AgentGroup
import com.zenlalin.android.core.mapper.MapperWithTwoParams
import com.zenlalin.android.webservice.rest.data.contract.ChatbotTriggerContract
import com.zenlalin.android.webservice.rest.data.response.chatbot.ChatbotTemplateResponse

import javax.inject.Inject

class ChatbotGroupedConditionsToChatbotConditionsWrapperMapper @Inject constructor() : MapperWithTwoParams<ChatbotTemplateResponse, List<ChatbotGroupConditionContract>, List<AgentGroup>, List<ChatbotConditionWrapper>> {

    /**
     * The result always has five wrappers in a fixed order: WHEN, WHERE, AUDIENCE, SCHEDULING,
     * BEHAVIOR. Only the first WHERE and the first AUDIENCE group are read and any later ones are
     * ignored, while all SCHEDULING groups are passed on.
     */
    override fun map(
        input: ChatbotTemplateResponse,
        firstParam: List<ChatbotGroupConditionContract>,
        secondParam: List<AgentGroup>
    ): List<ChatbotConditionWrapper> {
        val when_ = getWhenConditions(input.trigger)
        val where = getWhereConditions(firstParam.firstOrNull { it.section == ChatbotConditionType.WHERE })
        val audience = getAudienceConditions(firstParam.firstOrNull { it.section == ChatbotConditionType.AUDIENCE }, secondParam)
        val scheduling = getSchedulingConditions(firstParam.filter { it.section == ChatbotConditionType.SCHEDULING })
        val behavior = getBehaviorConditions(input)

        return listOf(when_, where, audience, scheduling, behavior)
    }

    private fun getWhenConditions(trigger: ChatbotTriggerContract): ChatbotConditionWrapper {
        return ChatbotConditionWrapper(
            type = ChatbotConditionType.WHEN,
            operator = ChatbotOperatorType.EQUAL,
            conditions = listOf(
                ChatbotCondition.When(
                    name = ChatbotCondition.When.Name.values().first { it.key == trigger.type },
                    delay = trigger.options?.delay ?: 0
                )
            )
        )
    }

    private fun getWhereConditions(groupCondition: ChatbotGroupConditionContract?): ChatbotConditionWrapper {
        // Conditions with unknown names are dropped, so a group whose names are all unknown gives
        // an empty list, not the default. A missing or empty group gives a single ON_ALL_PAGES
        // condition instead.
        val conditions = if (!groupCondition?.conditions.isNullOrEmpty()) {
            groupCondition!!.conditions.mapNotNull {
                ChatbotCondition.Where.Name.byKey(it.name)?.let { name ->
                    ChatbotCondition.Where(
                        name = name,
                        url = it.valueString ?: "",
                        operator = ChatbotOperatorType.byKey(it.op)
                    )
                }
            }
        } else {
            listOf(
                ChatbotCondition.Where(
                    name = ChatbotCondition.Where.Name.ON_ALL_PAGES,
                    url = "",
                    operator = ChatbotOperatorType.EQUAL
                )
            )
        }
        return ChatbotConditionWrapper(
            type = ChatbotConditionType.WHERE,
            operator = ChatbotOperatorType.byKey(groupCondition?.op),
            conditions = conditions
        )
    }

    private fun getAudienceConditions(groupCondition: ChatbotGroupConditionContract?, groups: List<AgentGroup>): ChatbotConditionWrapper {
        val conditions = if (!groupCondition?.conditions.isNullOrEmpty()) {
            groupCondition!!.conditions.map {
                val operator = ChatbotOperatorType.byKey(it.op)
                // Unlike the where section, an unknown audience name is not skipped: `error`
                // throws IllegalStateException and the whole mapping fails.
                val name = ChatbotCondition.Audience.Name.byKey(it.name) ?: error("Unknown audience condition with name ${it.name}")
                ChatbotCondition.Audience(
                    name = name,
                    value = ChatbotCondition.Audience.Value.byValue(name, it.valueInt, it.valueString, operator),
                    text = ChatbotCondition.Audience.Value.byValue(name, it.valueString, groups),
                    operator = ChatbotOperatorType.byKey(it.op),
                    valueInt = it.valueInt
                )
            }
        } else {
            listOf(defaultAudienceCondition())
        }
        // Sometimes we have to parse 2 audience conditions to one.
        val returningAtLeast = conditions.firstOrNull { it.operator == ChatbotOperatorType.GTE }
        val returningMax = conditions.firstOrNull { it.operator == ChatbotOperatorType.LTE }
        val visitCountCondition = conditions.firstOrNull { it.name == ChatbotCondition.Audience.Name.VISIT_COUNT }
        val finalConditions = when {
            // With no VISIT_COUNT entry, a default VISIT_COUNT/ALL condition is put in front. An
            // empty section never reaches this branch, because its single default already is
            // VISIT_COUNT.
            visitCountCondition == null -> {
                listOf(defaultAudienceCondition()) + conditions
            }
            // A returning visitor with both bounds becomes one BETWEEN_NUMBER_OF_VISITS entry. Its
            // text holds the lower bound and its valueInt the upper bound. For example, GTE 2 and
            // LTE 5 give text "2" and valueInt 5.
            visitCountCondition.value == ChatbotCondition.Audience.Value.RETURNING
                    && returningAtLeast != null && returningMax != null -> {
                // Only RETURNING conditions with an LTE or GTE operator are removed, so a
                // RETURNING condition with any other operator stays.
                val cleanConditions = conditions.filterNot {
                    it.value == ChatbotCondition.Audience.Value.RETURNING
                            && (it.operator == ChatbotOperatorType.LTE || it.operator == ChatbotOperatorType.GTE)
                }
                val newConditions = listOf(
                    ChatbotCondition.Audience(
                        name = ChatbotCondition.Audience.Name.BETWEEN_NUMBER_OF_VISITS,
                        value = ChatbotCondition.Audience.Value.RETURNING,
                        text = returningAtLeast.valueInt.toString(),
                        operator = ChatbotOperatorType.GTE,
                        valueInt = returningMax.valueInt
                    )
                )

                // Output order is a VISIT_COUNT marker carrying RETURNING, then the merged range,
                // then the remaining conditions.
                listOf(defaultAudienceCondition(value = visitCountCondition.value)) + newConditions + cleanConditions
            }
            // Returning without both bounds: every RETURNING-valued condition is dropped,
            // including the visit-count one. It is replaced by a marker plus a NUMBER_OF_VISITS
            // entry that copies its operator and count. For example, VISIT_COUNT RETURNING GTE 3
            // becomes [VISIT_COUNT RETURNING EQUAL, NUMBER_OF_VISITS RETURNING GTE 3].
            visitCountCondition.value == ChatbotCondition.Audience.Value.RETURNING -> {
                val cleanConditions = conditions
                    .filterNot { it.value == ChatbotCondition.Audience.Value.RETURNING }

                val newConditions = listOf(
                    ChatbotCondition.Audience(
                        name = ChatbotCondition.Audience.Name.NUMBER_OF_VISITS,
                        value = ChatbotCondition.Audience.Value.RETURNING,
                        text = null,
                        operator = visitCountCondition.operator,
                        valueInt = visitCountCondition.valueInt
                    )
                )

                listOf(defaultAudienceCondition(value = visitCountCondition.value)) + newConditions + cleanConditions
            }
            else -> {
                // A visit-count value other than RETURNING leaves the list as parsed.
                conditions
            }
        }

        return ChatbotConditionWrapper(
            type = ChatbotConditionType.AUDIENCE,
            operator = ChatbotOperatorType.byKey(groupCondition?.op),
            conditions = finalConditions
        )
    }

    /**
     * Uses operator EQUAL with no text or count, and value ALL unless a value is given.
     */
    private fun defaultAudienceCondition(value: ChatbotCondition.Audience.Value = ChatbotCondition.Audience.Value.ALL) = ChatbotCondition.Audience(
        name = ChatbotCondition.Audience.Name.VISIT_COUNT,
        value = value,
        text = null,
        operator = ChatbotOperatorType.EQUAL,
        valueInt = null
    )

    private fun getSchedulingConditions(groupConditions: List<ChatbotGroupConditionContract>?): ChatbotConditionWrapper {
        // Conditions from all scheduling groups are flattened into one group with op EQUAL. The
        // wrapper's operator therefore comes from EQUAL's key, never from the incoming groups'
        // ops.
        val groupCondition = groupConditions?.let {
            ChatbotGroupConditionContract(
                name = ChatbotConditionType.SCHEDULING.name,
                op = ChatbotOperatorType.EQUAL.key,
                section = ChatbotConditionType.SCHEDULING,
                conditions = it.map { it.conditions }.flatten()
            )
        }
        val conditions = groupCondition?.conditions

        // The first ACCOUNT_STATUS condition wins, or ANY/EQUAL when there is none. Its value is
        // copied into the month, day and time entries below.
        val schedulingAccountStatus = conditions?.firstOrNull { ChatbotCondition.Scheduling.Name.byKey(it.name) == ChatbotCondition.Scheduling.Name.ACCOUNT_STATUS }?.let {
            ChatbotCondition.Scheduling(
                name = ChatbotCondition.Scheduling.Name.byKey(it.name)!!,
                value = ChatbotCondition.Scheduling.Value.byKey(it.valueString),
                operator = ChatbotOperatorType.byKey(it.op)
            )
        } ?: ChatbotCondition.Scheduling(
            name = ChatbotCondition.Scheduling.Name.ACCOUNT_STATUS,
            value = ChatbotCondition.Scheduling.Value.ANY,
            operator = ChatbotOperatorType.EQUAL
        )

        // `.let` without `?.` means a month entry is always built, with sorted integer values or
        // an empty list when none are found.
        val schedulingMonth = conditions?.filter { ChatbotCondition.Scheduling.Name.byKey(it.name) == ChatbotCondition.Scheduling.Name.MONTH_OF_THE_YEAR }.let {
            ChatbotCondition.Scheduling(
                name = ChatbotCondition.Scheduling.Name.MONTH_OF_THE_YEAR,
                value = schedulingAccountStatus.value,
                values = it?.mapNotNull { it.valueInt }?.sorted() ?: emptyList(),
                operator = ChatbotOperatorType.EQUAL
            )
        }

        // A day entry is built whenever the merged list exists, even with no DAY_OF_WEEK
        // conditions, in which case its values are empty.
        val schedulingDay = conditions?.filter { ChatbotCondition.Scheduling.Name.byKey(it.name) == ChatbotCondition.Scheduling.Name.DAY_OF_WEEK }?.let {
            ChatbotCondition.Scheduling(
                name = ChatbotCondition.Scheduling.Name.DAY_OF_WEEK,
                value = schedulingAccountStatus.value,
                values = it.mapNotNull { it.valueInt }.sorted(),
                operator = ChatbotOperatorType.EQUAL
            )
        }

        // A time entry exists only when at least one TIME_OF_DAY condition is present. Each
        // condition's string array is joined with " - " and the ranges with the default ", ". For
        // example, [09:00, 17:00] and [19:00, 21:00] give "09:00 - 17:00, 19:00 - 21:00".
        val schedulingTime = conditions?.filter { ChatbotCondition.Scheduling.Name.byKey(it.name) == ChatbotCondition.Scheduling.Name.TIME_OF_DAY }
            ?.takeIf { it.isNotEmpty() }?.let { list ->
                ChatbotCondition.Scheduling(
                    name = ChatbotCondition.Scheduling.Name.TIME_OF_DAY,
                    value = schedulingAccountStatus.value,
                    valueText = (list.mapNotNull { it.valueArrayString?.joinToString(" - ") }).joinToString(),
                    operator = ChatbotOperatorType.EQUAL
                )
            }

        // Names byKey cannot resolve pass this filter, since null differs from all four names, but
        // they are then dropped by the mapNotNull below.
        val groupLocationConditions = conditions?.filter {
            ChatbotCondition.Scheduling.Name.byKey(it.name) != ChatbotCondition.Scheduling.Name.ACCOUNT_STATUS &&
                    ChatbotCondition.Scheduling.Name.byKey(it.name) != ChatbotCondition.Scheduling.Name.TIME_OF_DAY &&
                    ChatbotCondition.Scheduling.Name.byKey(it.name) != ChatbotCondition.Scheduling.Name.DAY_OF_WEEK &&
                    ChatbotCondition.Scheduling.Name.byKey(it.name) != ChatbotCondition.Scheduling.Name.MONTH_OF_THE_YEAR
        }?.mapNotNull {
            ChatbotCondition.Scheduling.Name.byKey(it.name)?.let { name ->
                ChatbotCondition.Scheduling(
                    name = name,
                    value = ChatbotCondition.Scheduling.Value.byKey(it.valueString),
                    operator = ChatbotOperatorType.byKey(it.op)
                )
            }
        } ?: emptyList()

        return ChatbotConditionWrapper(
            type = ChatbotConditionType.SCHEDULING,
            operator = ChatbotOperatorType.byKey(groupCondition?.op),
            conditions = listOfNotNull(schedulingAccountStatus, schedulingMonth, schedulingDay, schedulingTime) + groupLocationConditions
        )
    }

    private fun getBehaviorConditions(chatbotTemplate: ChatbotTemplateResponse): ChatbotConditionWrapper {
        // The DISABLED_INPUT value below is built from the negation of this flag.
        val agentOnline = chatbotTemplate.disableInput
        val triggered = chatbotTemplate.isAllowedWhenChatIsTriggered
        // Both entries are non-null, so the list always holds exactly two conditions.
        val conditions = listOfNotNull(
            ChatbotCondition.Behavior(
                name = ChatbotCondition.Behavior.Name.DISABLED_INPUT,
                value = ChatbotCondition.Behavior.Value.byValue(!agentOnline),
                operator = ChatbotOperatorType.EQUAL
            ),
            ChatbotCondition.Behavior(
                name = ChatbotCondition.Behavior.Name.IS_TRIGGERED,
                value = ChatbotCondition.Behavior.Value.byValue(triggered),
                operator = ChatbotOperatorType.EQUAL
            )
        )

        return ChatbotConditionWrapper(
            type = ChatbotConditionType.BEHAVIOR,
            operator = ChatbotOperatorType.EQUAL,
            conditions = conditions
        )
    }

}
