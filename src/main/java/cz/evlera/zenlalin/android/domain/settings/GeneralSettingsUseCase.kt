/*
 * Supplies the general widget settings screen. The current timezone and language come from two
 * repository calls and are paired. Available timezones pass through unchanged, and available
 * languages are sorted before being returned. A chosen language or timezone is written back
 * through the repository.
 */
package cz.evlera.zenlalin.android.domain.settings

import cz.evlera.zenlalin.android.data.settings.WidgetLanguage
import cz.evlera.zenlalin.android.data.settings.WidgetTimezone
import cz.evlera.zenlalin.android.repository.settings.ISettingsRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import java.text.Collator
import java.util.Locale
import javax.inject.Inject

class GeneralSettingsUseCase @Inject constructor(
    private val settingsRepository: ISettingsRepository) {

    fun fetchGeneralSettings(): Single<Pair<WidgetTimezone, WidgetLanguage>> {
        val fetchTimezone = settingsRepository.fetchWidgetTimeZone()
        val fetchLanguage = settingsRepository.fetchWidgetSettings().map { it.widgetLanguage }

        // zipWith emits only after both Singles succeed, timezone first and language second. An
        // error from either one fails the pair.
        return fetchTimezone.zipWith(fetchLanguage)
    }

    fun fetchTimeZones(): Single<List<WidgetTimezone>> {
        return settingsRepository.fetchAvailableTimezones()
    }

    fun fetchLanguages(): Single<List<WidgetLanguage>> {
        return settingsRepository.fetchAvailableLanguages().map {
            sortedAsLanguages(it)
        }
    }

    // Sorted alphabetically by label, then by priority (highest first)
    private fun sortedAsLanguages(languages: List<WidgetLanguage>): List<WidgetLanguage> {
        // The collator follows the device's default locale, so label order uses that locale's
        // accent and case rules rather than raw code points.
        val collator = Collator.getInstance(Locale.getDefault())
        // sortedByDescending is stable, so priority decides the final order and the label order
        // only breaks ties. For example, 1 'B', 2 'C', 1 'A' end as C, A, B.
        return languages.sortedWith(Comparator { o1: WidgetLanguage, o2: WidgetLanguage -> collator.compare(o1.label, o2.label) })
            .sortedByDescending { it.priority }
    }

    fun setWidgetLanguage(language: WidgetLanguage): Completable {
        return settingsRepository.setWidgetLanguage(language)
    }

    fun setWidgetTimezone(timezone: WidgetTimezone): Completable {
        return settingsRepository.setWidgetTimezone(timezone)
    }
}
