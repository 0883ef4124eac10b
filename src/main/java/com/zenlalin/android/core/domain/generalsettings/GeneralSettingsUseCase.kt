/*
 * Reads and writes the widget's general settings: language, time zone and rating flag, through the
 * widget and user repositories. Each list fetch zips the available options with the current
 * choice, marks the item whose id matches and sorts so that item comes first. Setting the rating
 * flag first reads the app config and rejects enabling it when the custom-widget feature is off.
 */
package com.zenlalin.android.core.domain.generalsettings

import com.zenlalin.android.core.data.exception.OutOfPackageRangeException
import com.zenlalin.android.core.data.generalsettings.GeneralSettingsData
import com.zenlalin.android.core.data.generalsettings.WidgetLanguage
import com.zenlalin.android.core.data.user.AccountTimeZone
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.repository.settings.IWidgetRepository
import com.zenlalin.android.core.repository.user.UserRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import java.text.Collator
import java.util.Locale
import javax.inject.Inject

class GeneralSettingsUseCase @Inject constructor(
    private val widgetRepository: IWidgetRepository,
    private val appConfigUseCase: AppConfigUseCase,
    private val userRepository: UserRepository
) {

    fun fetchGeneralSettings(): Single<GeneralSettingsData> =
        widgetRepository.fetchGeneralSettings()

    /**
     * Fails if either repository call fails, because zipWith needs both values. The sort is
     * stable, so only the selected zone moves: [A, B, C] with B selected gives [B, A, C].
     */
    fun fetchTimeZones(): Single<List<AccountTimeZone>> =
        userRepository.fetchAvailableTimezones()
            .zipWith(userRepository.fetchWidgetTimeZone())
            .map { (timezones, selectedTimezone) ->
                timezones.onEach {
                    it.isSelected = it.id == selectedTimezone.id
                }.sortedByDescending { it.isSelected }
            }

    fun fetchLanguages(): Single<List<WidgetLanguage>> =
        widgetRepository.fetchAvailableLanguages()
            .zipWith(widgetRepository.fetchWidgetLanguage())
            .map { (languages, selectedLanguage) ->
                languages.onEach {
                    // Sets the flag on the repository's own items; an id that matches none leaves
                    // every item unselected.
                    it.isSelected = (selectedLanguage.id == it.id)
                }
            }
            .map { languages ->
                val collator = Collator.getInstance(Locale.getDefault())
                languages.sortedWith { o1, o2 ->
                    collator.compare(o1.label, o2.label)
                }.sortedByDescending {
                    when {
                        it.isSelected -> Int.MAX_VALUE       // Selected languages always needs to be first
                        else -> it.priority                  // Evaluating language based on "priority" field
                    }
                }
            }

    fun setWidgetLanguage(language: WidgetLanguage): Completable =
        widgetRepository.setWidgetLanguage(language)

    fun setWidgetTimezone(timezone: AccountTimeZone): Completable =
        userRepository.setWidgetTimezone(timezone)

    fun setRatingEnabled(enabled: Boolean): Single<Boolean> =
        appConfigUseCase.appConfig
            .map { appConfig -> appConfig.feature.isCustomWidgetEnabled }
            .flatMap { isCustomWidgetEnabled ->
                if (!isCustomWidgetEnabled && enabled) {
                    throw OutOfPackageRangeException()
                }
                widgetRepository.updateRatingEnabled(enabled)
            }
}
