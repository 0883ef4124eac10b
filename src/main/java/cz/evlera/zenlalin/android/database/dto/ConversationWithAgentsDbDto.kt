/*
 * Pairs one ConversationEntity with its list of AgentEntity rows as a plain value without Room
 * annotations.
 */
package cz.evlera.zenlalin.android.database.dto

import cz.evlera.zenlalin.android.database.entity.AgentEntity
import cz.evlera.zenlalin.android.database.entity.ConversationEntity

internal data class ConversationWithAgentsDbDto(
    val conversation: ConversationEntity,
    val agents: List<AgentEntity>
)
