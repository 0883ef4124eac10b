/*
 * Immutable data holders describe an AI chatbot workflow: its behaviour settings, profile, skills,
 * source ids, type and instructions. Nested classes group related fields.
 */
package com.zenlalin.android.webservice.rest.data.contract

data class AiChatbotWorkflowContract(
        val behavior: BehaviourContract,
        val profile: ProfileContract,
        val skills: Skills,
        val sources: List<Long>,
        val type: String,
        val instructions: List<Any>,
) {
    data class ProfileContract(
            val name: String?,
            val gender: String?,
    )
    data class BehaviourContract(
            val tone: String,
            val talkativeness: String,
            val confidence: String,
            val emoji: String,
    )
    data class Skills(
            val handover: Type,
            val productRecommendation: Type,
    ) {
        /**
         * Both skills reuse this wrapper, so each skill holds only one type string.
         */
        data class Type(
                val type: String,
        )
    }
}
