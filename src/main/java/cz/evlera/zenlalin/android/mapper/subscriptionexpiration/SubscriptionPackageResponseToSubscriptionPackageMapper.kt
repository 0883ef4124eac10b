/*
 * Combines the server's per-package pricing list with the feature wrapper into a list of
 * subscription packages. map looks up pricing for each of FREE, STANDARD and PRO by name. It pairs
 * each found entry with that package's feature list from the wrapper and converts both through
 * mapPricing and mapFeatures. A package is built only when a pricing entry with its name exists,
 * so the result holds zero to three packages, ordered pro first and free last.
 */
package cz.evlera.zenlalin.android.mapper.subscriptionexpiration

import cz.evlera.zenlalin.android.data.subscriptionexpiration.SubscriptionPackage
import cz.evlera.zenlalin.android.data.subscriptionexpiration.SubscriptionPackageType
import cz.evlera.zenlalin.android.data.subscriptionexpiration.feature.SubscriptionFeaturePackage
import cz.evlera.zenlalin.android.data.subscriptionexpiration.pricing.SubscriptionPackagePricing
import cz.evlera.zenlalin.android.mapper.Mapper
import cz.evlera.zenlalin.android.webservice.rest.response.user.FeatureResponse
import cz.evlera.zenlalin.android.webservice.rest.response.user.SubscriptionPackagePricingResponse
import cz.evlera.zenlalin.android.webservice.rest.response.user.SubscriptionPackagesFeatureWrapperResponse

import javax.inject.Inject

class SubscriptionPackageResponseToSubscriptionPackageMapper @Inject constructor() :
        Mapper<Pair<List<SubscriptionPackagePricingResponse>, SubscriptionPackagesFeatureWrapperResponse>, List<SubscriptionPackage>> {

    override fun map(input: Pair<List<SubscriptionPackagePricingResponse>, SubscriptionPackagesFeatureWrapperResponse>): List<SubscriptionPackage> {
        val packagesPricingInfo = input.first
        val packagesFeatures = input.second
        // find takes the first entry whose name equals the FREE value, so any later entry with the
        // same name is ignored, and no match leaves freePackage null.
        val freePackage = packagesPricingInfo.find { it.name == SubscriptionPackageType.FREE.value }?.let { freePackagePricing ->
            SubscriptionPackage(
                    SubscriptionPackageType.FREE,
                    packagesFeatures.packages.free.features.map { mapFeatures(it) },
                    mapPricing(freePackagePricing)
            )
        }
        // The STANDARD type takes its features from the wrapper's basic field.
        val basicPackage = packagesPricingInfo.find { it.name == SubscriptionPackageType.STANDARD.value }?.let { basicPackagePricing ->
            SubscriptionPackage(
                    SubscriptionPackageType.STANDARD,
                    packagesFeatures.packages.basic.features.map { mapFeatures(it) },
                    mapPricing(basicPackagePricing)
            )
        }
        // Example: pricing for only pro and free yields a two-element list, pro then free.
        val proPackage = packagesPricingInfo.find { it.name == SubscriptionPackageType.PRO.value }?.let { proPackagePricing ->
            SubscriptionPackage(
                    SubscriptionPackageType.PRO,
                    packagesFeatures.packages.pro.features.map { mapFeatures(it) },
                    mapPricing(proPackagePricing)
            )
        }
        // Packages without pricing info are left out
        return listOfNotNull(proPackage, basicPackage, freePackage)
    }

    /**
     * Copies pricing field by field, with the response's minAgentsMonthly filling minAgents and
     * the yearly minimum kept in its own field.
     */
    private fun mapPricing(input: SubscriptionPackagePricingResponse): SubscriptionPackagePricing {
        return SubscriptionPackagePricing(
                currencyCode = input.currencyCode,
                minAgents = input.minAgentsMonthly,
                basePriceMonthly = input.basePriceMonthly,
                extraAgentPriceMonthly = input.extraAgentPriceMonthly,
                minAgentsYearly = input.minAgentsYearly,
                basePriceYearly = input.basePriceYearly,
                extraAgentPriceYearly = input.extraAgentPriceYearly,
                priceMonthly = input.priceMonthly,
                priceYearly = input.priceYearly,
                numOfFreeAgents = input.numOfFreeAgents
        )
    }

    /**
     * Converts one feature entry, keeping its text and its enabled and new flags.
     */
    private fun mapFeatures(input: FeatureResponse): SubscriptionFeaturePackage {
        return SubscriptionFeaturePackage(
                text = input.text,
                enabled = input.enabled,
                new = input.new
        )
    }
}
