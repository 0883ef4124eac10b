/*
 * Contract for feature-usage lookups, which emit onboarding checks paired with a Boolean, and for
 * recording a named feature use as a valueless Completable.
 */
package com.zenlalin.android.core.repository.featureusage

import com.zenlalin.android.core.data.checklist.OnboardingCheckType
import io.reactivex.Completable
import io.reactivex.Single
import kotlin.Pair

interface IFeatureUsageRepository {
    fun getCheckListData(vararg check: OnboardingCheckType): Single<List<Pair<OnboardingCheckType, Boolean>>>
    fun persistFeatureUsage(name: String): Completable
}
