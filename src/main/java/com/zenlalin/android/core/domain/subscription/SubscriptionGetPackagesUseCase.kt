/*
 * Loads subscription packages from the repository for the app's supported language and selects the
 * ones to offer. getSubscriptionPackage picks one package by type.
 * getPackageOfferWithAllAvailablePackages reads the current package type from app config, then
 * chooses an ordered list of package types based on the upsell source and that current type. Each
 * chosen type is matched to a loaded package, and the first one becomes the highlighted offer.
 */
package com.zenlalin.android.core.domain.subscription

import com.zenlalin.android.core.data.subscription.SubscriptionPackage
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType
import com.zenlalin.android.core.data.subscription.SubscriptionUpsellSource
import com.zenlalin.android.core.domain.common.AppLanguageUseCase
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.repository.subscription.ISubscriptionRepository

import io.reactivex.Single

import javax.inject.Inject

class SubscriptionGetPackagesUseCase @Inject constructor(
    private val subscriptionRepository: ISubscriptionRepository,
    private val appLanguageUseCase: AppLanguageUseCase,
    private val appConfigUseCase: AppConfigUseCase
) {
    fun getSubscriptionPackage(subscriptionPackageType: SubscriptionPackageType): Single<SubscriptionPackage> {
        return appLanguageUseCase.getSupportedLang()
            .let { subscriptionRepository.getSubscriptionPackages(it) }
            .map { packages -> packages.first { it.type == subscriptionPackageType } }

    }

    fun getPackageOfferWithAllAvailablePackages(
        source: SubscriptionUpsellSource
    ): Single<Pair<SubscriptionPackage, List<SubscriptionPackage>>> {
        return appConfigUseCase.appConfig
            .map { it.subscriptionPackage.subscriptionPackage }
            .flatMap { currentPackage ->
                getPackageOfferAndAvailablePackagesPricing(
                    source, currentPackage
                )
            }
    }

    private fun getPackageOfferAndAvailablePackagesPricing(
        source: SubscriptionUpsellSource, currentPackage: SubscriptionPackageType
    ) = appLanguageUseCase.getSupportedLang()
        .let { subscriptionRepository.getSubscriptionPackages(it) }
        .map { packages ->
            val availablePackageTypes = when (source) {
                is SubscriptionUpsellSource.Expiration -> {
                    when (currentPackage) {
                        // Throwing here makes the returned Single fail instead of emitting a pair.
                        SubscriptionPackageType.FREE -> throw IllegalArgumentException("$currentPackage cannot expire")
                        SubscriptionPackageType.TRIAL -> listOf(
                            SubscriptionPackageType.STANDARD,
                            SubscriptionPackageType.PRO,
                            SubscriptionPackageType.FREE
                        )

                        // For an expiring paid package the current type is listed first, so it
                        // becomes the offer.
                        SubscriptionPackageType.STANDARD -> listOf(
                            SubscriptionPackageType.STANDARD, SubscriptionPackageType.PRO
                        )

                        SubscriptionPackageType.PRO -> listOf(
                            SubscriptionPackageType.PRO, SubscriptionPackageType.STANDARD
                        )

                        else -> listOf(SubscriptionPackageType.STANDARD, SubscriptionPackageType.PRO)
                    }
                }

                is SubscriptionUpsellSource.Upsell -> {
                    when (currentPackage) {
                        SubscriptionPackageType.TRIAL, SubscriptionPackageType.FREE -> {
                            // Ordering based on the upsell packageOffer
                            if (source.upsellType.subscriptionPackage == SubscriptionPackageType.PRO) {
                                listOf(
                                    SubscriptionPackageType.PRO, SubscriptionPackageType.STANDARD
                                )
                            } else {
                                listOf(
                                    SubscriptionPackageType.STANDARD,
                                    SubscriptionPackageType.PRO
                                )
                            }
                        }

                        else -> listOf(SubscriptionPackageType.PRO)
                    }
                }

                is SubscriptionUpsellSource.BillingProfile -> {
                    when (currentPackage) {
                        // Only a trial user sees FREE among the billing-profile choices. PRO lists
                        // itself first, and every other type, STANDARD included, gets STANDARD
                        // then PRO.
                        SubscriptionPackageType.TRIAL -> listOf(
                            SubscriptionPackageType.STANDARD,
                            SubscriptionPackageType.PRO,
                            SubscriptionPackageType.FREE
                        )

                        SubscriptionPackageType.PRO -> listOf(
                            SubscriptionPackageType.PRO, SubscriptionPackageType.STANDARD
                        )

                        else -> listOf(
                            SubscriptionPackageType.STANDARD, SubscriptionPackageType.PRO
                        )
                    }
                }
            }
            // This keeps the order of availablePackageTypes. A type missing from the repository
            // response makes first throw, and the Single fails.
            val subscriptionPackages =
                availablePackageTypes.map { type -> packages.first { it.type == type } }
            // Every branch above yields at least one type or throws, so first() here always has an
            // element to return.
            subscriptionPackages.first() to subscriptionPackages
        }
}
