/*
 * Turns a chatbot trigger's JSON into a list of condition groups by making two passes over
 * trigger.conditions. The first pass builds a group from the nested value array of each entry
 * named condition_group. The second pass reads every entry again as a single condition and files
 * it by name: audience conditions join one audience group, each scheduling condition gets its own
 * group, and other names are dropped. The result lists the parsed groups first, followed by any
 * groups added in the second pass.
 */
package com.zenlalin.android.core.mapper.chatbot.builder.condition

import com.zenlalin.android.core.data.chatbot.conditions.ChatbotCondition
import com.zenlalin.android.core.data.chatbot.conditions.ChatbotConditionContract
import com.zenlalin.android.core.data.chatbot.conditions.ChatbotConditionType
import com.zenlalin.android.core.data.chatbot.conditions.ChatbotGroupConditionContract
import com.zenlalin.android.core.mapper.Mapper
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

/**
 * There are three condition types:
 * 1) Simple condition with audience section
 * 2) Simple condition with scheduling section
 * 3) Group condition with any section
 */
class ChatbotConditionJsonToChatbotGroupConditionsMapper @Inject constructor(

) : Mapper<String, List<ChatbotGroupConditionContract>> {

    /**
     * Throws a JSONException if the input is not an object or lacks trigger or conditions. Groups
     * are parsed first because audience conditions look for an existing audience group in that
     * list.
     */
    override fun map(input: String): List<ChatbotGroupConditionContract> {
        // get conditions array
        val conditionsArrayJson = JSONObject(input)
            .getJSONObject("trigger")
            .getJSONArray("conditions")

        // parse group conditions
        val justGroupConditions = parseGroupConditions(conditionsArrayJson)
            .toMutableList()

        // parse and insert simple conditions
        return parseSimpleConditionsAndAddToGroups(
            conditionsArrayJson,
            justGroupConditions,
        )
    }

    private fun parseSimpleConditionsAndAddToGroups(
        conditionsArrayJson: JSONArray,
        justGroupConditions: MutableList<ChatbotGroupConditionContract>,
    ): List<ChatbotGroupConditionContract> {
        // Every entry is visited, including group entries already handled by parseGroupConditions,
        // and an entry is kept only if its name equals an audience or scheduling key.
        for (i in 0 until conditionsArrayJson.length()) {
            val conditionJson = conditionsArrayJson.getJSONObject(i)

            // parse simple condition
            val conditionKey = conditionJson.optString("name")
            // Entries whose value is not a string, int, boolean or array are skipped before their
            // name is checked.
            val simpleCondition = parseCondition(conditionJson) ?: continue

            // Audience names are tested before scheduling names, so a key present in both is
            // treated as audience.
            val audienceConditionName = ChatbotCondition.Audience.Name
                .values()
                .firstOrNull { it.key == conditionKey }

            // With no audience group yet, the first audience condition creates one named after its
            // own key and op, and later audience conditions join that group.
            if (audienceConditionName != null) {
                val audienceSectionIndex = justGroupConditions
                    .indexOfFirst { it.section == ChatbotConditionType.AUDIENCE }

                // Example: an audience group holding [A, B], followed by simple audience
                // conditions X then Y, ends as [Y, X, A, B], since each insert goes to index 0.
                if (audienceSectionIndex != -1) {
                    // add new condition into existing group
                    val existingAudienceSection = justGroupConditions[audienceSectionIndex]
                    val updatedConditionsList =
                        existingAudienceSection
                            .conditions
                            .toMutableList()
                            .apply {
                                add(0, simpleCondition)
                            }

                    justGroupConditions[audienceSectionIndex] =
                        existingAudienceSection.copy(
                            conditions = updatedConditionsList,
                        )
                } else {
                    // create new audience group
                    justGroupConditions += ChatbotGroupConditionContract(
                        name = conditionKey,
                        op = simpleCondition.op,
                        section = ChatbotConditionType.AUDIENCE,
                        conditions = listOf(simpleCondition),
                    )
                }
            } else {
                val schedulingConditionName = ChatbotCondition.Scheduling.Name
                    .values()
                    .firstOrNull { it.key == conditionKey }

                // Scheduling conditions are never merged, so each one becomes a separate group
                // appended to the end.
                if (schedulingConditionName != null) {
                    // create new scheduling group
                    justGroupConditions += ChatbotGroupConditionContract(
                        name = conditionKey,
                        op = simpleCondition.op,
                        section = ChatbotConditionType.SCHEDULING,
                        conditions = listOf(simpleCondition),
                    )
                }
            }
        }


        return justGroupConditions
    }

    /**
     * Keeps only entries named condition_group, in array order, and throws if value, op or section
     * is missing.
     */
    private fun parseGroupConditions(
        conditionsArrayJson: JSONArray,
    ): List<ChatbotGroupConditionContract> {
        val groupConditions = mutableListOf<ChatbotGroupConditionContract>()

        for (i in 0 until conditionsArrayJson.length()) {
            val conditionJson = conditionsArrayJson.getJSONObject(i)
            val conditionName = conditionJson.getString("name")
            if (conditionName == "condition_group") {
                val childConditions = mutableListOf<ChatbotConditionContract>()
                val childConditionsArray = conditionJson.getJSONArray("value")

                for (j in 0 until childConditionsArray.length()) {
                    val childConditionJson = childConditionsArray.getJSONObject(j)
                    // A child with an unsupported value type is dropped, so a group can end up
                    // with an empty condition list.
                    val childCondition = parseCondition(childConditionJson) ?: continue
                    childConditions.add(childCondition)
                }

                val conditionGroup = ChatbotGroupConditionContract(
                    name = conditionJson.getString("name"),
                    op = conditionJson.getString("op"),
                    section = ChatbotConditionType.fromKey(
                        key = conditionJson.getString("section"),
                    ),
                    conditions = childConditions.toList(),
                )

                groupConditions.add(conditionGroup)
            }
        }

        return groupConditions
    }

    /**
     * Throws if name, op or value is missing. Returns null for other value types, such as a
     * decimal number or JSON null, and callers treat null as a skip.
     */
    private fun parseCondition(conditionJson: JSONObject): ChatbotConditionContract? {
        val conditionName = conditionJson.getString("name")
        val conditionOp = conditionJson.getString("op")
        val conditionValue = conditionJson.get("value")
        val conditionContract = when (conditionValue) {
            is String -> {
                ChatbotConditionContract(
                    name = conditionName,
                    op = conditionOp,
                    valueString = conditionValue,
                )
            }
            is Int -> {
                ChatbotConditionContract(
                    name = conditionName,
                    op = conditionOp,
                    valueInt = conditionValue,
                )
            }
            is Boolean -> {
                ChatbotConditionContract(
                    name = conditionName,
                    op = conditionOp,
                    valueBoolean = conditionValue,
                )
            }
            is JSONArray -> {
                // Elements are stored as their toString text, so [1, true] becomes the strings 1
                // and true, and a nested object becomes its JSON text.
                val conditionValues = mutableListOf<String>()
                for (k in 0 until conditionValue.length()) {
                    conditionValues.add(conditionValue[k].toString())
                }
                ChatbotConditionContract(
                    name = conditionName,
                    op = conditionOp,
                    valueArrayString = conditionValues,
                )
            }
            else -> null
        }

        return conditionContract
    }

}
