/*
 * Picks the surveys that apply to a given screen scope, and handles the user's answers and
 * requests to postpone a survey. getSurveyForScope waits for the survey list, user, app config and
 * feature flags together. It then keeps only the surveys whose trigger matches the scope, the
 * current date, hour and device language, the required feature flags, and the role and package
 * conditions. Answers arrive as a map from question name to a pair of a required flag and a value.
 * validateSurveyAnswers checks the required answers, and sendSurvey drops the flags before sending
 * names with their values.
 */
package com.zenlalin.android.core.domain.survey

import com.zenlalin.android.core.data.devtools.FeatureFlagGeneric
import com.zenlalin.android.core.data.survey.Survey
import com.zenlalin.android.core.data.survey.Survey.Scopes
import com.zenlalin.android.core.data.survey.Survey.Trigger
import com.zenlalin.android.core.data.survey.Survey.TriggerUser
import com.zenlalin.android.core.data.user.AppConfig
import com.zenlalin.android.core.data.user.User
import com.zenlalin.android.core.data.user.UserRole
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.domain.user.FeatureFlagsUseCase
import com.zenlalin.android.core.domain.user.UserUseCase
import com.zenlalin.android.core.prefmanager.FastStorage
import com.zenlalin.android.core.repository.survey.ISurveyRepository
import com.zenlalin.android.core.util.extensions.fromApiTimeFormat
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Calendar
import java.util.Calendar.HOUR_OF_DAY
import java.util.Locale
import javax.inject.Inject

