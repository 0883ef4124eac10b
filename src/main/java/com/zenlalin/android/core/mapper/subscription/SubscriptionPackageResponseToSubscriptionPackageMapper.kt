/*
 * Builds the offered subscription packages from two response lists. Pricing entries are looked up
 * by name for the free, standard and pro types. Each price found is joined with that type's column
 * of every feature row. A type without a pricing entry is left out, and packages are returned from
 * pro down to free.
 */
package com.zenlalin.android.core.mapper.subscription

import com.zenlalin.android.core.data.subscription.SubscriptionPackage
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType
import com.zenlalin.android.core.data.subscription.feature.SubscriptionPackageFeature
import com.zenlalin.android.core.data.subscription.pricing.SubscriptionPackagePricing
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.subscription.SubscriptionPackagePricingResponse
import com.zenlalin.android.webservice.rest.data.response.subscription.SubscriptionPackagesFeatureWrapperResponse
import javax.inject.Inject

class SubscriptionPackageResponseToSubscriptionPackageMapper @Inject constructor() :
    Mapper<Pair<List<SubscriptionPackagePricingResponse>, List<SubscriptionPackagesFeatureWrapperResponse>>, List<SubscriptionPackage>> {

    override fun map(input: Pair<List<SubscriptionPackagePricingResponse>, List<SubscriptionPackagesFeatureWrapperResponse>>): List<SubscriptionPackage> {
        val pricingResponses = input.first
        val featureResponses = input.second

        // find returns the first entry whose name equals the type's value, so any later entries
        // with the same name are ignored.
        val freePackagePricingResponse = pricingResponses.find { it.name == SubscriptionPackageType.FREE.value }
        val freePackage = freePackagePricingResponse?.let {
            SubscriptionPackage(SubscriptionPackageType.FREE, mapFeatures(featureResponses, SubscriptionPackageType.FREE), mapPricing(it))
        }

        val standardPackagePricingResponse = pricingResponses.find { it.name == SubscriptionPackageType.STANDARD.value }
        val standardPackage = standardPackagePricingResponse?.let {
            SubscriptionPackage(SubscriptionPackageType.STANDARD, mapFeatures(featureResponses, SubscriptionPackageType.STANDARD), mapPricing(it))
        }

        val proPackagePricingResponse = pricingResponses.find { it.name == SubscriptionPackageType.PRO.value }
        val proPackage = proPackagePricingResponse?.let {
            SubscriptionPackage(SubscriptionPackageType.PRO, mapFeatures(featureResponses, SubscriptionPackageType.PRO), mapPricing(it))
        }

        // listOfNotNull drops the missing packages and fixes the order as pro, standard, free,
        // whatever the order of pricingResponses. For example, pricing for only free and pro gives
        // [pro, free].
        return listOfNotNull(proPackage, standardPackage, freePackage)
    }

    /**
     * Copies the pricing fields one to one, with no conversion.
     */
    private fun mapPricing(pricing: SubscriptionPackagePricingResponse) =
        SubscriptionPackagePricing(
            pricing.currencyCode,
            pricing.basePriceMonthly,
            pricing.basePriceYearly,
            pricing.discountYearly,
            pricing.livechatConversationsMax,
            pricing.aiConversationsMax,
            pricing.chatbotConversationsMax
        )

    /**
     * Yields one feature per row of features, in input order. The title comes from the row, and
     * the other fields come from the column matching packageTypes.
     */
    private fun mapFeatures(features: List<SubscriptionPackagesFeatureWrapperResponse>, packageTypes: SubscriptionPackageType): List<SubscriptionPackageFeature> =
        features.mapNotNull {
            // Any type other than the three handled here turns every row into null, so mapNotNull
            // returns an empty list.
            when (packageTypes) {
                SubscriptionPackageType.FREE -> SubscriptionPackageFeature(
                    it.title,
                    it.packages.free.enabled,
                    it.packages.free.text,
                    it.packages.free.note,
                    it.packages.free.showAddonsInfo ?: false
                )

                // The STANDARD type reads the basic column of each feature row.
                SubscriptionPackageType.STANDARD -> SubscriptionPackageFeature(
                    it.title,
                    it.packages.basic.enabled,
                    it.packages.basic.text,
                    it.packages.basic.note,
                    it.packages.basic.showAddonsInfo ?: false
                )

                SubscriptionPackageType.PRO -> SubscriptionPackageFeature(
                    it.title,
                    it.packages.pro.enabled,
                    it.packages.pro.text,
                    it.packages.pro.note,
                    it.packages.pro.showAddonsInfo ?: false
                )

                else -> null
            }
        }
}
