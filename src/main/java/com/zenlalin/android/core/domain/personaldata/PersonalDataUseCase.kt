/*
 * Passes personal-data reads and updates through to the widget repository as Rx Singles, checking
 * two updates first: the show-processing flag goes out only when the app config has the custom
 * widget feature enabled, and the URL only when isUrlValid(true) accepts it.
 */
package com.zenlalin.android.core.domain.personaldata

import com.zenlalin.android.core.data.exception.OutOfPackageRangeException
import com.zenlalin.android.core.data.personaldata.PersonalDataSettings
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.repository.settings.IWidgetRepository
import com.zenlalin.android.core.util.extensions.isUrlValid
import io.reactivex.Single
import javax.inject.Inject

class PersonalDataUseCase @Inject constructor(
    private val widgetRepository: IWidgetRepository,
    private val appConfigUseCase: AppConfigUseCase
) {
    fun getPersonalDataSettings(): Single<PersonalDataSettings> =
        widgetRepository.fetchPersonalDataSettings()

    /**
     * A false config flag ends the Single with OutOfPackageRangeException, and the repository is
     * not called.
     */
    fun updateShowPersonalDataProcessing(isEnabled: Boolean): Single<Boolean> =
        appConfigUseCase.appConfig
            .map { it.feature.isCustomWidgetEnabled }
            .flatMap { if (!it) throw OutOfPackageRangeException() else widgetRepository.updateShowPersonalDataProcessing(isEnabled) }

    fun updateRequireApprovalPersonalDataProcessing(enabled: Boolean): Single<Boolean> =
        widgetRepository.updateRequireApprovalPersonalDataProcessing(enabled)

    fun updatePersonalDataUrl(personalDataUrl: String): Single<String> =
        Single.just(personalDataUrl.isUrlValid(true))
            .flatMap {
                // Throwing here makes the Single fail with IllegalArgumentException before the
                // repository is asked to store the URL.
                if (!it) throw IllegalArgumentException()
                widgetRepository.updatePersonalDataUrl(personalDataUrl)
            }
}
