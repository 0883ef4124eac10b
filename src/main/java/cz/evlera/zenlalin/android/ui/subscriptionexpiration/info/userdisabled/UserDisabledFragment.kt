/*
 * Shows the account-disabled screen by handing its title, description, icon and two button actions
 * to its base class as overrides. The primary button closes the app's task and the secondary asks
 * the view model to log out. The logout result comes back as a UiEffect, which is observed from
 * onViewCreated on. Success restarts the login screen in a fresh task, and an error shows a toast.
 * The subscription is tied to compositeDisposable so that it is released with the fragment.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration.info.userdisabled

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.ui.login.LoginActivity
import cz.evlera.zenlalin.android.util.extensions.disposeWith
import cz.evlera.zenlalin.android.util.extensions.toast
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

@AndroidEntryPoint
class UserDisabledFragment : Hilt_UserDisabledFragment() {

    private val viewModel by viewModels<UserDisabledViewModel>()

    override val titleRes: Int = R.string.subscription_expiration_account_disabled_title
    override val descriptionRes: Int = R.string.subscription_expiration_account_disabled_description
    override val topIconRes: Int = R.drawable.ic_zenlalin_circle
    override val primaryButtonTextRes: Int = R.string.subscription_expiration_account_disabled_primary_button
    override val primaryButtonDescriptionRes: String? = null
    /**
     * finishAffinity closes this activity and every activity below it in the task that shares its
     * affinity. After the fragment is detached, activity is null and the click does nothing.
     */
    override val primaryButtonClickListener = View.OnClickListener { activity?.finishAffinity() }
    override val secondaryButtonTextRes: Int? = R.string.subscription_expiration_account_disabled_secondary_button
    /**
     * Only starts the logout. Navigation happens later, when the view model emits
     * UiEffect.Success.
     */
    override val secondaryButtonClickListener = View.OnClickListener { viewModel.logout() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logout subscribes on the io scheduler, so effects are moved to the main thread before
        // this code touches context or starts an activity.
        viewModel.uiEffect
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it) {
                    is UiEffect.ErrorToast -> {
                        context?.toast(it.stringRes)
                    }
                    is UiEffect.Success -> {
                        val intent = LoginActivity.newIntent(requireContext())
                        // CLEAR_TASK, which only works together with NEW_TASK, wipes the current
                        // back stack so that Back from the login screen cannot return here.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }
                }
            }, {
                // In RxJava an error ends the stream, so no later effects arrive after it is
                // logged.
                Timber.e(it)
            }).disposeWith(compositeDisposable)
    }
}
