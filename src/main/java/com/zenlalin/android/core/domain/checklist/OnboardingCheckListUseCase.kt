/*
 * Builds the onboarding checklist and sums up progress through it. Three sources are combined:
 * per-feature usage flags from the repository, the app config and the current user. These become a
 * list of OnboardingCheck items in a fixed order. Limited-access agents see only the checks marked
 * for them. getOnboardingCheckListProgress uses this list to count finished steps and find the
 * first open one.
 */
package com.zenlalin.android.core.domain.checklist

import com.zenlalin.android.core.data.checklist.OnboardingCheck
import com.zenlalin.android.core.data.checklist.OnboardingCheckListProgress
import com.zenlalin.android.core.data.checklist.OnboardingCheckType
import com.zenlalin.android.core.data.user.AppConfig
import com.zenlalin.android.core.data.user.User
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.domain.user.UserUseCase
import com.zenlalin.android.core.repository.featureusage.IFeatureUsageRepository
import io.reactivex.Single
import io.reactivex.functions.Function3
import javax.inject.Inject

class OnboardingCheckListUseCase @Inject constructor(
        private val featureUsageRepository: IFeatureUsageRepository,
        private val userUseCase: UserUseCase,
        private val appConfigUseCase: AppConfigUseCase
) {

    /**
     * Return onboarding progress data
     */
    fun getOnboardingCheckListProgress(): Single<OnboardingCheckListProgress> =

            getOnboardingCheckList()
                    .map { checkList ->
                        val total = checkList.size
                        // For the checks [done, open, done], total is 3 and doneCount is 2.
                        val doneCount = checkList.count { it.isComplete }
                        // The title comes from the first unfinished check in list order. It is
                        // null when every check is complete or the list is empty.
                        val nextStepTitle = checkList.firstOrNull { !it.isComplete }?.check?.titleRes

                        OnboardingCheckListProgress(total, doneCount, nextStepTitle)
                    }

    /**
     * Return onboarding data
     */
    fun getOnboardingCheckList(): Single<List<OnboardingCheck>> {

        // zip emits only once all three sources have emitted. An error from any of them fails the
        // whole result.
        return Single.zip(
                featureUsageRepository.getCheckListData(
                        OnboardingCheckType.PROFILE_PICTURE,
                        OnboardingCheckType.CONVERSATION),
                appConfigUseCase.appConfig,
                userUseCase.user,
                Function3 { checks: List<Pair<OnboardingCheckType, Boolean>>,
                            appConfig: AppConfig,
                            user: User ->

                    val apiChecks = checks.map {
                        // The repository's Boolean is negated before it is passed as the first
                        // argument, so a true pair becomes a check built with false.
                        OnboardingCheck(!it.second, it.first)
                    }

                    // The mobile app check is always built with true, whatever the data says.
                    val appDownloadCheck = OnboardingCheck(true, OnboardingCheckType.MOBILE_APP)

                    // This check's first argument comes straight from the app config, with no
                    // negation.
                    val chatCodeInstallCheck = OnboardingCheck(appConfig.isChatCodeInstalled,
                            OnboardingCheckType.INSTALL_CODE)

                    // The order is: repository checks in the order requested, then MOBILE_APP,
                    // then INSTALL_CODE. The progress summary picks its next step from this order.
                    val list = apiChecks + listOf(appDownloadCheck) + listOf(chatCodeInstallCheck)

                    list.filter {
                        // A full-access user keeps every check. A limited-access agent keeps only
                        // the types whose isLimitedAccess is true.
                        !user.isLimitedAccessAgent || it.check.isLimitedAccess
                    }
                })
    }
}
