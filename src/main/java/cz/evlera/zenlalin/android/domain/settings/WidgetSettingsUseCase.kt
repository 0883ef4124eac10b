/*
 * Backs the chat box widget settings. Texts are fetched and updated per language code. Color info
 * pairs the widget's current color with the list of available colors. Simple settings read the
 * color and install code from the same widget settings call.
 */
package cz.evlera.zenlalin.android.domain.settings

import cz.evlera.zenlalin.android.data.settings.WidgetTexts
import cz.evlera.zenlalin.android.repository.settings.ISettingsRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

class WidgetSettingsUseCase @Inject constructor(
    private val settingRepository: ISettingsRepository) {

    fun fetchChatBoxTexts(): Single<WidgetTexts> {
        return settingRepository.fetchWidgetTexts()
    }

    /**
     * lang selects which language's texts the repository updates, and the texts object is passed
     * to it as given.
     */
    fun updateWidgetTexts(lang: String, widgetTextsViewState: WidgetTexts): Completable {
        return settingRepository.updateWidgetTexts(lang, widgetTextsViewState)
    }

    fun fetchWidgetColorInfo(): Single<Pair<Int, List<Int>>> { //first - currentcolor, second - allAvailable Colors
        val fetchCurrentColor = settingRepository
                .fetchWidgetSettings().map { it.color }

        // A pair is emitted only when both the settings call and the colors call succeed. If
        // either one errors, the whole Single errors.
        return fetchCurrentColor.zipWith(settingRepository.fetchWidgetColors())
    }

    fun updateWidgetColor(color: Int): Completable {
        return settingRepository.updateWidgetColor(color)
    }

    fun fetchChatBoxSimpleSettings(): Single<Pair<Int, String>> { //first - color, second - installCode
        return settingRepository.fetchWidgetSettings().map {
            Pair(it.color, it.installCode)
        }
    }
}
