package com.zenlalin.android.core.repository.agent

import com.zenlalin.android.database.dao.AgentDao
import io.reactivex.Completable

class AgentRepository(
    private val agentDao: AgentDao,
) : IAgentRepository {
    /**
     * Passes the DAO's Completable through unchanged; no scheduler is applied here.
     */
    override fun deleteAllAgents(): Completable = agentDao.deleteAllAgents()
}
