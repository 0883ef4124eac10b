/*
 * Turns UI effects raised by screens into shared side effects: error toasts, navigation to the
 * subscription upsell, usage and book-an-appointment bottom sheets, launching the billing web
 * activity, and returning to the app start screen on logout. The public process first finds a
 * NavController for the fragment. It then passes that controller, with the billing launcher, to a
 * private overload that switches on the effect type. Any effect type not matched there is ignored.
 */
package com.zenlalin.android.feature

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.effect.UiEffectProcessor
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.extension.toast
import com.zenlalin.android.core.data.subscription.SubscriptionUpsellSource
import com.zenlalin.android.core.data.subscription.uiffect.BookAnAppointmentUiEffect
import com.zenlalin.android.core.data.subscription.uiffect.OpenBillingWebUiEffect
import com.zenlalin.android.core.data.subscription.uiffect.SubscriptionUpSell
import com.zenlalin.android.core.data.subscription.uiffect.UsageUpsell
import com.zenlalin.android.feature.subscription.billingweb.BillingWebActivity
import javax.inject.Inject

/**
 * Interprets general purpose UI effects.
 *
 * This class handles globally accessible UI effects.
 */
class CommonUiEffectProcessor @Inject constructor() : UiEffectProcessor {

    override fun process(
        uiEffect: UiEffect,
        fragment: Fragment,
        billingLauncher: ActivityResultLauncher<Intent>,
    ) {
        // findNavController throws when the fragment is not inside a navigation host, so the
        // parent fragment's controller is tried next. The result is null when there is no parent
        // fragment. If the parent lookup also fails, the exception leaves this method.
        val navController = try {
            fragment.findNavController()
        } catch (e: Exception) {
            fragment.parentFragment?.findNavController()
        }

        process(fragment, billingLauncher, uiEffect = uiEffect, navController = navController)
    }

    /**
     * context defaults to fragment.requireContext(), so this overload requires the fragment to be
     * attached when it is called.
     */
    @Suppress("LongMethod")
    private fun process(
        fragment: Fragment,
        billingLauncher: ActivityResultLauncher<Intent>,
        context: Context = fragment.requireContext(),
        uiEffect: UiEffect,
        navController: NavController?,
    ) {
        when (uiEffect) {
            is UiEffect.ErrorToast -> {
                // With no params, the plain string resource is used. Otherwise the params are
                // spread as format arguments, e.g. a resource "%1$s failed" with params ["Upload"]
                // gives "Upload failed".
                val message = when {
                    uiEffect.params.isEmpty() -> context.getString(uiEffect.stringRes)
                    else -> context.getString(uiEffect.stringRes, *uiEffect.params.toTypedArray())
                }
                context.toast(message)
            }
            is SubscriptionUpSell -> {
                // Every navigation branch uses a safe call, so with a null NavController the
                // effect is dropped without any error.
                navController?.navigateScreen(
                    NavigationMainDirections.actionGlobalToSubscriptionUpsellBottomSheet(
                        SubscriptionUpsellSource.Upsell(
                            upsellType = uiEffect.type,
                        ),
                        upsellContext = uiEffect.context,
                    )
                )
            }

            is UsageUpsell -> {
                navController?.navigateScreen(
                    NavigationMainDirections.actionGlobalToUsageBottomSheet(
                        usage = uiEffect.usage,
                        chatStartConfig = uiEffect.chatStartConfig,
                        upsellContext = uiEffect.context,
                        isFromConversation = uiEffect.isFromConversation,
                    )
                )
            }

            is BookAnAppointmentUiEffect -> {
                navController?.navigateScreen(
                    NavigationMainDirections.actionGlobalToBookAnAppointmentBottomSheet(uiEffect.upSellType)
                )
            }

            is OpenBillingWebUiEffect -> {
                // The caller owns this launcher and its result callback. This branch needs no
                // NavController and runs even when none was found.
                billingLauncher.launch(BillingWebActivity.newIntent(fragment.requireContext(), uiEffect.billingWebFlowDto))
            }

            is UiEffect.LogoutUser -> {
                // On logout, a global action takes the user back to the app start screen.
                navController?.navigateScreen(NavigationMainDirections.actionGlobalToAppStartFragment())
            }

            else -> {
                // no global handling
            }
        }
    }
}