class SurveyUseCase @Inject constructor(
    private val fastStorage: FastStorage,
    private val featureFlagsUseCase: FeatureFlagsUseCase,
    private val userUseCase: UserUseCase,
    private val appConfigUseCase: AppConfigUseCase,
    private val surveyRepository: ISurveyRepository
) {
    companion object {
        /**
         * Number of days postponeSurvey adds to the current time.
         */
        const val TIME_TO_POST_PONE_FOR = 3 /* days */
    }

    /**
     * Single.zip emits only after all four sources succeed, and an error from any of them fails
     * the result. The && chain stops at the first check that fails, so later checks run only for
     * surveys still in the running.
     */
    fun getSurveyForScope(scope: Scopes) =
        Single.zip(
            surveyRepository.getSurveys(),
            userUseCase.user,
            appConfigUseCase.appConfig,
            featureFlagsUseCase.getFeatureFlags()
        ) { surveys, user, appConfig, featureFlags ->
            surveys
                .filter { survey ->
                    isSurveyInScope(scope, survey.trigger) &&
                            isSurveyInDateTimeRange(survey.trigger) &&
                            isSurveyFulFullingFeatureFlags(survey.trigger, featureFlags) &&
                            isSurveyUserConditionFullFilled(survey.trigger.user, appConfig, user)
                }
        }

    private fun isSurveyInScope(scope: Scopes, trigger: Trigger) =
        trigger.scopes.contains(scope)

    /**
     * Language is checked here too, so a survey for another device language counts as out of
     * range.
     */
    private fun isSurveyInDateTimeRange(trigger: Trigger): Boolean {
        val currentTimeInMillis = Calendar.getInstance().timeInMillis
        val currentHourOfTheDay = Calendar.getInstance().get(HOUR_OF_DAY)

        return isDateBetween(trigger.dateFrom, trigger.dateTo, currentTimeInMillis) &&
                isTimeBetween(trigger.timeFrom, trigger.timeTo, currentHourOfTheDay) &&
                isLanguageSupported(trigger.languages)
    }

    private fun isDateBetween(
        timeFrom: String?,
        timeTo: String?,
        currentTimeMillis: Long
    ): Boolean {
        // If either bound is missing, the date check is skipped entirely rather than applied on
        // one side only.
        if (timeFrom == null || timeTo == null) {
            return true // not set
        }

        // A date string that cannot be parsed also counts as no limit.
        val startMillis = timeFrom.fromApiTimeFormat() ?: return true
        val endMillis = timeTo.fromApiTimeFormat() ?: return true

        // The start is inclusive and the end exclusive: with start 1000 and end 2000, a current
        // time of 1000 passes and 2000 fails.
        return !(startMillis > currentTimeMillis || currentTimeMillis >= endMillis)
    }

    /**
     * Both bounds are inclusive and default to 0 and 24. For example, from 9 to 17 accepts hours 9
     * through 17, so 17:45 passes and 18:00 fails.
     */
    private fun isTimeBetween(hourFrom: Int?, hourTo: Int?, currentHour: Int) =
        currentHour >= (hourFrom ?: 0) && currentHour <= (hourTo ?: 24)

    private fun isLanguageSupported(languages: List<String>): Boolean = languages
        .run {
            // An empty list accepts every language; otherwise the default locale's language code
            // must appear in the list.
            if (isEmpty()) return true

            contains(Locale.getDefault().language)
        }

    private fun isSurveyFulFullingFeatureFlags(
        trigger: Trigger,
        featureFlags: List<FeatureFlagGeneric>
    ): Boolean =
        trigger
            .user
            ?.featureFlags
            .orEmpty()
            .run {
                // A trigger with no user condition or no required flags passes.
                if (isEmpty()) return true

                // Every required flag must be enabled, and a flag name not found in the fetched
                // list counts as disabled.
                all { flagName ->
                    val flagByName = featureFlags.find { it.name == flagName }

                    flagByName?.enabled ?: false
                }
            }

    private fun isSurveyUserConditionFullFilled(
        triggerUser: TriggerUser?,
        appConfig: AppConfig,
        user: User
    ): Boolean {
        // Without a user condition, the required role falls back to UserRole.Other and no package
        // is required.
        val requiredRole = triggerUser?.role ?: UserRole.Other
        val requiredPackages = triggerUser?.packages.orEmpty()

        val userHasPrivilegedRole = UserRole.Admin.isAtLeast(
            user.role,
            requiredRole
        )

        // An empty package list accepts any subscription package.
        val properPackage = requiredPackages.isEmpty() ||
                appConfig.subscriptionPackage.subscriptionPackage in requiredPackages

        return userHasPrivilegedRole && properPackage
    }

    // Validate the form, return invalid question
    fun validateSurveyAnswers(surveyAnswers: Map<String, Pair<Boolean, String>>): String? =
        surveyAnswers
            .forEach { (name, valueValidityPair) ->
                val (isRequired, value) = valueValidityPair

                // Returns the name of the first required answer with an empty value, in map
                // iteration order. This return exits the whole function, so the trailing run {
                // null } is reached only when every required answer is filled.
                if (isRequired && value.isEmpty()) {
                    return name
                }
            }
            .run { null }

    /**
     * Strips the required flag from each pair, so the repository receives only question names
     * mapped to their values.
     */
    fun sendSurvey(surveyLabel: String, surveyAnswers: Map<String, Pair<Boolean, String>>): Completable =
        surveyRepository
            .sendSurvey(
                surveyLabel,
                surveyAnswers
                    .map { (name, valueValidityPair) ->
                        name to valueValidityPair.second
                    }
                    .toMap()
            )

    /**
     * Stores the time in milliseconds that lies TIME_TO_POST_PONE_FOR days after now, under the
     * survey's postpone key.
     */
    fun postponeSurvey(survey: Survey.Description) {
        val time = Calendar.getInstance()
            .apply {
                // Calendar.add rolls over month ends; for example, the 30th plus 3 days lands in
                // the next month.
                add(Calendar.DAY_OF_MONTH, TIME_TO_POST_PONE_FOR)
            }

        fastStorage.setLongPrefByKey(survey.getPostponeKey, time.timeInMillis)
    }

    // Mark the survey as showed
    fun setSurveyShowed(survey: Survey.Description) {
        // The survey label itself is used as the preference key.
        fastStorage.setBoolPrefByKey(survey.label)
    }
}
