/*
 * Declares usage storage: UsageData can be read once or observed as a Flowable, replaced whole
 * through updateUsage, or cleared.
 */
package com.zenlalin.android.core.repository.usage

import com.zenlalin.android.core.data.usage.ChatUsageUsed
import com.zenlalin.android.core.data.usage.UsageData
import com.zenlalin.android.core.data.usage.UsageType

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface IUsageRepository {
    fun getUsageFlowable(): Flowable<UsageData>
    fun getUsage(): Single<UsageData>
    /**
     * The result is narrowed to the Conversations subtype of UsageType, so callers need no cast.
     */
    fun getConversationUsage(): Single<UsageType.Conversations>
    fun getChatUsageUsed(): Single<ChatUsageUsed>
    fun updateUsage(updatedUsage: UsageData): Completable
    fun clearUsageData(): Completable
}
